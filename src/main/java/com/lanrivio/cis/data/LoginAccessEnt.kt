package com.lanrivio.cis.data

import java.io.Serializable

/**
 * Serializable holder of UserID, Pass and TokenID, all mutable, compared field by field.
 */
data class LoginAccessEnt(
        var UserID: String,
        var Pass: String,
        var TokenID:String
) : Serializable
