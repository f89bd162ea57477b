/*
 * Runs an auto-debit request through WalletRepository for the MOBIKWIK wallet and reports progress
 * and outcome to a ResponseListener. The first lambda in the chain emits Loading and records a
 * tracking event that compares walletLimit with the amount decoded from base64Request. The result
 * lambda then takes one of three paths. With no charge URL, it parses and delivers the payment
 * result. With a charge URL plus both activity and paymentId, it hands off to ChargeUrlLauncher.
 * Otherwise it emits an unknown error. The subscription is held in a CompositeDisposable, so
 * dispose() must be called to release it.
 */
package o

import android.app.Activity
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import o.toPaymentResult as parsePaymentResultNonNull
import payments.WalletRepository

class AutoDebitTransition(
    private val activity: Activity?,
    private val paymentId: Int?,
    val base64Request: String,
    private val checksum: String,
    private val itemList: ArrayList<String>?,
    val walletLimit: Double?
) : AutoDebitAction {

    /**
     * Each execute call adds its subscription here, so calling execute twice keeps both alive
     * until dispose() clears them together.
     */
    private val disposable = CompositeDisposable()
    /**
     * Decoded once on first use, which is the first tracking call, and then reused by isOverLimit,
     * remainingAmount and every tracker call.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override fun execute(autoDebitListener: ResponseListener<PaymentResult>) {
        disposable.add(
            WalletRepository.autoDebit(
                base64Request,
                checksum,
                Wallet.MOBIKWIK,
                itemList
            )
                .valueOf(AndroidSchedulers.mainThread())
                .`$values`(Schedulers.io())
                .valueOf {
                    autoDebitListener.onEvent(Response.Loading)
                    // Example: with limit 500 and amount 300 the limit exceeds the amount, so a
                    // mismatch is tracked. With limit 100 and amount 300, a remaining amount of
                    // 200 is tracked.
                    if (isOverLimit()) {
                        TrackerAdapter.trackAmountMismatch(authModel, Wallet.MOBIKWIK.name, walletLimit)
                    } else {
                        TrackerAdapter.trackAmountRemaining(authModel, Wallet.MOBIKWIK.name, remainingAmount())
                    }
                }.`CampaignStorageManager$storage$2`({
                    when {
                        it.chargeUrl.isNullOrBlank() -> {
                            // Set only when a non-null parsed result is delivered. A missing
                            // paymentResult, or one that parses to null, falls through to
                            // handleError with an unknown error.
                            var hasErrorBeenHandled = false
                            it.paymentResult?.parsePaymentResultNonNull()?.let { result ->
                                TrackerAdapter.trackResult(authModel, Wallet.MOBIKWIK.name, result.status == 1, it.message)
                                hasErrorBeenHandled = true
                                autoDebitListener.onEvent(Response.Complete(result))
                            }
                            if (!hasErrorBeenHandled) {
                                handleError(autoDebitListener, ErrorResult.unknown())
                            }
                        }

                        // Both values are required to launch. The original request, checksum,
                        // items and limit are forwarded unchanged so the launcher has the full
                        // request context.
                        activity != null && paymentId != null -> ChargeUrlLauncher.launch(
                            activity,
                            paymentId,
                            it.chargeUrl,
                            Wallet.MOBIKWIK,
                            base64Request,
                            checksum,
                            itemList,
                            walletLimit
                        )

                        else -> autoDebitListener.onEvent(Response.Error(ErrorResult.unknown()))
                    }
                }) {
                    // Any throwable from the chain is tracked as a failed result and then
                    // forwarded to the listener as Response.Error.
                    handleError(autoDebitListener, it)
                })
    }

    private fun handleError(autoDebitListener: ResponseListener<PaymentResult>, throwable: Throwable) {
        if (isOverLimit()) {
            TrackerAdapter.trackResult(authModel, Wallet.MOBIKWIK.name, false, null)
        } else {
            TrackerAdapter.trackErrorWithAmount(authModel, Wallet.MOBIKWIK.name, false, null, remainingAmount())
        }
        autoDebitListener.onEvent(Response.Error(throwable))
    }

    /**
     * A null limit counts as 0.0, so the check is then just 0.0 > amount.
     */
    private fun isOverLimit(): Boolean = (walletLimit ?: 0.0) > authModel.amount

    /**
     * Used only when isOverLimit is false, so there the limit does not exceed the amount and the
     * result is zero or positive.
     */
    private fun remainingAmount(): Double = authModel.amount - (walletLimit ?: 0.0)

    override fun dispose() {
        disposable.dispose()
    }
}
