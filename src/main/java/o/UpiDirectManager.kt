/*
 * Drives a UPI payment integration in two stages: each public flow first runs a backend request
 * through UpiRepository, then hands the returned payload to the HyperServices SDK, whose answers
 * come back asynchronously through onEvent. Because the object is a singleton, the listeners, the
 * last request and checksum, the current activity and the two progress flags are shared by every
 * caller, and the most recent call of a flow decides who receives that flow's SDK result.
 * initialize must finish (initiate_result) before the runtime actions can work; fetchUserAccounts
 * calls made while it is still running are queued and replayed afterwards. onEvent routes
 * process_result by its action name (and, for onboardingAndPay, by the isOnboard flag) to handlers
 * that may make a second backend call before answering.
 */
package o

import kotlin.Unit

import android.app.Activity
import android.content.Intent
import android.util.Pair
import androidx.fragment.app.FragmentActivity
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.upi.BankHealthStatus
import com.alralin.commons.upi.OnboardUserResponse
import com.alralin.commons.upi.Status
import com.alralin.commons.upi.UserAccountResponse
import com.alralin.graphql.type.BankAccountDetails
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Input
import com.google.gson.Gson
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.dortarix.services.HyperServices
import java.util.LinkedList
import java.util.Queue
import kotlin.Triple
import org.json.JSONObject

/**
 * Dortarix UPI Direct integration.
 *
 * Each flow runs its backend mutation and hands the returned payload to the Dortarix SDK
 * ([HyperServices]); the SDK results arrive through [onEvent].
 */
object UpiDirectManager : HyperPaymentsCallbackAdapter(), UpiModule {

    /**
     * Built on first access from the current application; if none is available the value stays
     * null for good, and every flow run through withServices then does nothing and never calls its
     * listener.
     */
    private val hyperServices: HyperServices? by lazy {
        AppContextHolder.currentApplication()?.let { HyperServices(it) }
    }

    /**
     * Overwritten by every runtime action, so they hold the most recent caller's values; the
     * result handlers decode base64Request to get merchant and account keys, and session_expired
     * replays both.
     */
    private var base64Request: String? = null
    private var checksum: String? = null
    /**
     * Kept because updateAuth has no activity parameter and must process on whichever activity the
     * last runtime action supplied.
     */
    private var currentActivity: FragmentActivity? = null

    /**
     * Set when the pay order is created and read later by handlePayResult to verify the
     * transaction with the backend.
     */
    private var transactionRefNumber: String? = null

    /** True while the initiate mutation is loading; cleared on its error or on initiate_result. */
    private var isProcess: Boolean = false

    /** True while the onboarding mutation is loading, so an onboardingAndPay result is read as onboarding. */
    private var isOnboard: Boolean = false

    /**
     * One slot per flow; a new call of the same flow replaces the previous listener, so an SDK
     * result that arrives late goes to whoever called last.
     */
    private var initiateListener: ResponseListener<Boolean>? = null
    private var userAccountListener: ResponseListener<UserAccountResponse>? = null
    private var paymentListener: ResponseListener<PaymentResult>? = null
    private var onboardListener: ResponseListener<OnboardUserResponse>? = null
    private var statusListener: ResponseListener<Status>? = null

    /** fetchUserAccounts calls queued while initiate is in progress; replayed after initiate_result. */
    private var pendingQueue: Queue<Triple<FragmentActivity, Pair<String, String>, ResponseListener<UserAccountResponse>>>? = LinkedList()

    /**
     * A silent no-op when the SDK instance is null: the block never runs and no error is reported.
     */
    private fun withServices(block: (HyperServices) -> Unit) {
        hyperServices?.let(block)
    }

    // region initiate

