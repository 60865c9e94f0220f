package com.lanrivio.cis.utility

import android.content.Context
import android.net.ConnectivityManager
import android.webkit.WebSettings
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Network helpers shared by the repository, the view models, the Firebase service and the legacy
 * screens: connectivity, the device's IP address and the WebView user agent sent with key updates.
 */
class NetworkUtil {

    fun isConnectedToInternet(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no active network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * First address of a non-loopback interface, IPv4 or IPv6 as asked (IPv6 without its zone
     * suffix), or "" when there is none.
     */
    fun getIPAddress(useIPv4: Boolean): String {
        try {
            // getNetworkInterfaces may return null, which counts as no interfaces.
            for (networkInterface in NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()) {
                for (address in networkInterface.inetAddresses.toList()) {
                    if (address.isLoopbackAddress) continue
                    val hostAddress = address.hostAddress ?: continue
                    if (useIPv4 && address is Inet4Address) return hostAddress
                    // The zone suffix is dropped: "fe80::1%wlan0" becomes "fe80::1".
                    if (!useIPv4 && address !is Inet4Address) return hostAddress.substringBefore('%')
                }
            }
        } catch (e: Exception) {
        }
        // Also the result when listing interfaces throws.
        return ""
    }

    fun getUserAgent(context: Context): String {
        return WebSettings.getDefaultUserAgent(context)
    }
}
