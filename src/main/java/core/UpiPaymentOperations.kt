package core

import android.app.Activity
import android.content.Intent
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiApp
import o.UpiPaymentHandler
import o.UpiPaymentManager
import payment.UpiFlows

/** A running UPI app payment of UpiActivity: it hears the app's result and is released at the end. */
interface UpiPaymentOperations {
    fun onActivityResult(base64Request: String, resultCode: Int, data: Intent?)

    fun release()
}

/** Pays through Google Pay (o.UpiPaymentHandler). */
class UpiGpayOperations<T>(listener: ResponseListener<T>) : UpiPaymentOperations {
    private val handler = UpiPaymentHandler(listener)

    fun start(activity: Activity, base64Request: String, checksum: String, requestCode: Int) =
        handler.start(activity, base64Request, checksum, requestCode, null)

    override fun onActivityResult(base64Request: String, resultCode: Int, data: Intent?) =
        handler.onResult(base64Request, resultCode, data)

    override fun release() = handler.cancel()
}

/** Pays through PhonePe (o.UpiPaymentManager). */
class UpiPhonePeOperations<T>(listener: ResponseListener<T>) : UpiPaymentOperations {
    private val manager = UpiPaymentManager(listener)

    fun startPhonePePayment(activity: Activity, base64Request: String, checksum: String, requestCode: Int,
                            offerTags: ArrayList<String>?) =
        manager.start(activity, base64Request, checksum, requestCode, offerTags)

    override fun onActivityResult(base64Request: String, resultCode: Int, data: Intent?) =
        manager.onResult(base64Request, resultCode, data)

    override fun release() = manager.cancel()
}

/** Pays through the chosen UPI app by its intent (payment.UpiFlows.IntentFlow). */
class UpiIntentOperations<T>(listener: ResponseListener<T>) : UpiPaymentOperations {
    private val flow = UpiFlows.IntentFlow(listener)

    fun startIntentPayment(activity: Activity, base64Request: String, checksum: String, upiApp: UpiApp,
                           requestCode: Int) =
        flow.start(activity, base64Request, checksum, upiApp, requestCode)

    override fun onActivityResult(base64Request: String, resultCode: Int, data: Intent?) =
        flow.onActivityResult(base64Request, resultCode, data)

    override fun release() = flow.dispose()
}