    /** Runs the initiate mutation, then hands its payload to the Dortarix SDK. */
    fun initialize(
        merchantKey: String,
        accountKey: String,
        merchantCustomerId: String,
        responseListener: ResponseListener<Boolean>
    ) {
        // Stored only once this call starts initiate, so initiate_result reaches the caller that
        // started it.
        withServices { hyperServices ->
            if (hyperServices.isInitialised || isProcess) {
                // An already initialised SDK, or an initiate still running, is reported as success
                // right away without storing this listener, so a caller arriving mid-initiate is
                // told Complete before initiate_result comes back.
                responseListener.onEvent(Response.Complete(true))
                return@withServices
            }
            initiateListener = responseListener
            val customer = Customer(
                merchantCustomerId,
                Input.absent(),
                Input.absent(),
                Input.absent()
            )
            // Initiate sends only the merchant customer id; phone, email and meta are left absent.
            UpiRepository.fetchInitiatePayload(
                customer = customer,
                accountKey = accountKey,
                merchantKey = merchantKey
            ) { state ->
                when (state) {
                    is Response.Loading -> {
                        // Setting the flag on Loading makes fetchUserAccounts calls queue from
                        // this point on; it stays true after Complete and is cleared only by
                        // initiate_result or an error.
                        isProcess = true
                        responseListener.onEvent(Response.Loading)
                    }

                    is Response.Error -> {
                        isProcess = false
                        // Queued fetchUserAccounts calls are answered with the same error.
                        while (pendingQueue?.isNotEmpty() == true) {
                            // Drains the queue, so those calls are dropped rather than retried
                            // later.
                            pendingQueue?.poll()?.third?.onEvent(Response.Error(state.throwable))
                        }
                        responseListener.onEvent(Response.Error(state.throwable))
                    }

                    is Response.Complete -> {
                        val action = state.data.upiPluginAction
                        Analytics.track("dortarix_initiate", mapOf("requestId" to action?.requestId))
                        // Passing this as the callback routes initiate_result and the later
                        // process_result events into onEvent; merchantLoader is added to the
                        // mapped payload JSON.
                        hyperServices.initiate(PayloadMapper.actionPayload(action).put("merchantLoader", true), this)
                    }
                }
            }
        }
    }

    // endregion

    // region runtime actions (each takes its own activity context)

    /** Runs the session token mutation, then hands its payload to the SDK. */
    fun fetchUserAccounts(
        activity: FragmentActivity,
        base64Request: String,
        checksum: String,
        responseListener: ResponseListener<UserAccountResponse>
    ) {
        // These shared fields are written before the isProcess check, so even a call that is only
        // queued replaces the stored request, checksum and listener; the replay writes them again.
        currentActivity = activity
        this.base64Request = base64Request
        this.checksum = checksum
        userAccountListener = responseListener

        // While initiate runs, the call is saved with its own activity, request pair and listener,
        // and nothing is reported to the listener yet.
        if (isProcess) {
            pendingQueue?.add(Triple(activity, Pair(base64Request, checksum), responseListener))
            return
        }

        withServices { hyperServices ->
            if (hyperServices.isInitialised) {
                // The decoded request supplies the customer details and the merchant and account
                // keys used by the backend call.
                val model = base64Request.asAuthModel()
                UpiRepository.fetchSessionToken(
                    customer = Customer(
                        model.customer.id,
                        Input.fromNullable(model.customer.phone),
                        Input.fromNullable(model.customer.email),
                        Input.fromNullable(model.customer.meta)
                    ),
                    accountKey = model.accountKey,
                    merchantKey = model.merchantKey,
                    utr = null,
                    idType = null
                ) { state ->
                    when (state) {
                        is Response.Loading -> {
                            responseListener.onEvent(Response.Loading)
                        }

                        is Response.Error -> {
                            responseListener.onEvent(Response.Error(state.throwable))
                        }

                        is Response.Complete -> {
                            val action = state.data.upiPluginAction
                            Analytics.track("dortarix_get_session_token", mapOf("requestId" to action?.requestId))
                            // The SDK answers with a process_result whose action is
                            // upiGetSessionToken, which is handled by handleUserAccounts.
                            hyperServices.process(activity, PayloadMapper.sessionTokenPayload(action))
                        }
                    }
                }
            } else {
                // Unlike initialize, the runtime actions report FE005 when the SDK is not
                // initialised rather than starting initiate themselves.
                responseListener.onEvent(Response.Error(ErrorResult("FE005", "Upi Direct is not initiated")))
            }
        }
    }

