/*
 * Starts a payment with the chosen UPI app, forwarding the activity, request, checksum and request
 * code unchanged.
 */
package o

import kotlin.Unit

import android.app.Activity
import com.alralin.commons.upi.UpiApp

class LaunchUpiAppAction(
    private val activity: Activity,
    private val base64Request: String,
    private val checksum: String,
    private val requestCode: Int
) : Function1<UpiApp, Unit>  {

    override fun invoke(upiApp: UpiApp) {
        `VerticalWidgetRun$1`.startPayment(activity, base64Request, checksum, upiApp, requestCode)
    }

}
