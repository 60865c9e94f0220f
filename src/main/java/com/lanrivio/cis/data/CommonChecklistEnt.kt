/*
 * Serializable name, value and type entry with a checked flag; equality compares all four fields.
 */
package com.lanrivio.cis.data

import java.io.Serializable

data class CommonChecklistEnt(
        var ParameterName: String,
        var ParameterValue: String,
        var ParameterType: String,
        var isChecked: Boolean
) : Serializable
