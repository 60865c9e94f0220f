/*
 * Mutable, Serializable record of a user's NIK, IP address, user agent, TokenID, SignalRKey,
 * MobileKey and KodeProyek.
 */
package com.lanrivio.cis.data

import java.io.Serializable

data class UserLoginUpdateRKeyEnt(
    var NIK: String,       //NIK User
    var IpAddress: String,
    var UserAgent: String,
    var TokenID: String,
    var SignalRKey: String,
    var MobileKey: String,
    var KodeProyek : String
): Serializable
