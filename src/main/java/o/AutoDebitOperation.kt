package o

import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.WalletAutoDebitMutation
import io.reactivex.disposables.CompositeDisposable

/**
 * Operation to handle autodebit from the user's linked Paytm wallet.
 *
 * @param base64Request base-64 encoded request token.
 * @param checksum the checksum sent along with the autodebit request.
 * @param items optional list of items.
 * @param amount optional amount of this autodebit.
 */
internal class AutoDebitOperation(
	val base64Request: String,
	private val checksum: String,
	private val items: ArrayList<String>?,
	val amount: Double?
) : PaymentOperation {
	override fun execute(autoDebitListener: ResponseListener<PaymentResult>) {
		val responseForwarder = ResponseForwarder(autoDebitListener, this)

		// The request runs on the io scheduler and results arrive on main; the forwarder sees each
		// success before handleDebit.
		val disposable = WalletRequests.create(base64Request, checksum, Wallet.PAYTM, items)
			.observeOn(AppSchedulers.main())
			.subscribeOn(AppSchedulers.io())
			.doOnSuccess(responseForwarder::invoke)
			.subscribe({ handleDebit(it, autoDebitListener) }) { reportError(autoDebitListener, it) }
		// Adds the subscription so that cancel() can dispose it.
		subscriptions.add(disposable)
	}

	private fun handleDebit(autoDebit: WalletAutoDebitMutation.WalletAutoDebit, listener: ResponseListener<
		PaymentResult>) {
		val result = autoDebit.paymentResult?.toPaymentResult()

		if (result != null) {
			// Only a status that reads as 1 is tracked as a successful debit; any other or null
			// status is tracked as failed, yet the result is still delivered as Complete.
			TrackerAdapter.trackResult(authModel, Wallet.PAYTM.name, result.status?.toInt() == 1,
				autoDebit.message)
			listener.onEvent(Response.Complete(result))
		} else {
			// A missing payment result is treated as an unknown error, which is tracked as a
			// failed debit.
			reportError(listener, ErrorResult.unknown())
		}
	}

	private fun reportError(listener: ResponseListener<PaymentResult>, e: Throwable) {
		TrackerAdapter.trackResult(authModel, Wallet.PAYTM.name, false, null)
		listener.onEvent(Response.Error(e))
	}

	override fun cancel() {
		subscriptions.dispose()
	}

	/**
	 * Lazy, so the request token is decoded only when a debit is first tracked.
	 */
	private val authModel: AuthModel by lazy { base64Request.asAuthModel() }
	private val subscriptions = CompositeDisposable()
}
