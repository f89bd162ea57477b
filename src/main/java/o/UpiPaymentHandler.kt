/*
 * Checks whether the Google Pay app can handle UPI links and reports that to the listener. It also
 * runs a full payment: it creates a UPI order over GraphQL, opens Google Pay with the order's
 * request JSON, and then sends the returned result to the server for verification. The verified
 * payment result or an error goes to the listener. `start` must run before `onResult`, because it
 * sets `activity` and the `transactionRef` that verification reads. Both network calls share one
 * `CompositeDisposable`, so `cancel` stops whichever call is still in flight.
 */
package o

import o.PaymentEventReporter as UpiTransactionTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.alralin.commons.AvailabilityCode
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiAvailability
import com.alralin.graphql.api.UPIMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentInstrument
import com.google.android.apps.nbu.paisa.inapp.client.api.Wallet
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import payment.GraphQlFactory as GraphQlClientProvider
import payment.IntentResultParser as ResultParser
import payment.MetadataHelper as OptionalInput

/**
 * Handler for UPI payment processing with Google Pay integration.
 *
 * @param <T> The type of the response after payment verification
 */
class UpiPaymentHandler<T>(private val listener: ResponseListener<T>) : PaymentLauncher {
    private val gpayPackage = "com.google.android.apps.nbu.paisa.user"
    /**
     * Set only when order creation succeeds; `verifyTransaction` sends an empty string while it is
     * still null.
     */
    private var transactionRef: String? = null

    /**
     * Created on first use, so a handler that only calls `launch` never builds a client.
     */
    private val client: GraphQlInterface by lazy { GraphQlClientProvider.create() }
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Reading this before `createOrder` assigns it throws `UninitializedPropertyAccessException`;
     * `startGooglePay` runs only after that assignment.
     */
    private lateinit var activity: Activity

    /**
     * Checks whether Google Pay is installed and reports its availability.
     *
     * @param context Application context
     * @param base64Request Base64 encoded authentication request
     * @param checksum Request checksum
     */
    fun launch(context: Context, base64Request: String, checksum: String) {
        // The availability check is synchronous, so the listener sees Loading and then Complete
        // within this same call.
        listener.onEvent(Response.Loading)
        val isGpayAvailable = isGPayInstalled(context)
        reportAvailability(base64Request, isGpayAvailable)
    }

    override fun cancel() {
        // `clear` disposes the pending calls but keeps the container usable, so a later `start`
        // can still add subscriptions.
        compositeDisposable.clear()
    }

    /**
     * Checks if GPay app is installed on the device
     */
    private fun isGPayInstalled(context: Context): Boolean {
        val intent = Intent("android.intent.action.VIEW")
            .setData(Uri.parse("upi://pay"))
        // `MATCH_DEFAULT_ONLY` limits results to activities that accept implicit intents with the
        // default category.
        val list = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        // Returns on the first match; an empty list yields false.
        for (item in list) {
            if (item.activityInfo.packageName == gpayPackage) {
                return true
            }
        }
        return false
    }

    /**
     * Reports UPI availability status
     */
    private fun reportAvailability(base64Request: String, isAvailable: Boolean) {
        // An unavailable app is reported with `UPI_NOT_REGISTERED` rather than a failure response.
        val availability = UpiAvailability(
            UPI.GPAY,
            isAvailable,
            if (isAvailable) AvailabilityCode.SUCCESS else AvailabilityCode.UPI_NOT_REGISTERED
        )
        listener.onEvent(Response.Complete(availability) as Response<T>)
        UpiTransactionTracker.sendGPayShouldShow(base64Request, isAvailable)
    }

    /**
     * Starts a payment process
     */
    override fun start(
        activity: Activity,
        base64Request: String,
        checksum: String,
        requestCode: Int,
        gpayMetaData: ArrayList<String>?
    ) {
        listener.onEvent(Response.Loading)
        createOrder(activity, base64Request, checksum, requestCode)
    }

