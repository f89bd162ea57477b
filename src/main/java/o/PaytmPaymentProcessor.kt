/*
 * Runs a Paytm wallet payment in two backend steps with the Paytm web flow between them.
 * startPayment asks the payment backend to create a Paytm order from the decoded request and
 * checksum, then opens Paytm with the returned merchant id, reference number, token, amount and
 * callback URL. Paytm's outcome arrives through the launcher callback or through onActivityResult
 * with request code 777, and both success routes go to handleSuccess, which has the backend verify
 * and update the transaction before a Complete or Error response is sent. Events go to the
 * listener stored by startPayment, so it must run first; later listener calls use safe calls and
 * are skipped without it.
 */
package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.PaytmOrderMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.Customer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import o.PaytmAnalytics as AnalyticsTracker
import o.PaymentResultMapper as ApiErrorMapper
import payments.Input as OptionalValue

/**
 * Holds the signed request, its checksum, the optional network groups and the wallet deduction,
 * all fixed at construction; the listener is the only mutable state.
 */
class PaytmPaymentProcessor(
     base64Request: String,
     checksum: String,
     networkGroups: ArrayList<String>?,
     walletDeduction: Double?,
) : PaymentStarter {

    val base64Request: String
    private val checksum: String
    private val networkGroups: ArrayList<String>?
    private val walletDeduction: Double?
    private var chargeWalletListener: ResponseListener<PaymentResult>? = null
    /**
     * Shares both backend subscriptions so dispose cancels whichever is in flight; an RxJava
     * CompositeDisposable that has been disposed also disposes anything added later, so the
     * processor cannot be reused after dispose.
     */
    private val disposables = CompositeDisposable()

    /**
     * Decoded once, on first access, which is normally the analytics call in startPayment; every
     * later use reads the same AuthModel.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    init {
        this.base64Request = base64Request
        this.checksum = checksum
        this.networkGroups = networkGroups
        this.walletDeduction = walletDeduction
    }

    override fun startPayment(activity: Activity, chargeWalletListener: ResponseListener<PaymentResult>) {
        // Stored before any work so the Paytm callbacks, onActivityResult and the verify step can
        // all report to it.
        this.chargeWalletListener = chargeWalletListener
        AnalyticsTracker.track(authModel)
        // Order creation runs on the IO scheduler and its result is handled on the main thread,
        // where the Paytm screen is opened.
        disposables.add(PaymentGraph.obtain()
            .createPaytmOrder(
                accountId = authModel.accountKey,
                merchantId = authModel.merchantKey,
                customer = buildCustomer(authModel),
                successUrl = authModel.postPaymentUrl?.success ?: "",
                failureUrl = authModel.postPaymentUrl?.failure ?: "",
                orderId = authModel.orderNumber ?: "",
                orderAmount = authModel.amount,
                signature = checksum,
                payload = base64Request,
                networkGroups = networkGroups
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // walletAmount() subtracts walletDeduction from authModel.amount, so 500.0 and
                // 120.0 give 380.0, and a null deduction counts as 0.0.
                AnalyticsTracker.trackStart(
                    authModel,
                    Wallet.PAYTM.name,
                    walletAmount()
                )
                // Emitted from doOnSubscribe, so the listener sees Loading as soon as subscribe is
                // called, before the order request finishes.
                chargeWalletListener.onEvent(Response.Loading)
            }
            .subscribe({ data ->
                AnalyticsTracker.trackStatus(
                    authModel,
                    status = "Success",
                    type = "PaytmPaymentInitStatus",
                    ref = data.createPaytmOrder.transactionRefNumber
                )

                // Only a created order opens Paytm; on failure the screen is never shown.
                openPaytm(activity, data)
            }, {
                // Logs a failed result with no error message, then reports the raw throwable
                // rather than an ErrorResult.
                AnalyticsTracker.trackResult(
                    authModel,
                    Wallet.PAYTM.name,
                    false,
                    null,
                    walletAmount = walletAmount()
                )
                AnalyticsTracker.trackStatus(
                    authModel,
                    status = "Failed",
                    type = "PaytmPaymentInitStatus"
                )
                chargeWalletListener.onEvent(Response.Error(it))
            })
        )

    }

    /**
     * Maps the created order onto launch arguments; the numeric amount is turned into its string
     * form.
     */
    private fun openPaytm(activity: Activity, data: PaytmOrderMutation.Data) = launchPaytm(
        activity = activity,
        mid = data.createPaytmOrder.merchantId,
        orderId = data.createPaytmOrder.transactionRefNumber,
        transactionToken = data.createPaytmOrder.txnToken,
        amount = data.createPaytmOrder.amount.toString(),
        callbackUrl = data.createPaytmOrder.callbackUrl
    )

    private fun launchPaytm(
        activity: Activity,
        mid: String,
        orderId: String,
        transactionToken: String,
        amount: String,
        callbackUrl: String
    ) {
        AnalyticsTracker.trackInit(
            authModel,
            transactionRefNo = orderId
        )
        val request = PaytmRequest(
            mid = mid,
            orderId = orderId,
            txnToken = transactionToken,
            amount = amount,
            callbackUrl = callbackUrl
        )
        // Every callback except onResponse ends in invokeError: cancel and back press become
        // userCancelled, while network, message and HTTP errors become FE004 carrying Paytm's
        // text.
        val launcher = PaytmWebLauncher(request, object : PaytmCallback {
            override fun onResponse(bundle: Bundle) {
                val response = PaytmResponseParser.parse(bundle)
                // The reference used for verification is the orderId from the created order, not a
                // value read from the bundle.
                handleSuccess(response.toString(), orderId)
            }

            override fun onCancelled() {
                invokeError(ErrorResult.userCancelled())
            }

            override fun onNetworkError(inErrorMessage: String) {
                invokeError(ErrorResult("FE004", inErrorMessage))
            }

            override fun onErrorMessage(inErrorMessage: String) {
                invokeError(ErrorResult("FE004", inErrorMessage))
            }

            override fun onHttpError(
                inErrorCode: Int,
                inErrorMessage: String,
                inFailingUrl: String
            ) {
                // Joins the three values with " : ", so code 404, message Not Found and the
                // failing URL give "404 : Not Found : <url>".
                invokeError(
                    e = ErrorResult(
                        "FE004",
                        "$inErrorCode : $inErrorMessage : $inFailingUrl"
                    )
                )
            }

            override fun onBackPressed() {
                invokeError(ErrorResult.userCancelled())
            }

            override fun onTransactionFailed(inErrorMessage: String, inResponse: Bundle) {
                // The Paytm message and response bundle are not passed on; the error text is
                // always "Transaction failed".
                invokeError(ErrorResult("FE004", "Transaction failed"))
            }

        })

        // The request code 777 must match the check in onActivityResult, or the result is ignored
        // there.
        launcher.start(activity, 777)
    }

    // Handles the result of the Paytm screen started with request code 777
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes pass through untouched.
        if (requestCode == 777) {
            val parser = PaytmResponseParser
            val response = parser.parseResult(resultCode, data)

            // The order id comes from the ORDERID key of the JSON string in the "response" extra;
            // a null intent, a missing or blank extra, or a missing key all give an empty string.
            val orderId = data?.getStringExtra("response")
                ?.takeIf { it.isNotBlank() }
                ?.let { JSONObject(it).optString("ORDERID") }
                .orEmpty()

            // An empty order id counts as failure whatever resultCode was, and the parsed response
            // is then discarded.
            if (orderId.isEmpty()) {
                invokeError(ErrorResult("FE004", "Transaction failed"))
            } else {
                handleSuccess(response.toString(), orderId)
            }
        }
    }

    /**
     * Shared by both success routes; the Success event is logged before the backend has verified
     * anything, and the verify result decides what the listener finally gets.
     */
    fun handleSuccess(response: String?, transactionRefNumber: String) {
        AnalyticsTracker.trackPaymentEvent(
            authModel,
            status = "Success",
            response = response,
            transactionRefNo = transactionRefNumber
        )

        // The response text from Paytm is sent with the reference so the backend can check it; the
        // listener sees Loading again when this starts.
        disposables.add(PaymentGraph.obtain().verifyAndUpdateTxn(
            accountId = authModel.accountKey,
            merchantId = authModel.merchantKey,
            transactionRefNumber = transactionRefNumber,
            response = response
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { chargeWalletListener?.onEvent(Response.Loading) }
            .subscribe({
                verifyResult(
                    it,
                    transactionRefNumber
                )
            }, { onVerifyError(it) })
        )
    }

    /**
     * The verify status flag only feeds analytics; the listener outcome depends solely on whether
     * paymentResult is present.
     */
    private fun verifyResult(data: VerifyAndUpdateTxnMutation.Data, orderId: String) {
        AnalyticsTracker.trackStatus(
            authModel,
            status = if (data.verifyAndUpdateTxn.status) "Success" else "Failed",
            type = "PaytmPaymentStatus",
            ref = orderId
        )

        val result = data.verifyAndUpdateTxn.paymentResult
        if (result != null) {
            // A result counts as successful in analytics only when its status converts to the
            // integer 1.
            AnalyticsTracker.trackResult(
                authModel,
                walletName = Wallet.PAYTM.name,
                isSuccess = result.status?.toInt() == 1,
                errorMessage = result.subStatusName,
                walletAmount = walletAmount()
            )
            chargeWalletListener?.onEvent(Response.Complete(ApiErrorMapper.map(result)))
        } else {
            // A missing paymentResult gives an unknown error even if the status flag was true.
            chargeWalletListener?.onEvent(Response.Error(ErrorResult.unknown()))
        }
    }

    /**
     * Handles a failed verify request, as distinct from a verified payment that failed.
     */
    private fun onVerifyError(throwable: Throwable) {
        AnalyticsTracker.trackResult(
            authModel,
            Wallet.PAYTM.name,
            isSuccess = false,
            errorMessage = null,
            walletAmount = walletAmount()
        )
        AnalyticsTracker.trackStatus(
            authModel,
            status = "Failed",
            type = "PaytmPaymentStatus"
        )
        chargeWalletListener?.onEvent(Response.Error(throwable))
    }

    /**
     * Public so the Paytm screen outcomes can end the flow; the same message goes to both
     * analytics calls and to the Error response.
     */
    fun invokeError(e: ErrorResult) {
        AnalyticsTracker.trackResult(
            authModel,
            Wallet.PAYTM.name,
            isSuccess = false,
            e.message,
            walletAmount = walletAmount()
        )
        AnalyticsTracker.trackPaymentEvent(
            authModel,
            status = "Failed",
            errorMessage = e.message
        )
        chargeWalletListener?.onEvent(Response.Error(e))
    }

    // Amount left to pay after the wallet deduction
    private fun walletAmount(): Double = authModel.amount - (walletDeduction ?: 0.0)
    /**
     * Cancels any pending order or verify request; the listener is kept, but no further backend
     * results reach it.
     */
    override fun dispose() = disposables.dispose()
    /**
     * The customer id is passed as it is, while phone, email and meta are wrapped with
     * OptionalValue.of.
     */
    private fun buildCustomer(model: AuthModel) = Customer(
        model.customer.id,
        OptionalValue.of(model.customer.phone),
        OptionalValue.of(model.customer.email),
        OptionalValue.of(model.customer.meta)
    )
}
