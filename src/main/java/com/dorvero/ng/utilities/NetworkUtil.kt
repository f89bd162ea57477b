/*
 * Two network helpers. One fires a POST to a URL in the background and only logs the outcome. The
 * other reports whether the active network is usable: on Android Q and above it checks the
 * network's transport types, and on older versions it uses the connected state of the active
 * NetworkInfo.
 */
package com.dorvero.ng.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.network.VmaxHttpClientController
import com.dorvero.ng.network.VmaxHttpClientModel
import com.dorvero.ng.utilities.VmaxLogger.showDebugLog

import java.util.HashMap

object NetworkUtil {
    @JvmStatic
    fun hitUrl(str: String?) {
        // Any exception raised while building or starting the request is caught and dropped, so
        // callers never see a failure from this method.
        try {
            // Null or empty input does nothing; a string of only spaces passes this check and is
            // trimmed to an empty URL.
            if (str != null && str.length != 0) {
                val str = str.trim()
                val vmaxHttpClientModel =
                    VmaxHttpClientModel(str, null, VmaxHttpMethod.POST)
                // The request starts at once, and both callbacks only write a debug log, so the
                // result never reaches the caller.
                VmaxHttpClientController(
                    vmaxHttpClientModel,
                    object : VmaxHttpClientStatusListener {
                        override fun onSuccess(s: String?, map: HashMap<String, String>?) {
                            showDebugLog("Url hit success")
                        }

                        override fun onFailure(error: VmaxError) {
                            showDebugLog("Url hit failure")
                        }
                    }
                ).request()
            }
        } catch (e: Exception) {
            // failures while hitting the url are ignored
        }

    }

    @JvmStatic
    fun isNetworkAvailable(
        context: Context
    ): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Without an active network, or without capabilities for it, the answer is false.
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return false
            // Only cellular, Wi-Fi and Ethernet transports count, so a network with only some
            // other transport returns false; internet reachability itself is not checked.
            return when {
                // Indicates this network uses a Cellular transport
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

                // Indicates this network uses a Wi-Fi transport
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

                // Indicates this network uses an Ethernet transport
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true

                else -> false
            }
        } else {
            // Used below API 29, where the active NetworkInfo's connected state decides the
            // answer.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }
    }
}
