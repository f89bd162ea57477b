/*
 * Runs a UPI payment and a UPI availability check through the PhonePe intent SDK, reporting
 * progress to a ResponseListener. For a payment, start emits Loading, creates an order over
 * GraphQL, saves the returned transaction id and the activity, and launches the SDK transaction
 * intent. onResult then parses the returned Intent and sends it to the server for verification,
 * emitting Complete or Error. For availability, checkAvailability fetches a signed request from
 * the server and asks the SDK, falling back to a registration check if that chain fails. All
 * subscriptions share one CompositeDisposable, and onResult depends on state saved by an earlier
 * start.
 */
package o

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alralin.commons.AvailabilityCode
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiAvailability
import com.alralin.graphql.api.PhonePeOrderMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.Customer
import com.phonepe.intent.sdk.api.AvailabilityCheckRequest
import com.phonepe.intent.sdk.api.CheckPhonePeAvailabilityCallback
import com.phonepe.intent.sdk.api.PhonePe
import com.phonepe.intent.sdk.api.ShowPhonePeCallback
import com.phonepe.intent.sdk.api.TransactionRequestBuilder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import com.apollographql.apollo.api.Input
import payment.GraphQlFactory
import payment.IntentResultParser as PhonePeResultParser
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

/**
 * Complete events carry either a payment result or a UpiAvailability and are cast to Response<T>
 * before they reach the listener; errors go out as Response.Error.
 */
class UpiPaymentManager<T>(private val responseListener: ResponseListener<T>) : PaymentLauncher {

    /**
     * Built on first use, so no GraphQL client is created until a network call is made.
     */
    private val graphQl by lazy { GraphQlFactory.create() }
    /**
     * Every subscription is added here; clear() disposes pending work but leaves the container
     * usable, so a later start or check still works after cancel.
     */
    private val disposables = CompositeDisposable()

    /**
     * Saved in createOrder and read in launchPhonePe after the order response arrives; while null,
     * launching does nothing.
     */
    private var activity: Activity? = null
    /**
     * Written by handleOrder and read by verifyTransaction; if onResult runs before an order has
     * returned, an empty reference number is sent.
     */
    private var transactionId: String? = null
    /**
     * Fixed tag placed in every UpiAvailability this class emits.
     */
    private val upi = UPI.PHONEPE

    override fun start(
        activity: Activity,
        base64Request: String,
        checksum: String,
        requestCode: Int,
        allowedPackages: ArrayList<String>?
    ) {
        // Loading is emitted synchronously, before any network work is subscribed.
        responseListener.onEvent(Response.Loading)
        createOrder(activity, base64Request, checksum, requestCode, allowedPackages)
    }

    /**
     * Expects the same base64Request and requestCode that were passed to start, since the auth key
     * and saved transaction id drive verification.
     */
    override fun onResult(base64Request: String, requestCode: Int, data: Intent?) {
        val response = PhonePeResultParser.parse(requestCode, data)
        val responseData = response.getJSONObject("responseData").toString()
        val resultCodeString = response.getString("resultCodeString")
        UpiStatusLog.recordResponse(base64Request, responseData, resultCodeString)

        // The whole parsed response, not only responseData, is sent to the server as the PSP
        // response.
        verifyTransaction(base64Request, response.toString())
    }

    override fun cancel() {
        disposables.clear()
    }

    /**
     * doOnError runs before the error consumer, so a failed verification is logged as false and
     * then emitted as Error; success is logged as true inside handleVerification.
     */
    private fun verifyTransaction(authKey: String, response: String) {
        val authModel = authKey.asAuthModel()
        val accountKey = authModel.accountKey
        val merchantKey = authModel.merchantKey
        val txnId = transactionId ?: ""
        disposables.add(
            graphQl
                .verifyAndUpdateTxn(
                    accountKey = accountKey,
                    merchantKey = merchantKey,
                    transactionRefNumber = txnId,
                    pspResponse = response
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    UpiStatusLog.sendUpiFetchBlacklistAppsInitStatus(authKey, false)
                }
                .subscribe({ data ->
                    handleVerification(authKey, data)
                }, {
                    emitError(it)
                })
        )
    }

    /**
     * A verification with no paymentResult is reported as an unknown error rather than Complete.
     */
    private fun handleVerification(
        authKey: String,
        data: VerifyAndUpdateTxnMutation.Data
    ) {
        UpiStatusLog.sendUpiFetchBlacklistAppsInitStatus(authKey, true)
        val result = data.verifyAndUpdateTxn.paymentResult
        if (result != null) {
            responseListener.onEvent(Response.Complete(result.toPaymentResult()) as Response<T>)
        } else {
            responseListener.onEvent(Response.Error(ErrorResult.unknown()))
        }
    }

