package com.alralin.nonui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiAvailability
import com.alralin.commons.upi.UpiCollectAvailability
import o.UpiAppChecker
import o.`VerticalWidgetRun$1`
import o.UpiRepository

/**
 * The UPI calls behind AlraLin.getUpi(): collect availability from the payments server, the UPI
 * apps installed on the device (the apps that answer a UPI payment link, kept for the process), each UPI kind's
 * availability, and the flows that pay with Google Pay, PhonePe, an installed app or a VPA.
 */
object UpiOps {
    /** Loading, then Complete with the server's availability (enabled unless disabled), or Error. */
    @JvmStatic
    fun getUpiCollectAvailability(base64Request: String, checksum: String,
                                  listener: ResponseListener<UpiCollectAvailability>) {
        listener.onEvent(Response.Loading)
        UpiRepository.checkCollectAvailability(base64Request, checksum, listener)
    }

    /**
     * Loading, then Complete with the installed UPI apps (none where no app answers a UPI payment link),
     * merged with the server's app list: blacklisted apps left out, health attached and sorted by;
     * the device's own list when the server can't be asked.
     */
    @JvmStatic
    fun getUpiAppsList(context: Context, base64Request: String, checksum: String,
                       listener: ResponseListener<UpiAppsResponse>) {
        listener.onEvent(Response.Loading)
        UpiRepository.fetchUpiApps(context, base64Request, checksum, listener)
    }

    /** As getUpiAppsList, with no request: the device's own list. */
    @JvmStatic
    fun getDeviceUpiApps(context: Context, listener: ResponseListener<UpiAppsResponse>) {
        listener.onEvent(Response.Loading)
        val apps = ArrayList<UpiApp>()
        for (info in `VerticalWidgetRun$1`.queryUpiApps(context)) {
            apps.add(UpiApp(info.activityInfo.name, info.activityInfo.packageName,
                info.loadLabel(context.packageManager).toString(), null))
        }
        listener.onEvent(Response.Complete(UpiAppsResponse(apps)))
    }

    /**
     * Whether upi can be offered: Google Pay and Paytm when installed, PhonePe as its SDK and the
     * server answer; intent and collect payments always. Other kinds get no answer.
     */
    @JvmStatic
    fun shouldShowUpiSDK(upi: UPI, base64Request: String, checksum: String,
                         listener: ResponseListener<UpiAvailability>) =
        UpiRepository.getAvailability(upi, listener, base64Request, checksum)

    /** Opens the Google Pay flow; its result returns under requestCode. */
    @JvmStatic
    fun payWithGPay(activity: Activity, base64Request: String, checksum: String, options: List<String>?,
                    requestCode: Int) =
        UpiRepository.startGpayActivity(activity, base64Request, checksum, options, requestCode)

    /** Opens the PhonePe flow; its result returns under requestCode. */
    @JvmStatic
    fun payWithPhonePe(activity: Activity, base64Request: String, checksum: String, options: List<String>?,
                       requestCode: Int) =
        UpiRepository.startPhonePeActivity(activity, base64Request, checksum, options, requestCode)

    /**
     * Opens the collect page for vpa when it is a UPI ID ("a.b-1@xyz"); otherwise the error GQL02
     * comes back under requestCode.
     */
    @JvmStatic
    fun payWithVPA(activity: Activity, base64Request: String, checksum: String, vpa: String, requestCode: Int) =
        UpiRepository.startUpiWebActivity(activity, base64Request, checksum, vpa, requestCode)

    /** Opens the UPI intent flow with the installed app of that package (FE007 when none). */
    @JvmStatic
    fun payWithUpiIntentPackageAppName(activity: Activity, base64Request: String, checksum: String,
                                       upiPackageName: String, requestCode: Int) =
        UpiAppChecker.launchUpiApp(activity, base64Request, checksum, upiPackageName, requestCode)

    /** Opens the UPI intent flow with upiApp; its result returns under requestCode. */
    @JvmStatic
    fun payWithUpiApp(activity: Activity, base64Request: String, checksum: String, upiApp: UpiApp,
                      requestCode: Int) =
        UpiRepository.startUpiAppActivity(activity, base64Request, checksum, upiApp, requestCode)

    /** The collect flow's intent for vpa; the caller starts it. */
    @JvmStatic
    fun getVpaIntent(activity: Activity, base64Request: String, checksum: String, vpa: String,
                     requestCode: Int): Intent =
        UpiRepository.getWebIntent(activity, base64Request, checksum, vpa)
}
