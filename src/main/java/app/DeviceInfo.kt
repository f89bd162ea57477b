package app

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

/** The device and app values that the event tracker adds to every event. */
object DeviceInfo {
    /** The platform's API level (`Build.VERSION.SDK_INT`), as `TraceSections` reads it. */
    @JvmField
    val sdkLevel: Int = Build.VERSION.SDK_INT

    @JvmStatic
    fun appName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmStatic
    fun appVersion(context: Context): String =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }

    @JvmStatic
    fun os(): String = "android"

    @JvmStatic
    fun mobile(): String = Build.MANUFACTURER

    @JvmStatic
    fun model(): String = Build.MODEL

    @JvmStatic
    fun osVersion(): String = Build.VERSION.RELEASE

    @JvmStatic
    fun screenResolution(context: Context): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }

    @JvmStatic
    fun networkProvider(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: ""

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = common.NetworkUtils.isNetworkAvailable(context)
}