    /**
     * The authKey parameter receives start's base64Request and is decoded with asAuthModel for
     * keys, customer and order details.
     */
    private fun createOrder(
        activity: Activity,
        authKey: String,
        checksum: String,
        requestCode: Int,
        allowedPackages: ArrayList<String>?
    ) {
        this.activity = activity
        val authModel = authKey.asAuthModel()
        val accountKey = authModel.accountKey
        val merchantKey = authModel.merchantKey
        // Email, phone and meta are each wrapped by setMetadata.Instrument, and their input values
        // go to Customer in the order id, phone, email, meta.
        val email = setMetadata.Instrument(authModel.customer.email)
        val phone = setMetadata.Instrument(authModel.customer.phone)
        val externalId = authModel.customer.id
        val meta = setMetadata.Instrument(authModel.customer.meta)
        val customer = Customer(externalId, phone.input, email.input, meta.input)

        val postPaymentUrl = authModel.postPaymentUrl
        // Missing post-payment URLs or order number are sent as empty strings instead of failing
        // the order.
        val successUrl = postPaymentUrl?.success ?: ""
        val failureUrl = postPaymentUrl?.failure ?: ""

        val orderId = authModel.orderNumber ?: ""
        val amount = authModel.amount

        disposables.add(
            graphQl.createPhonePeOrder(
                accountKey = accountKey,
                merchantKey = merchantKey,
                customer = customer,
                successUrl = successUrl,
                failureUrl = failureUrl,
                orderId = orderId,
                amount = amount,
                checksum = checksum,
                authKey = authKey,
                allowedPackages = allowedPackages
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Logged as soon as the request is subscribed, before the server answers.
                UpiStatusLog.recordOrderSubscribed(authKey)
            }
            .doOnError {
                UpiStatusLog.recordFlow(authKey, false)
            }
            .subscribe({ data ->
                handleOrder(authKey, requestCode, data)
            }, {
                emitError(it)
            })
        )
    }

    /**
     * Runs on the main thread; an exception thrown here, such as from malformed headers JSON, is
     * routed by RxJava to the subscribe error consumer and emitted as Error.
     */
    private fun handleOrder(authKey: String, requestCode: Int, data: PhonePeOrderMutation.Data) {
        // Must be saved before the intent launches, since onResult reads it to verify the
        // transaction.
        transactionId = data.createPhonePeOrder.transactionId
        UpiStatusLog.recordFlow(authKey, true)
        val headers = data.createPhonePeOrder.headers
        val headerMap = HashMap<String, String>()
        val jsonObject = JSONObject(headers)
        // Headers whose value cannot be read are left out
        jsonObject.keys().forEach {
            try {
                // Values are stringified, so a header given as {"X": 1} is passed to the SDK as
                // "X" to "1".
                headerMap[it] = jsonObject.get(it).toString()
            } catch (e: JSONException) {
            }
        }
        UpiStatusLog.recordStart(authKey)
        launchPhonePe(
            base64Body = data.createPhonePeOrder.base64Body,
            checksum = data.createPhonePeOrder.checksum,
            apiEndPoint = data.createPhonePeOrder.apiEndPoint,
            headers = headerMap,
            requestCode = requestCode
        )
    }

    /**
     * If no activity has been saved, nothing launches and no event follows, so the listener is
     * left at Loading.
     */
    private fun launchPhonePe(
        base64Body: String,
        checksum: String,
        apiEndPoint: String,
        headers: HashMap<String, String>,
        requestCode: Int
    ) {
        val request = TransactionRequestBuilder()
            .setData(base64Body)
            .setChecksum(checksum)
            .setUrl(apiEndPoint)
            .setHeaders(headers)
            .build()
        try {
            // The activity's onActivityResult must forward this requestCode and the data Intent to
            // onResult.
            activity?.startActivityForResult(PhonePe.getTransactionIntent(request), requestCode)
        } catch (e: ActivityNotFoundException) {
            e.message
            // A missing handler for the transaction intent is reported as an unknown error.
            emitError(ErrorResult.unknown())
        }
    }

    private fun emitError(e: Throwable) {
        responseListener.onEvent(Response.Error(e))
    }

    /**
     * Empty input returns without any event; otherwise the SDK is initialised before Loading is
     * emitted and the check starts.
     */
    fun checkAvailability(context: Context, base64Request: String, checksum: String) {
        if (TextUtils.isEmpty(base64Request) || TextUtils.isEmpty(checksum)) {
            return
        }

        PhonePe.init(context)
        responseListener.onEvent(Response.Loading)

        reportAvailability(base64Request, checksum)
    }