    /** Runs the onboarding mutation, then hands its payload to the SDK. */
    fun onboardUser(
        activity: FragmentActivity,
        base64Request: String,
        checksum: String,
        responseListener: ResponseListener<OnboardUserResponse>
    ) {
        currentActivity = activity
        this.base64Request = base64Request
        this.checksum = checksum
        onboardListener = responseListener

        withServices { hyperServices ->
            if (hyperServices.isInitialised) {
                val model = base64Request.asAuthModel()
                UpiRepository.fetchOnboardingPayload(
                    customer = Customer(
                        model.customer.id,
                        Input.fromNullable(model.customer.phone),
                        Input.fromNullable(model.customer.email),
                        Input.fromNullable(model.customer.meta)
                    ),
                    accountKey = model.accountKey,
                    merchantKey = model.merchantKey,
                    utr = null,
                    orderDate = null
                ) { state ->
                    when (state) {
                        is Response.Loading -> {
                            // Set on Loading so that the onboardingAndPay result arriving later is
                            // read as onboarding, not as a payment; it is reset when that result
                            // is handled or on error.
                            isOnboard = true
                            responseListener.onEvent(Response.Loading)
                        }

                        is Response.Error -> {
                            isOnboard = false
                            responseListener.onEvent(Response.Error(state.throwable))
                        }

                        is Response.Complete -> {
                            val action = state.data.upiPluginAction
                            Analytics.track("dortarix_onboard_user", mapOf("requestId" to action?.requestId))
                            // The SDK result comes back as onboardingAndPay, the same action name
                            // a payment uses, which is why isOnboard exists.
                            hyperServices.process(activity, PayloadMapper.actionPayload(action))
                        }
                    }
                }
            } else {
                responseListener.onEvent(Response.Error(ErrorResult("FE005", "Upi Direct is not initiated")))
            }
        }
    }

    /** Runs the createUPIPluginOrder mutation, then hands its payload to the SDK. */
    fun pay(
        activity: FragmentActivity,
        base64Request: String,
        checksum: String,
        accountRefId: String,
        ifsc: String,
        bankName: String,
        bankCode: String,
        accountType: String,
        deviceFingerPrint: String,
        customerMobileNumber: String,
        bankAccountUniqueId: String,
        maskedAccountNumber: String,
        mpinLength: String,
        mpinSet: String,
        isPrimary: String,
        otpLength: String,
        atmPinLength: String,
        vpa: String,
        showStatusScreen: Boolean,
        responseListener: ResponseListener<PaymentResult>
    ) {
        // The same shared fields as the other actions are replaced; pay also depends on
        // transactionRefNumber being set before the SDK result arrives.
        currentActivity = activity
        this.base64Request = base64Request
        this.checksum = checksum
        paymentListener = responseListener

        withServices { hyperServices ->
            if (hyperServices.isInitialised) {
                val model = base64Request.asAuthModel()
                val bankAccountDetails = BankAccountDetails(
                    vpa,
                    accountRefId,
                    ifsc,
                    bankName,
                    bankCode,
                    accountType,
                    deviceFingerPrint,
                    customerMobileNumber,
                    bankAccountUniqueId,
                    maskedAccountNumber,
                    mpinLength,
                    mpinSet,
                    isPrimary,
                    otpLength,
                    atmPinLength
                )
                // A missing order number is sent as an empty string; the raw request and checksum
                // are sent along with the decoded fields.
                UpiRepository.createOrder(
                    accountKey = model.accountKey,
                    merchantKey = model.merchantKey,
                    orderNumber = model.orderNumber ?: "",
                    txnAmount = model.amount,
                    base64Request = base64Request,
                    checksum = checksum,
                    txnParamsStr = null,
                    customDataStr = null,
                    customer = Customer(
                        model.customer.id,
                        Input.fromNullable(model.customer.phone),
                        Input.fromNullable(model.customer.email),
                        Input.fromNullable(model.customer.meta)
                    ),
                    bankAccountDetails = bankAccountDetails
                ) { state ->
                    when (state) {
                        is Response.Loading -> {
                            responseListener.onEvent(Response.Loading)
                        }

                        is Response.Error -> {
                            responseListener.onEvent(Response.Error(state.throwable))
                        }

                        is Response.Complete -> {
                            val order = state.data.createUPIPluginOrder
                            Analytics.track("dortarix_pay", mapOf("requestId" to order?.requestId))
                            // A null order leaves the reference null, and handlePayResult then
                            // never calls the listener on success.
                            transactionRefNumber = order?.transactionRefNumber
                            // showStatusScreen reaches only the mapped payload, not the backend
                            // request.
                            hyperServices.process(activity, PayloadMapper.orderPayload(order, showStatusScreen))
                        }
                    }
                }
            } else {
                responseListener.onEvent(Response.Error(ErrorResult("FE005", "Upi Direct is not initiated")))
            }
        }
    }

