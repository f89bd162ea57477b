package `in`.dortarix.hyperupi

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import `in`.dortarix.hyper.core.BridgeComponents

/**
 * Stands in for the vendor UPI plug-in's device utilities (not served). The device-binding SMS
 * (its destination and text come encrypted for the plug-in's own keys) is not sent; device details
 * and SIM operators are empty JSON; airplane mode and a slot's SIM state are read from the device.
 */
class UPIUtils(private val bridgeComponents: BridgeComponents) {

    fun sendSms(destNoEnc: String, destNoEncArr: Array<String>, message: String?, simSlotCount: String,
                imsiNoEnc: String?, onRegisterCallback: OnRegisterCallback) {
        bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "SEND_SMS", "not available")
    }

    fun getDeviceDetails(): String = "{}"

    fun getSimOperators(): String? = "[]"

    fun isAirplaneModeOn(): Boolean =
        Settings.Global.getInt(bridgeComponents.context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0

    fun isSimActive(simSlotIndex: Int): Boolean {
        val telephonyManager = bridgeComponents.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return false
        return telephonyManager.getSimState(simSlotIndex) == TelephonyManager.SIM_STATE_READY
    }
}
