/*
 * A wallet operation that starts a payment from an Activity and delivers the PaymentResult to a
 * listener.
 */
package o

import android.app.Activity

import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener

public interface PaymentStarter : WalletOperation {
    fun startPayment(activity: Activity, listener: ResponseListener<PaymentResult>)
}
