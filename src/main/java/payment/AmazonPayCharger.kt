/*
 * Runs an Amazon Pay charge: startPayment creates an order through ApolloRepository, and
 * handleCreateOrder either reports the result straight away, opens a browser tab to the charge
 * URL, or asks the server to verify the transaction. When a browser tab is opened, the hosting
 * screen must forward its result to onActivityResult, which passes the returned payload to
 * verifyOrder using the stored transactionId. The listener and transactionId fields carry state
 * between these steps, so startPayment has to run first. All analytics calls go through
 * WalletAnalytics, and every Rx subscription is held in one CompositeDisposable until dispose.
 */
package payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.amazon.apay.hardened.external.model.APayError
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.AmazonpayOrderMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.Customer
import io.reactivex.disposables.CompositeDisposable
import o.IoSchedulers as AmazonpayDispatchers
import o.PaymentStarter
import o.UiSchedulers as UiDispatchers
import o.toPaymentResult as fromOrder
import o.toPaymentResult as fromTxn

/**
 * Holds the encoded request and its checksum. The order is created from these, and balance decides
 * which analytics events are sent.
 */
class AmazonPayCharger constructor(
    val base64Request: String,
    private val checksum: String,
    private val itemIds: ArrayList<String>?,
    val balance: Double?
) : PaymentStarter {

    private val disposables = CompositeDisposable()
    /**
     * The request is decoded only when authModel is first read, and each later read reuses that
     * result.
     */
    private val authModel by lazy { base64Request.asAuthModel() }
    /**
     * Replaced on every startPayment call, and every later response or error goes to the most
     * recent listener.
     */
    private var listener: ResponseListener<PaymentResult>? = null
    /**
     * Stays null until a create-order response arrives. A value that is still here when
     * startPayment runs again means an earlier attempt never finished.
     */
    private var transactionId: String? = null

    override fun startPayment(activity: Activity, chargeWalletListener: ResponseListener<PaymentResult>) {
        listener = chargeWalletListener

        // A leftover id from an earlier attempt is reported as timed out before the new order is
        // created.
        transactionId?.let {
            WalletAnalytics.trackWalletOtpTimedOut(authModel, it)
        }

        ApolloRepository.api()
            .createAmazonPayOrder(
                authModel.accountKey,
                authModel.merchantKey,
                authModel.toCustomer(),
                authModel.postPaymentUrl?.success.orEmpty(),
                authModel.postPaymentUrl?.failure.orEmpty(),
                authModel.orderNumber.orEmpty(),
                authModel.amount,
                checksum,
                base64Request,
                itemIds
            )
            .subscribeOn(AmazonpayDispatchers.io())
            .observeOn(UiDispatchers.main())
            .doOnSubscribe {
                // Runs when the subscription starts, so the balance event and Loading are sent
                // before the network call.
                if (isBalanceSufficient) {
                    WalletAnalytics.trackWalletChargeBalance(authModel, Wallet.AMAZONPAY.name, balance)
                } else {
                    WalletAnalytics.trackWalletInsufficient(authModel, Wallet.AMAZONPAY.name, remainingBalance())
                }
                chargeWalletListener.onEvent(Response.Loading)
            }
            .subscribe({ handleCreateOrder(activity, it) }, {
                WalletAnalytics.trackWalletOtpTimedOutStatus(authModel, "Failed", "AmazonPayChargeBalanceStatus")
                handleError(it)
            })
            .also { disposables.add(it) }
    }

    /**
     * Null email, phone or meta values go through presentIfNotNull rather than straight into
     * Customer.
     */
    private fun AuthModel.toCustomer(): Customer {
        val email = OptionalInput.presentIfNotNull(customer.email)
        val phone = OptionalInput.presentIfNotNull(customer.phone)
        val meta = OptionalInput.presentIfNotNull(customer.meta)

        return Customer(customer.id, phone, email, meta)
    }

    /**
     * The transaction id is saved before any branch runs, so later verification and
     * onActivityResult can use it.
     */
    private fun handleCreateOrder(activity: Activity, data: AmazonpayOrderMutation.Data) {
        val success = data.createAmazonpayOrder.success
        transactionId = data.createAmazonpayOrder.transactionId
        WalletAnalytics.trackOrderCreated(authModel, success)

        // If success is true but paymentResult is null, no result event reaches the listener.
        if (success) {
            data.createAmazonpayOrder.paymentResult?.also {
                WalletAnalytics.trackWalletResult(
                    authModel,
                    Wallet.AMAZONPAY.name,
                    it.status == 1,
                    data.createAmazonpayOrder?.message
                )
                listener?.onEvent(Response.Complete(it.fromOrder()))
            }
        } else {
            // A failed order with no charge URL goes straight to server verification, with no
            // response payload.
            val chargeUrl = data.createAmazonpayOrder.chargeUrl
            if (!chargeUrl.isNullOrEmpty()) {
                WalletAnalytics.trackChargeRedirect(authModel, data.createAmazonpayOrder.transactionId)
                openChargeUrl(activity, chargeUrl)
            } else {
                verifyOrder(transactionId = data.createAmazonpayOrder.transactionId)
            }
        }
    }

    // The result comes back through onActivityResult with request code 2.
    private fun openChargeUrl(activity: Activity, url: String) {
        val intent = buildColorSchemeParams(activity).buildIntent()
        activity.startActivityForResult(
            ChargeIntents.forUrl(ChargeRequests.create(activity, base64Request.asAuthModel().merchantKey, intent), url),
            2
        )
    }

    private fun buildColorSchemeParams(context: Context): CustomTabColorSchemeParams {
        return CustomTabColorSchemeParams
            .Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.dpay_colorPrimary))
            .build()
    }

    private fun CustomTabColorSchemeParams.buildIntent(): CustomTabsIntent {
        return CustomTabsIntent.Builder().setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, this).build()
    }

    /**
     * If no responseJson is given, verification is called with null, which is the path
     * handleCreateOrder takes.
     */
    private fun verifyOrder(responseJson: String? = null, transactionId: String) {
        ApolloRepository.api()
            .verifyAndUpdateTxn(
                authModel.accountKey,
                authModel.merchantKey,
                transactionId,
                responseJson
            )
            .subscribeOn(AmazonpayDispatchers.io())
            .observeOn(UiDispatchers.main())
            .doOnSubscribe { listener?.onEvent(Response.Loading) }
            .subscribe({ handleVerifyResult(it) }, {
                WalletAnalytics.trackWalletOtpTimedOutStatus(authModel, "Failed", "AmazonPayChargeOthersVerifyStatus")
                handleError(it)
            })
            .also { disposables.add(it) }
    }

    /**
     * A status of 1 counts as success, and any other value is tracked as a failure.
     */
    private fun handleVerifyResult(data: VerifyAndUpdateTxnMutation.Data) {
        WalletAnalytics.trackWalletStatus(authModel, data.verifyAndUpdateTxn.status)

        data.verifyAndUpdateTxn.paymentResult?.also {
            val success = it.status == 1
            trackResult(success, it.statusName)

            // Without a listener the result is also tracked as failed below.
            listener?.also { current ->
                current.onEvent(Response.Complete(it.fromTxn()))
                return
            }
        }

        // Reached when the payload has no paymentResult, or when there is no listener. Both cases
        // end as an unknown error.
        trackResult(false, null)
        listener?.onEvent(Response.Error(ErrorResult.unknown()))
    }

    /**
     * Chooses between the balance-charge result event and the insufficient-balance failure event,
     * which also records the shortfall.
     */
    private fun trackResult(success: Boolean, message: String?) {
        if (isBalanceSufficient) {
            WalletAnalytics.trackWalletResult(authModel, Wallet.AMAZONPAY.name, success, message)
        } else {
            WalletAnalytics.trackWalletFailure(authModel, Wallet.AMAZONPAY.name, success, message, remainingBalance())
        }
    }

    /**
     * Every failure path sends a failed result, then an error event with the throwable's message,
     * and then passes the same throwable to the listener.
     */
    private fun handleError(error: Throwable) {
        trackResult(false, null)
        WalletAnalytics.trackWalletError(authModel, "Failed", error.message, null)

        listener?.onEvent(Response.Error(error))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code is ignored, so this is safe to call for results from unrelated
        // screens.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_CANCELED) {
                handleError(ErrorResult.userCancelled())
            } else if (APayError.fromIntent(data) == null) {
                val response = ChargeResponse.adapt(resultCode, data)
                WalletAnalytics.trackWalletError(authModel, "Success", null, response.toString())

                transactionId?.also {
                    verifyOrder(responseJson = response.toString(), transactionId = it)
                } ?: listener?.onEvent(Response.Error(ErrorResult.unknown()))
            } else {
                val errorName = APayError.fromIntent(data)?.a?.name
                // A named Amazon Pay error becomes ErrorResult("FE003", name). If no name is
                // present, it becomes an unknown error.
                handleError(if (errorName != null) ErrorResult("FE003", errorName) else ErrorResult.unknown())
            }
        }
    }

    /**
     * The comparison is strict, and a null balance counts as 0.0. With an amount of 100, a balance
     * of 100 is not sufficient, while a balance of 150 is.
     */
    private val isBalanceSufficient: Boolean
        get() = (balance ?: 0.0) > authModel.amount.toDouble()

    /**
     * Returns the shortfall: an amount of 100 with a balance of 30 gives 70, and a null balance
     * gives the full 100.
     */
    private fun remainingBalance(): Double {
        return authModel.amount.toDouble() - (balance ?: 0.0)
    }

    /**
     * After this, the CompositeDisposable disposes any new subscription as soon as it is added, so
     * this charger cannot deliver further results.
     */
    override fun dispose() {
        disposables.dispose()
    }
}
