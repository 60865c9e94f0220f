/*
 * Carries notification fields in Serializable form; every field except NotifId may be null.
 */
package com.lanrivio.cis.data

import java.io.Serializable

/**
 * Has no SerializedName annotations, so Gson reads and writes the property names as JSON keys.
 */
data class NotificationEntPayload(

    var Messages : String?,
    var Title : String?,
    var Url : String?,
    var FromSender : String?,
    var NotifId : String,
    var ProjectCode : String?,
    var IsRead : Boolean?,
    var IsClicked : Boolean?,
    var NoTrans : String?

): Serializable{

}
