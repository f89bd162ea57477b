package com.alralin.nonui

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.PaytmUpiChecker
import com.alralin.commons.AvailabilityCode
import com.alralin.commons.HealthStatus
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppHealth
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiAvailability
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.graphql.api.UpiCollectAvailabilityQuery
import com.alralin.graphql.type.Customer
import com.alralin.upi.UpiActivity
import com.alralin.upi.UpiWebViewActivity
import com.apollographql.apollo.api.Input
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import o.UpiAppChecker
import o.UpiIntentHelper
import o.UpiPaymentHandler
import o.UpiPaymentManager
import payment.GraphQlFactory

/**
 * The UPI calls behind AlraLin.getUpi(): collect availability from the payments server, the UPI
 * apps installed on the device (the apps that answer a upi://pay intent), each UPI kind's
 * availability, and the flows that pay with Google Pay, PhonePe, an installed app or a VPA.
 */
object UpiOps {
    private val graphQl by lazy { GraphQlFactory.create() }

    /** Loading, then Complete with the server's availability (enabled unless disabled), or Error. */
    @JvmStatic
    fun getUpiCollectAvailability(base64Request: String, checksum: String,
                                  listener: ResponseListener<UpiCollectAvailability>) {
        listener.onEvent(Response.Loading)
        val authModel = base64Request.asAuthModel()
        graphQl.getUpiCollectAvailability(authModel.merchantKey, authModel.accountKey,
            Customer(authModel.customer.id, Input.absent(), Input.absent(), Input.absent()), checksum, base64Request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val data = result.upiCollectAvailability
                listener.onEvent(Response.Complete(
                    if (data == null) UpiCollectAvailability()
                    else UpiCollectAvailability(!data.isDisabled, data.health?.let { toUpiCollectHealth(it) })))
            }, { listener.onEvent(Response.Error(it)) })
    }

    private fun toUpiCollectHealth(health: UpiCollectAvailabilityQuery.Health): UpiAppHealth {
        val disablePayment = health.disablePayment ?: false
        // As HealthStatus.Companion.getObject (not reachable from Kotlin under that name).
        val status = when {
            disablePayment -> HealthStatus.DOWN
            health.message.isNotEmpty() -> HealthStatus.FLUCTUATING
            else -> HealthStatus.UP
        }
        return UpiAppHealth(status, disablePayment, status.rank, health.message, health.icon?.src ?: "",
            health.textColor, health.backgroundColor)
    }

    /** Loading, then Complete with the installed UPI apps (none where no app answers upi://pay). */
    @JvmStatic
    fun getUpiAppsList(context: Context, base64Request: String, checksum: String,
                       listener: ResponseListener<UpiAppsResponse>) = getDeviceUpiApps(context, listener)

    /** As getUpiAppsList, with no request: the device's own list. */
    @JvmStatic
    fun getDeviceUpiApps(context: Context, listener: ResponseListener<UpiAppsResponse>) {
        listener.onEvent(Response.Loading)
        val apps = ArrayList<UpiApp>()
        for (info in UpiIntentHelper.queryUpiApps(context)) {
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
                         listener: ResponseListener<UpiAvailability>) {
        val application = AlraLin.application!!
        when (upi) {
            UPI.GPAY -> UpiPaymentHandler(listener).launch(application, base64Request, checksum)
            UPI.PHONEPE -> UpiPaymentManager(listener).checkAvailability(application, base64Request, checksum)
            UPI.PAYTM_UPI -> PaytmUpiChecker(listener).checkAvailability(application, base64Request, checksum)
            UPI.UPI_INTENT, UPI.UPI_COLLECT ->
                listener.onEvent(Response.Complete(UpiAvailability(upi, true, AvailabilityCode.SUCCESS)))
            else -> {
            }
        }
    }

    /** Opens the Google Pay flow; its result returns under requestCode. */
    @JvmStatic
    fun payWithGPay(activity: Activity, base64Request: String, checksum: String, options: List<String>?,
                    requestCode: Int) =
        activity.startActivityForResult(UpiActivity.createIntent(activity, base64Request, checksum, UPI.GPAY, options),
            requestCode)

    /** Opens the PhonePe flow; its result returns under requestCode. */
    @JvmStatic
    fun payWithPhonePe(activity: Activity, base64Request: String, checksum: String, options: List<String>?,
                       requestCode: Int) =
        activity.startActivityForResult(UpiActivity.createIntent(activity, base64Request, checksum, UPI.PHONEPE, options),
            requestCode)

    /**
     * Opens the collect page for vpa when it is a UPI ID ("a.b-1@xyz"); otherwise the error GQL02
     * comes back under requestCode.
     */
    @JvmStatic
    fun payWithVPA(activity: Activity, base64Request: String, checksum: String, vpa: String, requestCode: Int) {
        if (Pattern.compile("^[a-zA-Z0-9\\-.]+(@[a-zA-Z0-9]{3,})\$").matcher(vpa).matches()) {
            activity.startActivityForResult(getVpaIntent(activity, base64Request, checksum, vpa, requestCode), requestCode)
        } else {
            UpiIntentHelper.showError(activity, "GQL02", "Invalid UPI ID", requestCode)
        }
    }

    /** Opens the UPI intent flow with the installed app of that package (FE007 when none). */
    @JvmStatic
    fun payWithUpiIntentPackageAppName(activity: Activity, base64Request: String, checksum: String,
                                       upiPackageName: String, requestCode: Int) =
        UpiAppChecker.launchUpiApp(activity, base64Request, checksum, upiPackageName, requestCode)

    /** Opens the UPI intent flow with upiApp; its result returns under requestCode. */
    @JvmStatic
    fun payWithUpiApp(activity: Activity, base64Request: String, checksum: String, upiApp: UpiApp,
                      requestCode: Int) {
        UpiIntentHelper.startUpi(activity, base64Request, checksum, upiApp, requestCode)
    }

    /** The collect flow's intent for vpa; the caller starts it. */
    @JvmStatic
    fun getVpaIntent(activity: Activity, base64Request: String, checksum: String, vpa: String,
                     requestCode: Int): Intent =
        UpiWebViewActivity.createIntent(activity, base64Request, checksum, vpa)
}