    /**
     * Creates a UPI order via GraphQL
     */
    private fun createOrder(activity: Activity, base64Request: String, checksum: String, requestCode: Int) {
        // Kept so `startGooglePay`, which runs later from the order callback, has an activity to
        // launch from.
        this.activity = activity
        val authModel = base64Request.asAuthModel()
        val accountToken = authModel.accountKey
        val merchantKey = authModel.merchantKey
        val email = OptionalInput.wrap(authModel.customer.email)
        val phone = OptionalInput.wrap(authModel.customer.phone)
        val customerId = authModel.customer.id
        val data = OptionalInput.wrap(authModel.customer.meta)
        val customer = Customer(customerId, phone, email, data)
        // A missing success URL, failure URL or order number is sent as an empty string.
        val postPaymentUrl = authModel.postPaymentUrl?.success ?: ""
        val postPaymentFailureUrl = authModel.postPaymentUrl?.failure ?: ""
        val invoice = authModel.orderNumber ?: ""
        val amount = authModel.amount
        // The order request runs on the io scheduler and delivers on the main thread. `doOnNext`
        // logs initiation and `doOnError` logs a failed init status with code 4. Both run before
        // the subscriber, so tracking happens before Google Pay opens or the error reaches the
        // listener.
        val disposable = client.createUpiOrder(
            accountToken, merchantKey, customer, postPaymentUrl,
            postPaymentFailureUrl, invoice, amount, checksum,
            base64Request, PaymentInstrument.GPAY
        )
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.main())
            .doOnNext { UpiTransactionTracker.sendGPayPaymentInit(base64Request) }
            .doOnError { throwable ->
                UpiTransactionTracker.sendGpayPaymentInitStatus(
                    base64Request,
                    false,
                    null,
                    4
                )
            }
            .subscribe(
                { data -> startGooglePay(data, base64Request, requestCode) },
                { throwable -> reportError(throwable) }
            )
        // Registered so `cancel` can stop it.
        compositeDisposable.add(disposable)
    }

    /**
     * Starts the GooglePay payment interface
     */
    private fun startGooglePay(data: UPIMutation.Data, base64Request: String, requestCode: Int) {
        // Saved here for `verifyTransaction`, which receives only the Google Pay result and not
        // the order.
        transactionRef = data.createUPIOrder.transactionRefNumber

        // Record transaction details for tracking
        UpiTransactionTracker.sendGpayPaymentInitStatus(base64Request, true, transactionRef ?: "")
        UpiTransactionTracker.sendGPayPaymentStart(base64Request)

        val paymentsClient = Wallet.getPaymentsClient()
        // A null request JSON is passed as an empty string; Google Pay returns its result to the
        // activity under `requestCode`.
        paymentsClient.loadPaymentData(activity, data.createUPIOrder.requestJsonString ?: "", requestCode)
    }

    /**
     * Reports error events to the listener
     */
    private fun reportError(throwable: Throwable) {
        // Failures from both order creation and verification end here as `Response.Error`.
        listener.onEvent(Response.Error(throwable))
    }

    /**
     * Verifies the transaction status with the server
     */
    private fun verifyTransaction(base64Request: String, response: String) {
        val authModel = base64Request.asAuthModel()
        val accountToken = authModel.accountKey
        val merchantKey = authModel.merchantKey
        // Empty if no order completed in this handler, for example when `onResult` arrives without
        // a prior successful `start`.
        val ref = transactionRef ?: ""

        // Sends the whole parsed result JSON as the response string. On failure the error is
        // tracked with a false status before `reportError` runs.
        val disposable = client.verifyTxn(accountToken, merchantKey, ref, response)
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.main())
            .doOnError { throwable ->
                UpiTransactionTracker.sendUpiFetchBlacklistAppsInitStatus(
                    base64Request,
                    false
                )
            }
            .subscribe(
                { data -> verifyComplete(base64Request, data) },
                { throwable -> reportError(throwable) }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Handles the verification completion response
     */
    private fun verifyComplete(base64Request: String, data: VerifyAndUpdateTxnMutation.Data) {
        // Success is tracked as soon as the call returns, even when no payment result follows.
        UpiTransactionTracker.sendUpiFetchBlacklistAppsInitStatus(base64Request, true)
        val result = data.verifyAndUpdateTxn.paymentResult

        // A response without a payment result is reported as an unknown error instead of an empty
        // Complete.
        if (result != null) {
            listener.onEvent(Response.Complete(result.toPaymentResult()) as Response<T>)
        } else {
            listener.onEvent(Response.Error(ErrorResult.unknown()))
        }
    }

    /**
     * Returns a user-friendly message for GooglePay status codes
     */
    private fun statusMessage(statusCode: Int?): String {
        // Only 409 and 405 get specific text; the default 8 from `onResult`, or null when there is
        // no intent, gives the generic message.
        return when (statusCode) {
            409 -> "Buyer Account Error"
            405 -> "Merchant Account Error"
            else -> "Internal Error in Google Pay"
        }
    }

    /**
     * Handles the result from GooglePay activity
     */
    override fun onResult(base64Request: String, resultCode: Int, data: Intent?) {
        // `getJSONObject` and `getString` throw `JSONException` if the parser's output lacks these
        // keys.
        val resultJson = ResultParser.parse(resultCode, data)
        val message = resultJson.getJSONObject("responseData").toString()
        val resultCodeString = resultJson.getString("resultCodeString")

        // Record the payment result for tracking purposes
        UpiTransactionTracker.sendGPayPaymentEnd(base64Request, message, resultCodeString)

        // Process the result based on the result code
        when (resultCode) {
            -1, 0 -> verifyTransaction(base64Request, resultJson.toString())
            // Codes -1 and 0 verify the unmodified JSON, while 1 adds the status fields first. Any
            // other code neither verifies nor notifies the listener.
            1 -> {
                // A missing extra defaults to 8 and a null intent gives null. For example,
                // errorCode 409 makes statusCodeString "Buyer Account Error".
                val statusCode = data?.getIntExtra("errorCode", 8)
                resultJson.put("statusCode", statusCode)
                resultJson.put("statusCodeString", statusMessage(statusCode))
                verifyTransaction(base64Request, resultJson.toString())
            }
        }
    }
}
