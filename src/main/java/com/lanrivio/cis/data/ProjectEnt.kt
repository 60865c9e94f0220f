/*
 * Pairs a project code with its name, and the JSON key nama_proyek fills Nama_Proyek.
 */
package com.lanrivio.cis.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProjectEnt (
    var Kd_Proyek : String,
    @SerializedName("nama_proyek")
    var Nama_Proyek : String

) : Serializable
