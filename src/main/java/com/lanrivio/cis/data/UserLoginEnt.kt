/*
 * Mutable, Serializable record of one user's login state, credentials, identity, global token and
 * a message.
 */
package com.lanrivio.cis.data

import java.io.Serializable

data class UserLoginEnt (
    var isLoggedIn: Boolean,
    var password: String,
    var nik: String,
    var name: String,
    var tokenGlobal: String,
    var email: String,
    var message: String,
) : Serializable
