package o

// Stands in for Paytm's in-app payment SDK (its All-in-One transaction manager, not served), under the
// names PaytmPaymentProcessor calls. A payment service: the Paytm app or checkout page is not to be had,
// so a started transaction fails (onTransactionFailed, on the main thread): nothing is paid.

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

/** The transaction to start: Paytm's merchant id, the order, its token, amount and callback URL. */
data class PaytmRequest(val mid: String, val orderId: String, val txnToken: String, val amount: String, val callbackUrl: String)

/** The SDK's transaction callback. */
interface PaytmCallback {
    fun onResponse(bundle: Bundle)
    fun onCancelled()
    fun onNetworkError(inErrorMessage: String)
    fun onErrorMessage(inErrorMessage: String)
    fun onHttpError(inErrorCode: Int, inErrorMessage: String, inFailingUrl: String)
    fun onBackPressed()
    fun onTransactionFailed(inErrorMessage: String, inResponse: Bundle)
}

/** Starts the transaction: here it fails, as no Paytm app or checkout is available. */
class PaytmWebLauncher(private val request: PaytmRequest, private val callback: PaytmCallback) {
    fun start(activity: Activity, requestCode: Int) {
        Handler(Looper.getMainLooper()).post {
            callback.onTransactionFailed("Paytm not available: not paid", Bundle().apply { putString("ORDERID", request.orderId) })
        }
    }
}

/** Reads the SDK's response: a bundle's values, or a result intent's "response" extra, as JSON. */
object PaytmResponseParser {
    fun parse(bundle: Bundle): JSONObject =
        JSONObject().also { json -> bundle.keySet().forEach { json.put(it, bundle.get(it)?.toString()) } }

    fun parseResult(resultCode: Int, data: Intent?): JSONObject =
        data?.getStringExtra("response")?.takeIf { it.isNotBlank() }?.let { JSONObject(it) }
            ?: JSONObject().put("resultCode", resultCode)
}
