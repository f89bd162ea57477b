package payment

import android.util.Log
import com.alralin.commons.asAuthModel

/** UPI transaction events of the UPI flows: each is logged with the order it belongs to. */
object TransactionTracker {

    fun trackEvent(base64Request: String, transactionRef: String?, flow: String, status: String, response: String? = null) =
        log("UpiTransaction", base64Request, "transactionRef" to transactionRef, "flow" to flow, "status" to status,
            "response" to response)

    fun trackResult(base64Request: String, flow: String, status: String, result: String?) =
        log("UpiTransactionResult", base64Request, "flow" to flow, "status" to status, "result" to result)

    private fun log(event: String, base64Request: String, vararg values: Pair<String, String?>) {
        val orderNumber = runCatching { base64Request.asAuthModel().orderNumber }.getOrNull()
        Log.d("TransactionTracker", "$event orderNumber=$orderNumber ${values.filter { it.second != null }.toMap()}")
    }
}
