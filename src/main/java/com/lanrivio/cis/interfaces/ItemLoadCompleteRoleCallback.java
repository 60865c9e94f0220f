/*
 * Callback interface that receives a finished list of RoleEnt objects in one call.
 */
package com.lanrivio.cis.interfaces;

import com.lanrivio.cis.model.RoleEnt;

import java.util.ArrayList;

public interface ItemLoadCompleteRoleCallback {
    void onComplete(ArrayList<RoleEnt> result);
}
