/*
 * Callback with two paths: one receives a JSONArray, the other a String result.
 */
package com.lanrivio.cis.interfaces;

import org.json.JSONArray;

public interface VolleyCallback {
    void onSuccess(JSONArray result);
    void onSave(String result);
}
