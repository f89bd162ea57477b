package shared

import android.content.Context
import android.os.Build

/** This device's ABIs and the app's version, for the ML runtime's native artifacts. */
object DeviceInfoProvider {
    @JvmStatic
    fun getDevice(context: Context): Device = Device(context)

    class Device(context: Context) {
        val allSupportedABIs: Array<String> = Build.SUPPORTED_ABIS

        /** The preferred ABI: the first the device supports. */
        val processorAbi: String = allSupportedABIs.firstOrNull() ?: ""

        val appVersionName: String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
