/*
 * Groups a NIK, a password and client request details; only Referer may be null.
 */
package com.lanrivio.cis.data

import java.io.Serializable

data class TokenAccessEnt (
    var NIK: String,
    var Password: String,
    var IPAddress: String,
    var Referer : String?,
    var UserAgent: String,
    var UserName: String
) :Serializable
