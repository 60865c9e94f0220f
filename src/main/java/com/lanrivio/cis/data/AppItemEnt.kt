/*
 * Holds one app entry as a mutable, Java-serializable value whose equality covers all eight
 * properties.
 */
package com.lanrivio.cis.data

import java.io.Serializable

data class AppItemEnt(
        var formID: String,
        var appName: String,
        var imageID: Int,
        var intentUri: String,
        var downloadUrl: String,
        var isFavorite: Boolean,
        var sequence: Int,
        var scalingFactor: Float
):Serializable
