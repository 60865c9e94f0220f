/*
 * Groups a TokenID with its Pengubah value in one mutable, Serializable data record.
 */
package com.lanrivio.cis.data

import java.io.Serializable

data class UserLoginCheckTokenEnt(
    var Pengubah: String,
    var TokenID: String,
): Serializable
