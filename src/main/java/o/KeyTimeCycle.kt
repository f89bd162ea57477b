/*
 * Runs a PhonePe wallet auto-debit request on an IO thread and reports Loading, then Complete or
 * Error, to a listener on the main thread. The amount passed in is compared with the amount in the
 * model decoded from the request: once at subscription, to track a mismatch, and again when the
 * outcome is tracked. The subscription is held in a composite disposable that dispose() cancels.
 */
package o

import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.WalletAutoDebitMutation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import o.DeviceInfo as DeviceInfo2
import o.WalletRequests as ViewSpline
import payment.UpiFlows

class KeyTimeCycle(
    val base64Request: String, private val checksum: String,
    private val client: ArrayList<String>?, val amount: Double?
): KeyAttributes {

    private val disposables = CompositeDisposable()
    /**
     * Decoded only on first use, which is the subscription-time comparison in autoDebit.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override fun autoDebit(autoDebitListener: ResponseListener<PaymentResult>) {
        disposables.add(ViewSpline.createAutoDebitRequest(base64Request, checksum, Wallet.PHONEPE, this.client, DeviceInfo2.deviceId(), UpiFlows.WalletSupport.phonePeVersionCode())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { autoDebitListener.onEvent(Response.Loading)
            // Runs before the request is sent. For example, amount 120 against a decoded amount of
            // 100 records a mismatch.
            if (exceedsBalance()) TrackerAdapter.trackAmountMismatch(authModel, Wallet.PHONEPE.name, amount)}
            .subscribe({ handleResult(it, autoDebitListener)}, { handleError(autoDebitListener, it)}))
    }

    private fun handleResult(debit: WalletAutoDebitMutation.WalletAutoDebit,
                             listener: ResponseListener<PaymentResult>) {
        // A null paymentResult, or a null conversion, falls to the run branch and reports an
        // unknown error. Only status 1 counts as success.
        debit.paymentResult?.toPaymentResult()?.let {
            trackWalletOtp(it.status == 1, debit.message)
            listener.onEvent(Response.Complete(it))
        } ?: run {
            trackWalletOtp(false, null)
            listener.onEvent(Response.Error(ErrorResult.unknown()))
        }
    }

    private fun trackWalletOtp(isSuccess: Boolean, message: String?) {
        // With amount null and a decoded amount of 100, 0 > 100 is false, so the else branch is
        // taken and reports a shortfall of 100.
        if (exceedsBalance()) TrackerAdapter.trackResult(authModel, Wallet.PHONEPE.name, isSuccess, message)
        else TrackerAdapter.trackErrorWithAmount(authModel, Wallet.PHONEPE.name, isSuccess, message, shortfall())
    }

    private fun handleError(listener: ResponseListener<PaymentResult>, throwable: Throwable) {
        trackWalletOtp(false, null)
        listener.onEvent(Response.Error(throwable))
    }

    // A missing amount counts as zero in both comparisons.
    private fun exceedsBalance() = (amount ?: 0.0) > authModel.amount
    private fun shortfall() = authModel.amount - (amount ?: 0.0)

    /**
     * Cancels any auto-debit still in flight, so its listener gets no further events.
     */
    override fun dispose() {
        disposables.dispose()
    }

}
