package o

import android.content.Context
import android.os.Build

/**
 * The device values the payments SDK's GraphQL client sends as headers (GraphQlClientProvider):
 * the app's device id, the screen resolution, maker, OS version and the platform's HTTP user agent.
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

    /** A device's advertising id, as the plugin SDK's advertiser callback reads it. */
    class Device(val advertiserId: String?)
}