    /** Runs the profile management mutation, then hands its payload to the SDK. */
    fun manageProfile(
        activity: FragmentActivity,
        base64Request: String,
        checksum: String,
        responseListener: ResponseListener<Status>
    ) {
        currentActivity = activity
        this.base64Request = base64Request
        this.checksum = checksum
        statusListener = responseListener

        // The lazy property is read again below with a safe call; it is the same instance that was
        // checked here.
        withServices {
            if (it.isInitialised) {
                val model = base64Request.asAuthModel()
                UpiRepository.fetchProfilePayload(
                    customer = Customer(
                        model.customer.id,
                        Input.fromNullable(model.customer.phone),
                        Input.fromNullable(model.customer.email),
                        Input.fromNullable(model.customer.meta)
                    ),
                    accountKey = model.accountKey,
                    merchantKey = model.merchantKey,
                    orderId = null,
                    orderDate = null
                ) { state ->
                    when (state) {
                        is Response.Loading -> {
                            responseListener.onEvent(Response.Loading)
                        }

                        is Response.Error -> {
                            responseListener.onEvent(Response.Error(state.throwable))
                        }

                        is Response.Complete -> {
                            val action = state.data.upiPluginAction
                            Analytics.track("dortarix_manage", mapOf("requestId" to action?.requestId))
                            hyperServices?.process(activity, PayloadMapper.actionPayload(action))
                        }
                    }
                }
            } else {
                responseListener.onEvent(Response.Error(ErrorResult("FE005", "Upi Direct is not initiated")))
            }
        }
    }

    /** Runs the update auth mutation, then hands its payload to the SDK (on the current activity). */
    fun updateAuth(base64Request: String, checksum: String) {
        // A fire-and-forget flow: it does nothing when the SDK is not initialised, it ignores
        // Loading and Error, and it reports to no listener.
        withServices {
            if (!it.isInitialised) return@withServices
            val model = base64Request.asAuthModel()
            val payloadBase64 = this.base64Request
            val signedHashValue = this.checksum
            UpiRepository.fetchUpdateAuthPayload(
                customer = Customer(
                    model.customer.id,
                    Input.fromNullable(model.customer.phone),
                    Input.fromNullable(model.customer.email),
                    Input.fromNullable(model.customer.meta)
                ),
                accountKey = model.accountKey,
                merchantKey = model.merchantKey,
                orderId = null,
                orderDate = null
            ) { state ->
                if (state is Response.Complete) {
                    // Processing happens only when an activity is stored; after terminate clears
                    // it, a completed update is dropped.
                    currentActivity?.let { activity ->
                        hyperServices?.process(activity, PayloadMapper.updateAuthPayload(state.data.upiPluginAction))
                    }
                }
            }
        }
    }

    // endregion

    private fun processPending() {
        // Replays every queued call, in order.
        while (pendingQueue?.isNotEmpty() == true) {
            // isProcess is already false by the time this runs, so each replayed fetchUserAccounts
            // starts its backend call instead of queueing again. Each replay also overwrites
            // userAccountListener, so the listener of the last replayed call is the one stored
            // when process_result events arrive.
            pendingQueue?.poll()?.let { (activity, request, listener) ->
                fetchUserAccounts(activity, request.first, request.second, listener)
            }
        }
    }

    // region Dortarix SDK callbacks

