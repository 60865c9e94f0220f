/*
 * Serializable name, value and type triple, compared by all three fields.
 */
package com.lanrivio.cis.data

import java.io.Serializable

data class CommonListEnt(
        var ParameterName: String,
        var ParameterValue: String,
        var ParameterType: String
):Serializable
