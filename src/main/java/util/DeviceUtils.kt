/*
 * Small helpers that read app and device facts from a Context and from Build, plus a Gson factory
 * and a connectivity check gated on the network-state permission.
 */
package util

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy

fun createGson(): Gson {
    // Numbers parsed into untyped containers become Long when integral and Double otherwise, so 5
    // gives 5L rather than the default 5.0.
    return GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
}

fun getPackageName(context: Context): String = context.packageName

fun getPackageInfo(context: Context): PackageInfo = context.packageManager.getPackageInfo(getPackageName(context), 0)

fun versionName(context: Context): String = getPackageInfo(context).versionName

fun manufacturer(): String = Build.MANUFACTURER

fun screenSize(context: Context): String {
    val metrics = context.resources.displayMetrics
    // Height comes before width, for example "1920x1080" on a portrait phone.
    return metrics.heightPixels.toString() + "x" + metrics.widthPixels.toString()
}

fun model(): String = Build.MODEL

fun display(): String = Build.DISPLAY

fun osName() = "Android"

@Suppress("Deprecation")
private fun hasPermission(context: Context, permission: String) =
    context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

/**
 * Check if we have access to the network state and whether network is available
 *
 * @return true if there is an active network connection, false otherwise
 */
@Suppress("Deprecation")
fun isNetworkConnected(context: Context) =
    if (hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On M and later this only checks that an active network exists. Older versions ask
        // whether it is connected or connecting. Without the permission the result is false even
        // if the device is online.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork != null
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    } else {
        false
    }
