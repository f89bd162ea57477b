package core

import android.util.Log
import com.alralin.commons.asAuthModel

/** Payment outcome events of the SDK's web payment screens. */
object PaymentAnalytics {
    fun trackPaymentResult(base64Request: String, paymentMode: String, status: String, success: String) {
        val orderNumber = runCatching { base64Request.asAuthModel().orderNumber }.getOrNull()
        Log.d("PaymentAnalytics", "PaymentResult orderNumber=$orderNumber mode=$paymentMode status=$status success=$success")
    }
}
