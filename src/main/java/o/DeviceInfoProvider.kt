package o

import com.alralin.nonui.AlraLin
import common.DeviceIdProvider

/** The device id the wallet OTP operations send (WalletOtpController): the app's, empty before AlraLin holds the application. */
object DeviceInfoProvider {
    fun getDeviceInfo(): String =
        AlraLin.application?.let { DeviceIdProvider.getInstance(it).deviceId }.orEmpty()
}
