/*
 * Bundles the Paytm wallet operations, building each one from the same request, checksum, client
 * list and amount, and leaving the balance, wallet details and order payer members null. It
 * fetches wallet details itself, using the same Loading then Complete or Error sequence on IO and
 * main threads. Activity results for one request code go to the payment processor, and dispose()
 * tears down every non-null operation and its own subscriptions.
 */
package o

import android.app.Activity
import android.content.Intent
import com.alralin.commons.ResponseListener
import com.alralin.commons.Response
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class KeyTrigger(
    base64Request: String, checksum: String,
    client: ArrayList<String>?, amount: Double?
): WalletSession, ActivityResultHandler {

    override val balanceHandler: WalletOtpSender? = null
    override val paymentStarter: PaymentStarter = PaytmPaymentProcessor(base64Request, checksum, client, amount)
    override val unlinkListener: UnlinkListener = PaytmUnlinkListener(base64Request, checksum)
    override val autoDebitOperation: KeyAttributes =
        AutoDebitOperation(base64Request, checksum, client, amount)
    override val otpRequester: OtpRequester = KeyCycle(base64Request, checksum)
    override val walletDetailsRequester: WalletDetailsRequester? = null
    override val walletOrderPayer: WalletOrderPayer? = null
    private val disposables = CompositeDisposable()

    /**
     * Uses its own arguments rather than the constructor's, which are not stored as properties.
     */
    override fun requestWalletDetails(base64Request: String, checksum: String, listener: ResponseListener<WalletDetails>) {
        val disposable = ViewSpline.createWalletRequest(base64Request, checksum, Wallet.PAYTM)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe({ listener.onEvent(Response.Complete(it)) }) { listener.onEvent(Response.Error(it)) }
        disposables.add(disposable)
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            777 -> {
                // The initializer always sets a PaytmPaymentProcessor, so the type check passes.
                // Other request codes are ignored.
                paymentStarter.let { if (it is PaytmPaymentProcessor) it.onActivityResult(requestCode, resultCode, intent) }
            }
        }
    }

    /**
     * The null members hold nothing to release, so only the four built operations and this class's
     * own disposables are disposed.
     */
    override fun dispose() {
        autoDebitOperation.dispose()
        paymentStarter.dispose()
        otpRequester.dispose()
        unlinkListener.dispose()
        disposables.dispose()
    }
}
