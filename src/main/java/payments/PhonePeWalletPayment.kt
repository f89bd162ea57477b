/*
 * Starts a PhonePe wallet charge by building a wallet request from the decoded auth model, running
 * it on a background scheduler and observing on the main one, then opening the returned redirect
 * URL for a result. The caller must pass the activity result to handleResult, which, for request
 * code 9002, runs an auto-debit operation and relays its events to the listener that startPayment
 * saved. Tracking calls record the amount minus any deduction, both on subscribe and on error.
 * dispose cancels a pending build request.
 */
package payments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alralin.commons.AuthModel
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.type.Customer
import payments.Input as OptionalInput
import io.reactivex.disposables.CompositeDisposable
import o.IoSchedulers as WorkerSchedulers
import o.KeyTimeCycle as PhonePeAutoDebitOperation
import o.PaymentStarter
import o.TrackerAdapter
import o.UiSchedulers
import o.plusAssign
import o.toGraphQlWallet as asGraph

class PhonePeWalletPayment(val base64Request: String, private val checksum: String,
    private val installments: Int?, private val deduction: Double?) :
    PaymentStarter {

    /**
     * Decoded only on first access and then reused by startPayment, the tracker calls and
     * amountDifference.
     */
    private val authModel by lazy { base64Request.asAuthModel() }
    /**
     * Set by startPayment; if handleResult runs before any startPayment, the safe calls drop every
     * relayed event.
     */
    private var listener: ResponseListener<PaymentResult>? = null

    /**
     * Holds the build subscription so that dispose can cancel an unfinished request.
     */
    private val disposable = CompositeDisposable()

    override fun startPayment(activity: Activity, chargeWalletListener: ResponseListener<PaymentResult>) {
        listener = chargeWalletListener
        disposable +=
            WalletService
                .factory()
                .build(merchantKey = authModel.merchantKey,
                    accountKey = authModel.accountKey,
                    checksum = checksum,
                    request = base64Request,
                    wallet = Wallet.PHONEPE.asGraph(),
                    customer = authModel.customer(),
                    amount = authModel.amount,
                    responseUrl = authModel.postPaymentUrl?.success.orEmpty(),
                    installments = installments,
                    orderNumber = authModel.orderNumber.orEmpty())
                .subscribeOn(WorkerSchedulers.background())
                .observeOn(UiSchedulers.main())
                .doOnSubscribe {
                    // Runs as the subscription begins, so tracking and Loading come before any
                    // redirect or error.
                    TrackerAdapter.trackAmountRemaining(authModel, Wallet.PHONEPE.name, amountDifference())
                    chargeWalletListener.onEvent(Response.Loading)
                }
                .subscribe({ startRedirect(activity, it.redirectUrl) }) {
                    // On failure no redirect is started, so handleResult is never reached for this
                    // attempt.
                    TrackerAdapter.trackErrorWithAmount(authModel, Wallet.PHONEPE.name, false, null, amountDifference())
                    chargeWalletListener.onEvent(Response.Error(it))
                }
    }

    // 9002 is the request code that handleResult waits for
    private fun startRedirect(activity: Activity, url: String) {
        activity.startActivityForResult(Intent(Intent.ACTION_VIEW,
            Uri.parse(url)),
            9002)
    }

    /**
     * Any other request code is ignored; each auto-debit event is rewrapped and passed to the
     * saved listener.
     */
    fun handleResult(requestCode: Int, phonePeAutoDebitOperation: PhonePeAutoDebitOperation) {
        if (requestCode == 9002) {
            phonePeAutoDebitOperation.autoDebit(object : ResponseListener<PaymentResult> {
                override fun onEvent(response: Response<PaymentResult>) {
                    when (response) {
                        is Response.Complete -> listener?.onEvent(Response.Complete(response.data))
                        is Response.Error -> listener?.onEvent(Response.Error(response.throwable))
                        Response.Loading -> listener?.onEvent(Response.Loading)
                    }
                }
            })
        }
    }

    /**
     * Example: amount 500.0 with deduction 120.0 gives 380.0; a null deduction leaves the full
     * amount.
     */
    private fun amountDifference() = authModel.amount - (deduction ?: 0.0)

    override fun dispose() = disposable.dispose()

    /**
     * Phone, email and meta are each wrapped as optional GraphQL inputs; the id is passed as is.
     */
    private fun AuthModel.customer() =
        Customer(customer.id,
            OptionalInput.of(customer.phone),
            OptionalInput.of(customer.email),
            OptionalInput.of(customer.meta))
}
