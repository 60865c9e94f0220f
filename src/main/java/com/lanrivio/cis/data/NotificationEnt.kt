/*
 * Holds one notification as a Gson-mapped record, and implements Serializable so that whole
 * instances can be written with Java serialization.
 */
package com.lanrivio.cis.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys From, Kode_Proyek and StartDate fill FromSender, ProjectCode and TimeStamp, and
 * TimeStamp stays an unparsed string.
 */
data class NotificationEnt (
    var Messages : String,
    var Title : String,
    var Url : String,
    @SerializedName("From")
    var FromSender : String,
    var NotifID : String,
    @SerializedName("Kode_Proyek")
    var ProjectCode : String,
    @SerializedName("StartDate")
    var TimeStamp : String,
    var IsRead : Boolean = false,
    var IsClicked : Boolean = false,
    var NoTrans : String,
    var Category : String,
    var Proyek : String

): Serializable
