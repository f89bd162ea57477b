package o

import android.content.Context
import android.os.Build

/**
 * The device values the payments SDK's GraphQL client sends as headers (GraphQlClientProvider):
 * the app's device id, the screen resolution, maker, OS version and the platform's HTTP user agent;
 * and the app and device details the plugin SDK's flag requests carry.
 */
object DeviceInfo {
    @JvmStatic
    fun deviceId(): String = DeviceInfoProvider.getDeviceInfo()

    @JvmStatic
    fun resolution(context: Context): String = app.DeviceInfo.screenResolution(context)

    @JvmStatic
    fun manufacturer(): String = Build.MANUFACTURER

    @JvmStatic
    fun osVersion(): String = Build.VERSION.RELEASE

    @JvmStatic
    fun getUserAgent(): String = System.getProperty("http.agent").orEmpty()

    /** The app whose name and version the plugin SDK's requests carry (set by its module provider). */
    @JvmStatic
    var appContext: Context? = null

    val appName: String
        get() = appContext?.let { app.DeviceInfo.appName(it) }.orEmpty()

    val appVersion: String
        get() = appContext?.let { app.DeviceInfo.appVersion(it) }.orEmpty()

    /** The app's version code, 0 before an app is set. */
    val buildNumber: Long
        get() = appContext?.let { it.packageManager.getPackageInfo(it.packageName, 0).longVersionCode } ?: 0L

    val osVersion: String
        get() = Build.VERSION.RELEASE

    val device: String
        get() = Build.DEVICE

    val model: String
        get() = Build.MODEL

    fun platform(): String = "Android"

    /** A device's advertising id, as the plugin SDK's advertiser callback reads it. */
    class Device(val advertiserId: String?)
}
