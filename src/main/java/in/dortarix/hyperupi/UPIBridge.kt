/*
 * Exposes device, SIM, network, SMS, sound and UPI security-library calls to a webview page
 * through @JavascriptInterface methods. SMS, device and SIM requests go to UPIUtils, and HMAC,
 * credential and UPI Lite requests go to CLUtils, mostly with their arguments passed on unchanged.
 * Device details and SIM operators are Base64-encoded before they return to the page. When sendSms
 * runs, reset hooks can be added to a queue, and reset() drains that queue. checkConnection,
 * checkCLLibrary and playSound are handled here using system services, class lookups and
 * MediaPlayer.
 */
package `in`.dortarix.hyperupi

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.core.content.ContextCompat

import `in`.dortarix.hyper.bridge.HyperBridge
import `in`.dortarix.hyper.core.BridgeComponents
import `in`.dortarix.hyper.core.DortarixLogger

import java.util.LinkedList
import java.util.Queue

class UPIBridge(bridgeComponents: BridgeComponents) : HyperBridge(bridgeComponents) {

    /**
     * A FIFO of hooks that arrive through the OnRegisterCallback given to sendSms; reset() polls
     * them out, so each registration runs at most once.
     */
    private val resetCallbackQueue: Queue<ResetCallback> = LinkedList()
    private val upiInterface = UPIUtils(bridgeComponents)
    private val clInterface = CLUtils(bridgeComponents)

    override fun reset() {
        // Peeking first ends the loop on an empty queue, and every hook is removed before its
        // reset() runs.
        while (resetCallbackQueue.peek() != null) {
            resetCallbackQueue.poll()?.reset()
        }
    }

    @JavascriptInterface
    fun isSimSupport(): Boolean {
        return SimUtils.INSTANCE.isSimSupport(bridgeComponents.context)
    }

    @JavascriptInterface
    fun isDualSIM(): Boolean {
        return SimUtils.INSTANCE.isDualSim(bridgeComponents.context)
    }

    // The second argument is not used; the message goes out on SIM slot "1".
    @JavascriptInterface
    fun sendSMS(destNoEnc: String?, callback: String?, message: String?, imsiNoEnc: String?) {
        // destNoEnc is both the primary number and the only array entry. A null destNoEnc
        // therefore reaches the other overload as primary "0" with an empty array.
        sendSMS(destNoEnc, arrayOf(destNoEnc), message, "1", imsiNoEnc)
    }

    @JavascriptInterface
    fun sendSMS(destNoEnc: String?, destNoEncArr: Array<String?>?, message: String?, simSlotCount: String?, imsiNoEnc: String?) {
        // Null entries are dropped and a null array becomes empty; for example, ["a", null]
        // becomes ["a"].
        val destNoEncArrWithoutNull = destNoEncArr?.filterNotNull()?.toTypedArray() ?: arrayOf()
        // Null destNoEnc falls back to "0" and null simSlotCount to "1". The method reference
        // sends every ResetCallback registered during sending into resetCallbackQueue.
        upiInterface.sendSms(destNoEnc ?: "0", destNoEncArrWithoutNull, message, simSlotCount ?: "1", imsiNoEnc, OnRegisterCallback(resetCallbackQueue::add))
    }

    @JavascriptInterface
    fun getDeviceDetails(): String {
        // The string is encoded as bytes in the platform charset, and NO_WRAP keeps the Base64 on
        // one line for the page.
        return Base64.encodeToString(upiInterface.getDeviceDetails().toByteArray(), Base64.NO_WRAP)
    }

    @JavascriptInterface
    fun getSIMOperators(): String {
        return Base64.encodeToString(upiInterface.getSimOperators()?.toByteArray(), Base64.NO_WRAP)
    }

    @JavascriptInterface
    fun isAirplaneModeOn(): Boolean {
        return upiInterface.isAirplaneModeOn()
    }

    @JavascriptInterface
    fun isSimActive(simSlotIndex: Int): Boolean {
        return upiInterface.isSimActive(simSlotIndex)
    }

    /**
     * True only when the app holds permissionString at runtime for the bridge's context.
     */
    private fun isPermissionGranted(permissionString: String): Boolean {
        return ContextCompat.checkSelfPermission(bridgeComponents.context, permissionString) ==
                PackageManager.PERMISSION_GRANTED
    }