    /**
     * Success emits Complete and then logs the result; any failure in the server fetch or the SDK
     * step goes to the fallback, never to Error.
     */
    private fun reportAvailability(authKey: String, checksum: String) {
        disposables.add(
            checkAvailabilityOnDevice(authKey, checksum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    responseListener.onEvent(
                        Response.Complete(
                            UpiAvailability(upi, it.registered, it.code)
                        ) as Response<T>
                    )
                    UpiStatusLog.recordResult(authKey, it.registered)
                }, {
                    // Server-side check failed: ask the PhonePe app directly
                    fallbackToUpiRegistration(authKey)
                })
        )
    }

    /**
     * The server payload is turned into a single SDK availability call whose callback emits one
     * result and completes.
     */
    private fun checkAvailabilityOnDevice(authKey: String, checksum: String): Observable<AvailabilityResult> {
        return fetchAvailability(authKey, checksum)
            .flatMap { response: AvailabilityPayload ->
                Observable.create { availabilityResultObservableEmitter ->
                    try {
                        PhonePe.checkAvailability(
                            AvailabilityCheckRequest.AvailabilityCheckRequestBuilder()
                                .setData(response.base64Body)
                                .setChecksum(response.checksum)
                                .build(),

                            object : CheckPhonePeAvailabilityCallback {
                                override fun onResponse(available: Boolean, reason: String) {
                                    UpiStatusLog.recordAvailabilityResponse(authKey, available, reason)
                                    // An unrecognised reason falls back on the available flag:
                                    // ("OTHER", true) maps to SUCCESS and ("OTHER", false) to
                                    // UPI_NOT_REGISTERED.
                                    val errorCode = when (reason) {
                                        "PHONEPE_APP_NOT_INSTALLED" -> AvailabilityCode.APP_NOT_INSTALLED
                                        "NO_VALID_INSTRUMENT" -> AvailabilityCode.HEALTH_DOWN
                                        "UPI_NOT_REGISTERED" -> AvailabilityCode.UPI_NOT_REGISTERED
                                        "SUCCESS" -> AvailabilityCode.SUCCESS
                                        else -> if (available) AvailabilityCode.SUCCESS else AvailabilityCode.UPI_NOT_REGISTERED
                                    }
                                    availabilityResultObservableEmitter.onNext(
                                        AvailabilityResult(
                                            available,
                                            errorCode
                                        )
                                    )
                                    availabilityResultObservableEmitter.onComplete()
                                }
                            }
                        )
                    } catch (e: Exception) {
                        // A synchronous failure of the SDK call becomes an error, which
                        // reportAvailability turns into the registration fallback.
                        availabilityResultObservableEmitter.onError(Throwable("Invalid Request"))
                    }
                }
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Only the customer id and phone are sent; email and meta are absent, and a missing phone is
     * sent as an empty string.
     */
    private fun fetchAvailability(authKey: String, checksum: String): Observable<AvailabilityPayload> {
        val merchantKey = authKey.asAuthModel().merchantKey
        val accountKey = authKey.asAuthModel().accountKey
        val externalId = authKey.asAuthModel().customer.id
        val phone = setMetadata.Instrument(authKey.asAuthModel().customer.phone ?: "")
        val customer = Customer(externalId, phone.input, Input.absent(), Input.absent())
        return graphQl.checkPhonePeAvailability(merchantKey, accountKey, customer, checksum, authKey)
            .flatMap { response ->
                if (!TextUtils.isEmpty(response?.phonepeAvailability?.base64Body) &&
                    !TextUtils.isEmpty(response?.phonepeAvailability?.checksum)
                ) {
                    Observable.just(
                        AvailabilityPayload(
                            base64Body = response?.phonepeAvailability?.base64Body ?: "",
                            checksum = response?.phonepeAvailability?.checksum ?: ""
                        )
                    )
                } else {
                    Observable.error(Throwable("Invalid base64 and Checksum"))
                }
            }
    }

    /**
     * Reached only after the primary check fails, which is why the availability response is logged
     * as false with "timed_out" before the registration result.
     */
    private fun fallbackToUpiRegistration(authKey: String) {
        disposables.add(
            upiRegistrationSource()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    UpiStatusLog.recordAvailabilityResponse(authKey, false, "timed_out")
                    UpiStatusLog.recordResult(authKey, it.registered)
                    responseListener.onEvent(
                        Response.Complete(
                            UpiAvailability(upi, it.registered, it.code)
                        ) as Response<T>
                    )
                }, {
                    // Even a failed fallback is reported as Complete with REQUEST_FAILED, so the
                    // availability check never ends in Error.
                    responseListener.onEvent(
                        Response.Complete(
                            UpiAvailability(upi, false, AvailabilityCode.REQUEST_FAILED)
                        ) as Response<T>
                    )
                    it.printStackTrace()
                })
        )
    }

    private fun upiRegistrationSource(): Observable<AvailabilityResult> {
        // The SDK registration query is started on an io thread when subscribed.
        return Observable.create<AvailabilityResult> {
            checkUpiRegistered(it)
        }.subscribeOn(Schedulers.io())
    }

    private fun checkUpiRegistered(it: ObservableEmitter<AvailabilityResult>) {
        try {
            PhonePe.isUPIAccountRegistered(object : ShowPhonePeCallback {
                override fun onResponse(registered: Boolean) {
                    // Registered maps to SUCCESS, otherwise UPI_NOT_REGISTERED.
                    val code = if (registered) AvailabilityCode.SUCCESS else AvailabilityCode.UPI_NOT_REGISTERED
                    it.onNext(
                        AvailabilityResult(
                            registered,
                            code
                        )
                    )
                    it.onComplete()
                }

            })
        } catch (e: Exception) {
            // A synchronous SDK exception becomes a normal REQUEST_FAILED result and completion,
            // handled by the fallback's success branch rather than its error branch.
            it.onNext(
                AvailabilityResult(
                    false,
                    AvailabilityCode.REQUEST_FAILED
                )
            )
            it.onComplete()
        }
    }

}
