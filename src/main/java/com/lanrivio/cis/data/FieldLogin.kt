/*
 * Serializable holder of NIK, Password and NIKFromServer, compared field by field.
 */
package com.lanrivio.cis.data

import java.io.Serializable

data class FieldLogin (
        var NIK: String,
        var Password: String,
        var NIKFromServer: String
        ) : Serializable
