package com.alralin.nonui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.alralin.commons.HealthStatus
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppHealth
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.graphql.api.UpiCollectAvailabilityQuery
import com.alralin.graphql.type.Customer
import com.alralin.upi.UpiActivity
import com.alralin.upi.UpiWebViewActivity
import com.apollographql.apollo.api.Input
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import payment.GraphQlFactory

/**
 * The UPI calls behind AlraLin.getUpi() that the UPI option list and its fragments use: collect
 * availability from the payments server, the UPI apps installed on the device (the apps that
 * answer a upi://pay intent), and the intents that pay with an app or collect from a VPA.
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
                       listener: ResponseListener<UpiAppsResponse>) {
        listener.onEvent(Response.Loading)
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("upi://pay"))
        val apps = ArrayList<UpiApp>()
        for (info in context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            apps.add(UpiApp(info.activityInfo.name, info.activityInfo.packageName,
                info.loadLabel(context.packageManager).toString(), null))
        }
        listener.onEvent(Response.Complete(UpiAppsResponse(apps)))
    }

    /** Opens the UPI intent flow with upiApp; its result returns under requestCode. */
    @JvmStatic
    fun payWithUpiApp(activity: Activity, base64Request: String, checksum: String, upiApp: UpiApp,
                      requestCode: Int) {
        activity.startActivityForResult(UpiActivity.createIntent(activity, base64Request, checksum, upiApp),
            requestCode)
    }

    /** The collect flow's intent for vpa; the caller starts it. */
    @JvmStatic
    fun getVpaIntent(activity: Activity, base64Request: String, checksum: String, vpa: String,
                     requestCode: Int): Intent =
        UpiWebViewActivity.createIntent(activity, base64Request, checksum, vpa)
}
