/*
 * For Gson, the JSON key Message fills message; the other properties use their own names as keys.
 */
package com.lanrivio.cis.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeaderResponse(
    @SerializedName("Message")
    val message:String,
    val IsSucceed:Boolean,
    val VarOutput:String,
    var RowEffected: Int,
    var ErrorCode: String
) : Serializable
