package o

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import android.telephony.TelephonyManager
import java.io.File

/**
 * The device and network details that [UserLog] writes when it flushes: app and OS versions, the
 * device, its carrier, its saver modes and its link. Details the device does not give stay at their
 * defaults ("" , false, -1).
 */
class UserDeviceDetails private constructor(context: Context) {
    val appVersionName: String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
    val deviceVersion: String = Build.VERSION.RELEASE ?: ""
    val osName: String = "Android"
    val isDeviceRooted: Boolean =
        listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }
    val manufacturer: String = Build.MANUFACTURER ?: ""
    val deviceName: String = Build.MODEL ?: ""

    private val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    val carrierName: String = safe("") { telephony?.simOperatorName ?: "" }
    val operatorName: String = safe("") { telephony?.networkOperatorName ?: "" }

    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /** ConnectivityManager's restrict-background status (1 off, 2 allow-listed, 3 on), -1 unknown. */
    val dataSaverMode: Int = safe(-1) { connectivity?.restrictBackgroundStatus ?: -1 }
    val isPowerSaveMode: Boolean =
        safe(false) { (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode ?: false }

    private val capabilities: NetworkCapabilities? =
        safe(null) { connectivity?.let { it.getNetworkCapabilities(it.activeNetwork) } }

    /** The active network's down and up bandwidth in kbps. */
    val linkSpeed: IntArray = intArrayOf(
        capabilities?.linkDownstreamBandwidthKbps ?: -1,
        capabilities?.linkUpstreamBandwidthKbps ?: -1,
    )
    val isConnectedWifi: Boolean = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false

    /** The Wi-Fi link speed in Mbps and its signal level (0 to 4). */
    val currentCellSignalStrength: IntArray = safe(intArrayOf(-1, -1)) {
        @Suppress("DEPRECATION")
        val info = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.connectionInfo
        if (info == null) intArrayOf(-1, -1)
        else intArrayOf(info.linkSpeed, WifiManager.calculateSignalLevel(info.rssi, 5))
    }

    object Builder {
        @JvmStatic
        fun create(context: Context): UserDeviceDetails = UserDeviceDetails(context)
    }

    private companion object {
        inline fun <T> safe(fallback: T, read: () -> T): T = try {
            read()
        } catch (e: Exception) {
            fallback
        }
    }
}
