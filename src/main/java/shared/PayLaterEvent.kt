package shared

import com.alralin.commons.PaymentResult

/** What the pay-later screens report to their host: OTP sent (or not), and the payment's outcome. */
interface PayLaterEvent {
    fun showOtp(transactionRefNo: String, dueDate: String)
    fun onOtpSendFailed()
    fun onPaymentSuccess(paymentResult: PaymentResult)
    fun onPaymentError(throwable: Throwable)
}