    override fun onEvent(jsonObject: JSONObject, handler: DortarixResponseHandler?) {
        // A JSON exception, such as a missing event key, or any error thrown by a handler, is
        // printed and the event is dropped; listeners are not told.
        try {
            when (jsonObject.getString("event")) {
                "log_stream" -> {
                    jsonObject.optJSONObject("payload")?.let { payload ->
                        Analytics.track("dortarix_log", mapOf("payload" to payload.toString()))
                    }
                }

                "initiate_result" -> {
                    // Cleared before anything else so that the replays in processPending run, and
                    // so that initialize does not answer success early any more.
                    isProcess = false
                    val payload = jsonObject.optJSONObject("payload")
                    if (payload != null) {
                        // The whole event is passed on because success is read from its top-level
                        // error flag, not from the payload.
                        handleInitiateResult(jsonObject)
                        processPending()
                    } else {
                        // Without a payload the queue is not replayed, so queued calls stay
                        // waiting until another initiate completes.
                        initiateListener?.onEvent(Response.Error(ErrorResult.unknown()))
                    }
                }

                "process_result" -> {
                    // An event without a payload or without an action is ignored, as is any action
                    // name not matched below.
                    val payload = jsonObject.optJSONObject("payload") ?: return
                    if (!payload.has("action")) return
                    when (payload.getString("action")) {
                        "upiGetSessionToken" -> handleUserAccounts(jsonObject, payload)
                        "onboardingAndPay" -> {
                            // Reading the flag is the only way to tell an onboarding result from a
                            // payment result, since both use the same action name.
                            if (isOnboard) {
                                isOnboard = false
                                handleOnboardResult(jsonObject, payload)
                            } else {
                                handlePayResult(jsonObject)
                            }
                        }

                        "management" -> handleManageResult(jsonObject, payload)
                    }
                }

                "session_expired" -> {
                    // The stored request and checksum of the last runtime action are replayed;
                    // after terminate clears base64Request nothing is sent.
                    val payload = base64Request
                    val sign = checksum
                    if (payload != null && sign != null) {
                        updateAuth(payload, sign)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports to the listener stored by the initialize call that started initiate; the success
     * check reads the event's top-level error flag.
     */
    private fun handleInitiateResult(data: JSONObject) {
        if (isSuccess(data)) {
            initiateListener?.onEvent(Response.Complete(true))
        } else {
            initiateListener?.onEvent(Response.Error(data.toErrorResult()))
        }
    }

    /**
     * Parses the payload into UserAccountResponse, then asks the backend for bank health using the
     * first four characters of each IFSC; for example ABCD0001234 gives ABCD, and a null IFSC
     * gives an empty string. If the health call fails the accounts are still delivered without
     * enrichment, but when base64Request is null no callback is made at all.
     */
    private fun handleUserAccounts(data: JSONObject, payload: JSONObject) {
        if (isSuccess(data)) {
            val userAccountResponse = Gson().fromJson(payload.toString(), UserAccountResponse::class.java)
            base64Request?.asAuthModel()?.let { model ->
                UpiRepository.fetchHealthDetails(
                    merchantKey = model.merchantKey,
                    accountKey = model.accountKey,
                    bankList = userAccountResponse.vpaAccounts.map { it.account.ifsc?.substring(0, 4).orEmpty() },
                    pspList = emptyList()
                ) { bankList ->
                    when (bankList) {
                        is Response.Error -> {
                            userAccountListener?.onEvent(Response.Complete(userAccountResponse))
                        }

                        is Response.Complete -> {
                            // Instruments are matched by position, not searched: account i is
                            // enriched only when instruments[i] exists and has the same bank
                            // prefix, and a mismatch leaves that account unchanged.
                            bankList.data.upiPluginInstrumentDetails?.let { instruments ->
                                userAccountResponse.vpaAccounts.forEachIndexed { index, vpaAccount ->
                                    if (index !in instruments.indices) return@forEachIndexed
                                    // For example, an account at index 0 with IFSC ABCD0001234 and
                                    // instruments[0].instrument ABCD receives that instrument's
                                    // logo, health status and message; if instruments[0] were for
                                    // another bank, the account would get nothing even if a later
                                    // instrument matched.
                                    if (vpaAccount.account.ifsc?.substring(0, 4) == instruments[index].instrument) {
                                        vpaAccount.account.bankLogoUrl = instruments[index].logo
                                        vpaAccount.account.healthStatus =
                                            BankHealthStatus.safeValueOf(instruments[index].health?.status?.rawValue)
                                        vpaAccount.account.healthStatusMessage = instruments[index].health?.message
                                    }
                                }
                            }
                            // The response objects were changed in place above, so the same
                            // instance now carries the logo and health fields.
                            userAccountListener?.onEvent(Response.Complete(userAccountResponse))
                        }

                        else -> Unit
                    }
                }
            }
        } else {
            // An error event reports the SDK's errorCode and errorMessage through toErrorResult.
            userAccountListener?.onEvent(Response.Error(data.toErrorResult()))
        }
    }

    /**
     * Works like handleUserAccounts, except that the accounts are nested under
     * sessionTokenResponse and the result goes to the onboarding listener.
     */
    private fun handleOnboardResult(data: JSONObject, payload: JSONObject) {
        if (isSuccess(data)) {
            val response = Gson().fromJson(payload.toString(), OnboardUserResponse::class.java)
            base64Request?.asAuthModel()?.let { model ->
                UpiRepository.fetchHealthDetails(
                    merchantKey = model.merchantKey,
                    accountKey = model.accountKey,
                    bankList = response.sessionTokenResponse.vpaAccounts.map { it.account.ifsc?.substring(0, 4).orEmpty() },
                    pspList = emptyList()
                ) { bankList ->
                    when (bankList) {
                        is Response.Error -> {
                            onboardListener?.onEvent(Response.Complete(response))
                        }

                        is Response.Complete -> {
                            bankList.data.upiPluginInstrumentDetails?.let { instruments ->
                                response.sessionTokenResponse.vpaAccounts.forEachIndexed { index, vpaAccount ->
                                    if (index !in instruments.indices) return@forEachIndexed
                                    if (vpaAccount.account.ifsc?.substring(0, 4) == instruments[index].instrument) {
                                        vpaAccount.account.bankLogoUrl = instruments[index].logo
                                        vpaAccount.account.healthStatus =
                                            BankHealthStatus.safeValueOf(instruments[index].health?.status?.rawValue)
                                        vpaAccount.account.healthStatusMessage = instruments[index].health?.message
                                    }
                                }
                            }
                            onboardListener?.onEvent(Response.Complete(response))
                        }

                        else -> Unit
                    }
                }
            }
        } else {
            onboardListener?.onEvent(Response.Error(data.toErrorResult()))
        }
    }

    /**
     * A successful SDK payment is not reported directly; it is checked with the backend using the
     * stored transaction reference, and only that answer reaches the listener. If the reference or
     * the decoded request is missing, no callback is made.
     */
    private fun handlePayResult(data: JSONObject) {
        if (isSuccess(data)) {
            val model = base64Request?.asAuthModel()
            val ref = transactionRefNumber
            if (ref != null && model != null) {
                UpiRepository.verifyTransaction(
                    accountKey = model.accountKey,
                    merchantKey = model.merchantKey,
                    transactionRefNumber = ref
                ) { state ->
                    when (state) {
                        is Response.Error -> {
                            paymentListener?.onEvent(Response.Error(state.throwable))
                        }

                        is Response.Complete -> {
                            // A verification that completes without a payment result is reported
                            // as an unknown error.
                            val result = state.data.verifyAndUpdateTxn?.paymentResult
                            if (result != null) {
                                paymentListener?.onEvent(Response.Complete(result.toPaymentResult()))
                            } else {
                                paymentListener?.onEvent(Response.Error(ErrorResult.unknown()))
                            }
                        }

                        else -> Unit
                    }
                }
            }
        } else {
            paymentListener?.onEvent(Response.Error(data.toErrorResult()))
        }
    }

    /**
     * The profile status is read from the payload's status string through Status.safeValueOf; a
     * missing key gives an empty string from optString.
     */
    private fun handleManageResult(data: JSONObject, payload: JSONObject) {
        if (isSuccess(data)) {
            statusListener?.onEvent(Response.Complete(Status.safeValueOf(payload.optString("status"))))
        } else {
            statusListener?.onEvent(Response.Error(data.toErrorResult()))
        }
    }

    /**
     * An event without an error key counts as success, since optBoolean defaults to false.
     */
    private fun isSuccess(json: JSONObject): Boolean = !json.optBoolean("error")

    /**
     * The SDK's code and message are used only when the error flag is true; missing strings become
     * empty, and any other case gives the generic unknown error.
     */
    private fun JSONObject.toErrorResult(): ErrorResult =
        if (optBoolean("error")) ErrorResult(optString("errorCode"), optString("errorMessage"))
        else ErrorResult.unknown()

    // endregion

    fun handleBackPress(): Boolean = hyperServices?.onBackPressed() ?: false

    /**
     * Only the request code, permissions and grant results are forwarded to the SDK; the activity
     * argument is not passed on.
     */
    fun handlePermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        hyperServices?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Clears the listeners, the stored request and the activity, so late SDK events reach nobody;
     * checksum, transactionRefNumber, isProcess and isOnboard keep their values.
     */
    fun terminate() {
        initiateListener = null
        userAccountListener = null
        paymentListener = null
        onboardListener = null
        statusListener = null

        base64Request = null
        currentActivity = null
        // Replaced with an empty queue, so calls made after a later initialize can still wait in it.
        pendingQueue = LinkedList()
        // The lazy SDK instance itself is kept, so a later initialize runs on the same object
        // after its terminate.
        hyperServices?.terminate()
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Nothing to handle here.
    }
}