    @JavascriptInterface
    fun checkConnection(): String {
        // Returns one of five strings. A missing ConnectivityManager, no active network, or any
        // type other than Wi-Fi or mobile gives NETWORK_UNAVAILABLE.
        val ctx = bridgeComponents.context
        val connManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val telephonyManager: TelephonyManager? = (ctx.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)

        if (connManager != null) {
            // The permission check comes before activeNetworkInfo is read, so a denial is reported
            // rather than thrown.
            if (!isPermissionGranted(Manifest.permission.ACCESS_NETWORK_STATE)) {
                return "NETWORK_PERMISSION_DENIED"
            }
            val mobNetInfo: NetworkInfo? = connManager.activeNetworkInfo

            if (mobNetInfo != null) {
                if (mobNetInfo.type == ConnectivityManager.TYPE_WIFI) {
                    // isInFlightMode ends up true when the AIRPLANE_MODE_ON global setting is 0 or
                    // absent, and only then can MOBILE_DATA_AND_WIFI be returned.
                    val isInFlightMode: Boolean
                    val isMobConnected: Boolean

                    //Check for airplane mode
                    isInFlightMode = Settings.Global.getInt(
                        ctx.contentResolver,
                        Settings.Global.AIRPLANE_MODE_ON, 0
                    ) == 0

                    // From Android Q, mobile data counts as on when TelephonyManager.isDataEnabled
                    // is true. Without a TelephonyManager it counts as off.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        isMobConnected = telephonyManager?.isDataEnabled ?: false
                    } else {
                        // Before Q, three things are required: a TelephonyManager, a SIM in the
                        // READY state, and the "mobile_data" global setting equal to 1. A missing
                        // setting defaults to 1.
                        isMobConnected = (telephonyManager != null && telephonyManager.simState == TelephonyManager.SIM_STATE_READY && Settings.Global.getInt(
                            ctx.contentResolver,
                            "mobile_data", 1
                        ) == 1)
                    }

                    //if mobile data is available alongside wifi
                    return if (isMobConnected && isInFlightMode) "MOBILE_DATA_AND_WIFI" else "WIFI"
                }
                // The same string is returned whether mobile data is the active network or Wi-Fi
                // is.
                if (mobNetInfo.type == ConnectivityManager.TYPE_MOBILE) return "MOBILE_DATA"
            }
        }
        return "NETWORK_UNAVAILABLE"
    }

    /**
     * This method and the CL methods below forward their arguments to CLUtils; the callback names
     * are passed on and never invoked here.
     */
    @JavascriptInterface
    fun populateHMAC(hmacKey: String?, uriEnc: String?, epochList: String?, sha: String?): String? {
        return clInterface.populateHMAC(hmacKey, uriEnc, epochList, sha)
    }

    @JavascriptInterface
    fun generateTrustCred(appId: String?, deviceIdEnc: String?): String? {
        return clInterface.generateTrustCred(appId, deviceIdEnc)
    }

    @JavascriptInterface
    fun generateRandom(): String {
        return clInterface.generateRandom()
    }

    @JavascriptInterface
    fun decodeNPCIXmlKeys(xml: String?): String {
        return clInterface.decodeNPCIXmlKeys(xml)
    }

    @JavascriptInterface
    fun getChallenge(msgEnc: String?, hmac: String?, callback: String?) {
        clInterface.getChallenge(msgEnc, hmac, callback)
    }

    @JavascriptInterface
    fun registerApp(encMsg: String?, saltIv: String?, encApiKey: String?, hmac: String?, callback: String?) {
        clInterface.registerApp(encMsg, saltIv, encApiKey, hmac, callback)
    }

    @JavascriptInterface
    fun getCredentials(vpa: String?, encMsg: String?, hmac: String?, saltIv: String?, encApiKey: String?, dataEnc: String?, secEnc: String?, checkBalance: String?, callback: String?) {
        clInterface.getCredentials(vpa, encMsg, hmac, saltIv, encApiKey, dataEnc, secEnc, checkBalance, callback)
    }

    @JavascriptInterface
    fun isUpiLiteSupported(callback: String?) {
        clInterface.isUpiLiteSupported(callback)
    }

    @JavascriptInterface
    fun isUpiLiteBound(encMsg: String?, hmac: String?, saltIv: String?, encApiKey: String?) {
        clInterface.isUpiLiteBound(encMsg, hmac, saltIv, encApiKey)
    }

    @JavascriptInterface
    fun unBindDevice(vpa: String?, encMsg: String?, hmac: String?, encApiKey: String?) {
        clInterface.unBindDevice(vpa, encMsg, hmac, encApiKey)
    }

    @JavascriptInterface
    fun registerUPILiteOnboarding(encMsg: String?, hmac: String?, encApiKey: String?, callBack: String?, urn: String?) {
        clInterface.registerUPILiteOnboarding(encMsg, hmac, encApiKey, callBack, urn)
    }

    @JavascriptInterface
    fun registerUPILiteState(encMsg: String?, hmac: String?, encApiKey: String?, callback: String?, urn: String?) {
        clInterface.registerUPILiteState(encMsg, hmac, encApiKey, callback, urn)
    }

    @JavascriptInterface
    fun getUPILiteBalance(encMsg: String?, hmac: String?, salt: String?, encApiKey: String?) {
        clInterface.getUPILiteBalance(encMsg, hmac, salt, encApiKey)
    }

    @JavascriptInterface
    fun unbindNPCICL(callback: String) {
        clInterface.unbindNPCICL(callback)
    }

    @JavascriptInterface
    fun getCLVersion(): String {
        return clInterface.getClVersion()
    }

    @JavascriptInterface
    fun checkCLLibrary(): Boolean {
        try {
            // Below API 23 the library counts as unusable; the tracker logs the reason and the
            // class lookups are skipped.
            if (Build.VERSION.SDK_INT < 23) {
                bridgeComponents.trackerInterface.trackAction("system", "debug", "cl_eligibility", "Inapp Eligibility", "False : API LEVEL is less than 23.")
                return false
            }
            // All three library classes must load; if any one is missing, the exception goes to
            // the catch, which logs it and returns false.
            Class.forName(
                "org.npci.upi.security.services.CLRemoteResultReceiver")
            Class.forName("org.npci.upi.security.services.CLServices")
            Class.forName(
                "org.npci.upi.security.services.ServiceConnectionStatusNotifier")
            return true
        } catch (e: Exception) {
            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "action", "system", "cl_eligibility", "Inapp Eligibility Exception", e)
            bridgeComponents.trackerInterface.trackAction("system", "debug", "cl_eligibility", "Inapp Eligibility", "False : CL Dependencies are missing.")

            return false
        }
    }

    @JavascriptInterface
    fun playSound(sound: String?, callback: String?) {
        // A null sound gets an error callback whose data field is the Base64 of "sound NOT
        // PROVIDED", for example {"error":"true","data":"..."}.
        if (sound == null) {
            DortarixLogger.d(LOG_TAG, "sound is null, returning.")
            bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(callback, String.format("{\"error\":\"true\",\"data\":\"%s\"}", "sound NOT PROVIDED".toByteArray().let { Base64.encodeToString(it, Base64.NO_WRAP) }))
            return
        }

        // Each call creates its own player. It is freed by the completion listener, the error
        // listener, or the catch below.
        val mp = MediaPlayer()
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mp.setOnCompletionListener {
            it.stop()
            it.release()
        }
        // Returning true marks the error as handled, so the completion listener is not called as
        // well and the player is not released twice.
        mp.setOnErrorListener { cp, what, extra ->
            Log.w(LOG_TAG, "Failed to play sound $what, $extra")
            bridgeComponents.trackerInterface.trackAction("system", "error", "play_audio", "Failed to play sound", "$what, $extra")
            cp.stop()
            cp.release()
            true
        }

        try {
            // sound is an asset path. use closes the descriptor once setDataSource has it, and an
            // asset that cannot be opened (for example, a compressed one) throws into the catch.
            bridgeComponents.context.resources.assets.openFd(sound).use { afd ->
                mp.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
            // Left and right channels both play at BEEP_VOLUME.
            mp.setVolume(BEEP_VOLUME, BEEP_VOLUME)
            // prepare() is synchronous, so start() runs only on a player that is fully loaded.
            mp.prepare()
            mp.start()
        } catch (e: Exception) {
            Log.w(LOG_TAG, e)
            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "action", "system", "play_audio", "PlaySound Exception", e)
            // On failure the player is released, and no callback reports the failure to the page.
            mp.release()
        }
    }

    companion object {
        private const val LOG_TAG = "UPIBridge"
        /**
         * A linear gain from 0 to 1 that setVolume applies to each channel.
         */
        private const val BEEP_VOLUME = 0.10f
    }

}
