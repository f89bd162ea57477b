/*
 * Runs card payments through one HyperServices SDK instance held in a single object. initialize
 * fetches an initiate payload from the repository and hands it to the SDK; startNewCardPayment and
 * startSavedCardPayment create an order through the repository, then pass the built request to the
 * SDK's process. The SDK reports back through paymentCallback. Its initiate_result branch replays
 * payments queued while initiation was running, and its process_result branch verifies the
 * transaction through the repository before telling the stored payment listener. The initiated
 * flag, the queue, pendingTxns, initListener and paymentListener are shared by all these paths, so
 * later results reach the most recent caller's listeners.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.graphql.api.CreateDortarixForNewCardOrderMutation
import com.alralin.graphql.api.CreateDortarixForSavedCardOrderMutation
import com.alralin.graphql.api.GetDortarixForCardsInitiatePayloadQuery
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.fragment.FragmentDortarixForSavedCardOrderPayload
import com.google.gson.Gson
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.dortarix.services.HyperServices
import java.util.LinkedList
import java.util.Queue
import org.json.JSONObject

object DortarixCardPayment {

    /**
     * True only between handing the initiate request to the SDK and either its initiate_result
     * event or a repository error; while it is true, new payments are queued instead of started.
     */
    private var initiated = false
    /**
     * Replaced by every initialize call; receives initiate_result outcomes and any exception
     * thrown while paymentCallback handles an event.
     */
    private var initListener: ResponseListener<Boolean>? = null
    /**
     * Overwritten by every payment start, replays included, and used for the verification outcome
     * of whichever transaction finishes, so the most recent caller's listener receives it.
     */
    private var paymentListener: ResponseListener<PaymentResult>? = null
    /**
     * Set by initialize; inside this object these three keys are only read for analytics and by
     * the getters.
     */
    private var customerId: String = ""
    private var accountKey: String = ""
    private var merchantKey: String = ""
    /**
     * Auth string of the latest payment; the callback and verification parse it with asAuthModel
     * for analytics, so events are tagged with the latest payment's session.
     */
    private var currentBase64String: String = ""
    /**
     * Created on first access and then cached, including a null result when no application is
     * available at that moment, in which case every later getHyperServices call also returns null.
     */
    private val lazyHyperServices = lazy {
        AppContextHolder.currentApplication()?.let { HyperServices(it) }
    }
    // Payments requested while initiation is still running
    private val queue: Queue<Triple<FragmentActivity, PendingAction,
        ResponseListener<PaymentResult>>> = LinkedList()
    // requestId -> (merchantKey, accountKey, transactionRefNumber)
    private val pendingTxns: MutableMap<String, Triple<String, String, String>> =
        mutableMapOf()
    /**
     * One SDK callback shared by initiation and every process call; events other than
     * initiate_result and process_result are ignored.
     */
    private val paymentCallback = object : HyperPaymentsCallbackAdapter() {
        override fun onEvent(json: JSONObject?, handler: DortarixResponseHandler?) {
            try {
                // A null event is dropped without notifying any listener.
                if (json == null) return
                when (json.optString("event")) {
                    "initiate_result" -> {
                        // Cleared before the queue is replayed: the start methods queue again
                        // while this flag is true, so replaying with it still set would put each
                        // entry straight back.
                        initiated = false

                        val payload = json.optJSONObject("payload")
                        if (payload != null) {
                            val status = payload.optString("status")
                            // The error fields are read from the outer event, but the status is
                            // read from its payload.
                            val errorCode = json.optString("errorCode")
                            val errorMessage = json.optString("errorMessage")
                            if (status == "success") {
                                // dispatchInitResult judges the inner payload by its own error
                                // flag, so a success status whose payload carries error true
                                // reports an error to initListener, yet queued payments are still
                                // replayed.
                                handleInitResult(payload)
                                // Every queued payment is replayed after a successful initiation.
                                resumeQueuedRequest()
                            } else {
                                // On a non-success status the queued payments are not replayed on
                                // this path; only analytics and an FE005 error to initListener
                                // follow.
                                Analytics.track(
                                    "dortarix_cards_initiate", mutableMapOf(
                                        "errCode" to errorCode,
                                        "errMsg" to errorMessage,
                                        "customerId" to customerId,
                                        "accountKey" to accountKey,
                                        "merchantKey" to merchantKey,
                                    )
                                )

                                initListener?.onEvent(
                                    Response.Error(
                                        ErrorResult("FE005",
                                            "DortaRix cards not initiated")))
                            }
                            return
                        }
                        // Reached only when the event carries no payload object.
                        initListener?.onEvent(
                            Response.Error(ErrorResult.unknown()))
                    }
                    "process_result" -> {
                        // optBoolean yields false when the key is absent, so a missing error flag
                        // counts as no error.
                        val error = json.optBoolean("error")
                        val errorCode = json.optString("errorCode")
                        val errorMessage = json.optString("errorMessage")
                        val status = json.optJSONObject("payload")?.optString("status")

                        if (error) {
                            Analytics.track(
                                "dortarix_cards_process_fail", mutableMapOf(
                                    "errCode" to "106",
                                    "errMsg" to "status: $status code: $errorCode msg: $errorMessage"
                                ).also { it.putAll( SessionMapper.toMap(currentBase64String.asAuthModel()) ) }
                            )
                        }
                        // Called for failures too, so handleProcessResult reports the error to
                        // paymentListener after this logging.
                        processResult(json)
                    }
                }
            } catch (e: Exception) {
                // Exceptions from either branch, payment results included, go to initListener
                // rather than paymentListener.
                initListener?.onEvent(Response.Error(e))
            }
        }
    }

    fun getCustomerId() = customerId
    fun getAccountKey() = accountKey
    fun getMerchantKey() = merchantKey
    fun getCurrentBase64String() = currentBase64String

    /**
     * Returns the live map itself, so changes made through it affect the requestId lookups in
     * handleProcessResult.
     */
    fun getPendingTxns() = pendingTxns

    fun getPaymentCallback() = paymentCallback

    fun getPaymentListener() = paymentListener

    fun getHyperServices(): HyperServices? = lazyHyperServices.value

    fun getInitListener() = initListener

    /**
     * Public, so callers can also switch whether new payments are queued.
     */
    fun setInitiated(status: Boolean) {
        initiated = status
    }

    /**
     * Public wrappers around the private queue, result and dispatch helpers; the callback and
     * initialize call these rather than the helpers.
     */
    fun resumeQueuedRequest() = processQueuedRequest()

    fun clearPendingQueue() = clearQueue()

    fun handleInitResult(payload: JSONObject) = dispatchInitResult(payload)

    fun processResult(payload: JSONObject) = handleProcessResult(payload)

    /**
     * Stores the keys and listener, then takes one of three paths. It completes at once when the
     * SDK is already initialised, or starts initiation when it is not and none is running;
     * otherwise it does nothing more. That last path covers an initiation already running, whose
     * initiate_result goes to this new initListener, and a null SDK instance, where the listener
     * is never called.
     */
    fun initialize(customer: String, accountKey: String, merchantKey: String, responseListener: ResponseListener<Boolean>) {
        this.customerId = customer
        this.accountKey = accountKey
        this.merchantKey = merchantKey
        initListener = responseListener

        if (getHyperServices()?.isInitialised() == true) {
            initListener?.onEvent(Response.Complete(true))
            return
        }

        if (getHyperServices()?.isInitialised() == false && !initiated) {
            repository.initiate(
                customerId = customer,
                accountKey = accountKey,
                merchantKey = merchantKey,
                listener = object : ResponseListener<GetDortarixForCardsInitiatePayloadQuery.Data> {
                    // Answers the initiate payload query. Loading is forwarded, Complete sends the
                    // payload to the SDK, and Error ends initiation.
                    override fun onEvent(response: Response<GetDortarixForCardsInitiatePayloadQuery.Data>) {
                        when (response) {
                            is Response.Complete -> {
                                val data = response.data.dortarixForCardsAction

                                // When the initiate payload fragment is null, nothing is sent and
                                // the listener gets no further event.
                                data.payload.fragments.fragmentDortarixForCardsInitiatePayload?.apply {
                                    // The resulting body has the shape {requestId, service,
                                    // payload: {action, clientId, environment, merchantId}}, all
                                    // taken from the query result.
                                    val payload = JSONObject()
                                    payload.apply {
                                        put("action", action)
                                        put("clientId", clientId)
                                        put("environment", environment)
                                        put("merchantId", merchantId)
                                    }

                                    val body = JSONObject()
                                    body.apply {
                                        put("requestId", data.requestId)
                                        put("service", data.service)
                                        put("payload", payload)
                                    }

                                    Analytics.track(
                                        "dortarix_cards_initiate", mutableMapOf(
                                            "requestId" to data.requestId,
                                            "customerId" to customer,
                                            "accountKey" to accountKey,
                                            "merchantKey" to merchantKey,
                                        ))

                                    // Set before calling the SDK so payments started during
                                    // initiation are queued; paymentCallback clears it when
                                    // initiate_result arrives.
                                    setInitiated(true)

                                    // Loading rather than Complete, since completion arrives later
                                    // through initListener from the initiate_result event.
                                    responseListener.onEvent(Response.Loading)

                                    getHyperServices()?.initiate(body, getPaymentCallback())
                                }
                            }
                            is Response.Error -> {
                                // A failed fetch ends initiation, and the queued payments are
                                // dropped without their listeners being told.
                                setInitiated(false)

                                clearPendingQueue()

                                // ErrorResult failures log their own code and message; any other
                                // throwable logs a fixed code with the throwable's message.
                                val error = response.throwable as? ErrorResult

                                error?.apply {
                                    Analytics.track(
                                        "dortarix_cards_initiate", mutableMapOf(
                                            "errCode" to code,
                                            "errMsg" to message,
                                            "customerId" to customer,
                                            "accountKey" to accountKey,
                                            "merchantKey" to merchantKey,
                                        ))
                                } ?: Analytics.track(
                                    "dortarix_cards_initiate", mutableMapOf(
                                        "errCode" to "100",
                                        "errMsg" to response.throwable.message,
                                        "customerId" to customer,
                                        "accountKey" to accountKey,
                                        "merchantKey" to merchantKey,
                                    ))

                                responseListener.onEvent(Response.Error(response.throwable))
                            }
                            is Response.Loading -> {
                                responseListener.onEvent(Response.Loading)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Stores the listener and auth string first, so even a queued payment becomes the current
     * paymentListener. While initiation runs, the request is queued with its activity; otherwise
     * an order is created and its result is sent to the SDK.
     */
    fun startNewCardPayment(
        activity: FragmentActivity,
        base64String: String,
        checksum: String,
        cardDetails: CardDetails,
        consentType: ConsentType,
        responseListener: ResponseListener<PaymentResult>) {

        paymentListener = responseListener
        currentBase64String = base64String

        if (initiated) {
            queue.add(Triple(activity, QueuedNewCard(base64String, checksum, cardDetails,
                consentType), responseListener))
            return
        }

        repository.createNewCardOrder(
            base64String = base64String,
            checksum = checksum,
            cardDetails = cardDetails,
            consentType = consentType,
            listener = object : ResponseListener<CreateDortarixForNewCardOrderMutation.Data> {

                override fun onEvent(response: Response<CreateDortarixForNewCardOrderMutation.Data>) {
                    when (response) {
                        // Loading from order creation is not forwarded; the caller gets Loading
                        // only just before process.
                        Response.Loading -> {}
                        is Response.Complete -> {
                            val data = response.data.createDortarixForNewCardOrder
                            val authModel = base64String.asAuthModel()
                            // Keyed by requestId so the process_result event can find which
                            // merchant, account and transaction reference to verify. The keys come
                            // from the auth string passed here, not from initialize.
                            pendingTxns[data.requestId] = Triple(authModel.merchantKey,
                                authModel.accountKey,
                                data.transactionRefNumber)

                            Analytics.track(
                                "dortarix_cards_new_card_txn", mutableMapOf(
                                    "requestId" to data.requestId,
                                    "orderId" to data.payload.fragments.fragmentDortarixForNewCardOrderPayload.orderId
                                ).also { it.putAll( SessionMapper.toMap(authModel) ) }
                            )
                            val payloadOrder = data.payload.fragments.fragmentDortarixForNewCardOrderPayload
                            // Mixes order fields from the server with card data from cardDetails;
                            // expiry month and year are sent as strings, so month 7 becomes "7".
                            val payload = JSONObject()
                            payload.put("action", payloadOrder.action)
                            payload.put("clientAuthToken", payloadOrder.clientAuthToken)
                            payload.put("orderId", payloadOrder.orderId)
                            payload.put("saveToLocker", payloadOrder.saveToLocker)
                            payload.put("tokenize", payloadOrder.tokenize)
                            payload.put("authType", payloadOrder.authType)
                            payload.put("cardNumber", cardDetails.cardNumber)
                            payload.put("cardExpMonth", cardDetails.expiryMonth.toString())
                            payload.put("cardExpYear", cardDetails.expiryYear.toString())
                            payload.put("cardSecurityCode", cardDetails.cvv)

                            // The outer request repeats requestId, service and
                            // transactionRefNumber beside the payload, the same shape the
                            // saved-card path builds.
                            val data1 = JSONObject()
                            data1.apply {
                                put("requestId", response.data.createDortarixForNewCardOrder.requestId)
                                put("service", response.data.createDortarixForNewCardOrder.service)
                                put("transactionRefNumber", response.data.createDortarixForNewCardOrder.transactionRefNumber)
                                put("payload", payload)
                            }

                            // If the SDK instance is null, neither branch runs and the listener
                            // gets no result, while the transaction stays in pendingTxns.
                            getHyperServices()?.apply {
                                if (isInitialised())  {
                                    responseListener.onEvent(Response.Loading)
                                    process(activity, data1)
                                } else {
                                    // Here the SDK is not initialised, so the order exists but is
                                    // not processed, and its pendingTxns entry remains.
                                    Analytics.track(
                                        "dortarix_cards_process_fail", mutableMapOf(
                                            "errCode" to "101",
                                            "errMsg" to "not initialised"
                                        ).also { it.putAll( SessionMapper.toMap(base64String.asAuthModel()) ) }
                                    )
                                    responseListener.onEvent(
                                        Response.Error(
                                            ErrorResult("FE005", "DortaRix cards not initiated")))
                                }
                            }
                        }
                        is Response.Error -> {
                            // ErrorResult failures are logged with their description here, where
                            // initialize logs message.
                            val error = response.throwable as? ErrorResult

                            error?.apply {
                                Analytics.track(
                                    "dortarix_cards_process_fail", mutableMapOf(
                                        "errCode" to code,
                                        "errMsg" to description
                                    ).also { it.putAll( SessionMapper.toMap(base64String.asAuthModel()) ) }
                                )
                            } ?: Analytics.track("dortarix_cards_process_fail",
                                mutableMapOf(
                                    "errCode" to "101",
                                    "errMsg" to response.throwable.message
                                ).also { it.putAll( SessionMapper.toMap(base64String.asAuthModel()) ) }
                            )
                            responseListener.onEvent(Response.Error(response.throwable))
                        }
                    }
                }
            })
    }

    /**
     * Follows the same flow as startNewCardPayment, but the order is created from a card token and
     * cvv, and the SDK request is built from the serialized order payload.
     */
    fun startSavedCardPayment(
        activity: FragmentActivity,
        base64String: String,
        checksum: String,
        cardToken: String,
        cvv: String,
        consentType: ConsentType,
        tokenizeCvvOnRedirection: Boolean,
        responseListener: ResponseListener<PaymentResult>) {

        paymentListener = responseListener

        currentBase64String = base64String

        if (initiated) {
            queue.add(Triple(activity, QueuedSavedCard(base64String, checksum, cardToken, cvv,
                consentType, tokenizeCvvOnRedirection), responseListener))
            return
        }
        repository.createSavedCardOrder(
            base64String = base64String,
            checksum = checksum,
            cardToken = cardToken,
            cvv = cvv,
            consentType = consentType,
            tokenizeCvvOnRedirection = tokenizeCvvOnRedirection,
            listener = object : ResponseListener<CreateDortarixForSavedCardOrderMutation.Data> {

                override fun onEvent(response: Response<CreateDortarixForSavedCardOrderMutation.Data>) {
                    when (response) {
                        Response.Loading -> {}
                        is Response.Complete -> {
                            // Named payload but holds the whole request; the order's payload
                            // fragment is serialized with Gson into a JSON object, and
                            // cardSecurityCode is added to it.
                            val payload = JSONObject()
                            payload.apply {
                                put("requestId", response.data.createDortarixForSavedCardOrder.requestId)
                                put("service", response.data.createDortarixForSavedCardOrder.service)
                                put("transactionRefNumber", response.data.createDortarixForSavedCardOrder.transactionRefNumber)
                                val json = Gson().toJson(response.data.createDortarixForSavedCardOrder.payload.fragments.fragmentDortarixForSavedCardOrderPayload,
                                    FragmentDortarixForSavedCardOrderPayload::class.java)
                                put("payload", JSONObject(json).also { it.put("cardSecurityCode", cvv) })
                            }

                            // The transaction is registered before the SDK check, as on the
                            // new-card path.
                            response.data.createDortarixForSavedCardOrder.apply {
                                val authModel = base64String.asAuthModel()
                                pendingTxns[requestId] = Triple(authModel.merchantKey,
                                    authModel.accountKey, transactionRefNumber)

                                Analytics.track(
                                    "dortarix_cards_saved_card_txn", mutableMapOf(
                                        "requestId" to requestId,
                                        "orderId" to this.payload.fragments.fragmentDortarixForSavedCardOrderPayload.orderId
                                    ).also {
                                        it.putAll(SessionMapper.toMap(authModel)) })
                            }

                            getHyperServices()?.apply {
                                if (isInitialised())  {
                                    responseListener.onEvent(Response.Loading)
                                    process(activity, payload)
                                } else {
                                    Analytics.track(
                                        "dortarix_cards_process_fail", mutableMapOf(
                                            "errCode" to "101",
                                            "errMsg" to "not initialised"
                                        ).also { it.putAll( SessionMapper.toMap(base64String.asAuthModel()) ) }
                                    )
                                    responseListener.onEvent(
                                        Response.Error(
                                            ErrorResult("FE005", "DortaRix cards not initiated")))
                                }
                            }
                        }
                        is Response.Error -> {
                            val error = response.throwable as? ErrorResult

                            error?.apply {
                                Analytics.track(
                                    "dortarix_cards_process_fail", mutableMapOf(
                                        "errCode" to code,
                                        "errMsg" to description
                                    ).also { it.putAll( SessionMapper.toMap(base64String.asAuthModel()) ) }
                                )
                            } ?: Analytics.track("dortarix_cards_process_fail",
                                mutableMapOf(
                                    "errCode" to "101",
                                    "errMsg" to response.throwable.message
                                ).also { it.putAll( SessionMapper.toMap(base64String.asAuthModel()) ) }
                            )
                            responseListener.onEvent(Response.Error(response.throwable))
                        }
                    }
                }
            })

    }

    /**
     * Verifies a successful process_result against the server. The entry saved at order time
     * supplies accountKey, merchantKey and the transaction reference, passed in that order. An
     * unknown requestId starts no verification and leaves paymentListener uncalled.
     */
    private fun handleProcessResult(payload: JSONObject) {
        if (isSuccess(payload)) {
            val requestId = payload.optString("requestId")
            pendingTxns[requestId]?.apply {
                repository.verifyTransaction(this.second,
                    this.first,
                    this.third,
                    object : ResponseListener<VerifyAndUpdateTxnMutation.Data> {
                        override fun onEvent(response: Response<VerifyAndUpdateTxnMutation.Data>) {
                            when (response) {
                                Response.Loading -> {}
                                is Response.Complete -> {
                                    Analytics.track(
                                        "dortarix_cards_verify_status", mutableMapOf(
                                            "status" to response.data.verifyAndUpdateTxn.status
                                        ).also { it.putAll( SessionMapper.toMap(currentBase64String.asAuthModel()) ) }
                                    )

                                    // A verified transaction without a paymentResult is reported
                                    // as an unknown error.
                                    response.data.verifyAndUpdateTxn.paymentResult?.let {
                                        paymentListener?.onEvent(Response.Complete(it.toPaymentResult()))
                                    } ?: paymentListener?.onEvent(Response.Error(ErrorResult.unknown()))
                                }
                                is Response.Error -> {
                                    // Verification failures are logged with status false and
                                    // forwarded as the throwable.
                                    Analytics.track("dortarix_cards_verify_status", mutableMapOf(
                                        "status" to false
                                    ).also { it.putAll( SessionMapper.toMap(currentBase64String.asAuthModel()) ) }
                                    )

                                    paymentListener?.onEvent(Response.Error(response.throwable))
                                }
                            }
                        }
                    })
            }
            // Removed as soon as verification starts; the listener above reaches the entry through
            // the captured triple, not the map.
            pendingTxns.remove(requestId)
        } else {
            // Only reached when error is true, so errorFrom builds the result from errorCode and
            // errorMessage here.
            paymentListener?.onEvent(Response.Error(errorFrom(payload)))
        }
    }

    /**
     * Example: {"error": true} gives false, while {} or {"error": false} gives true, because
     * optBoolean falls back to false.
     */
    private fun isSuccess(payload: JSONObject): Boolean = !payload.optBoolean("error")
    /**
     * Gives an unknown error when the flag is false; both callers here only use it after isSuccess
     * returned false, so the first branch is the one taken.
     */
    private fun errorFrom(payload: JSONObject): ErrorResult =
        if (payload.optBoolean("error")) {
            ErrorResult(
                payload.optString("errorCode"),
                payload.optString("errorMessage")
            )
        } else {
            ErrorResult.unknown()
        }
    /**
     * Notifies initListener of the initiate payload's outcome; it leaves initiated and the queue
     * alone, since the callback handles those.
     */
    private fun dispatchInitResult(payload: JSONObject) {
        if (isSuccess(payload)) {
            initListener?.onEvent(Response.Complete(true))
        } else {
            initListener?.onEvent(Response.Error(errorFrom(payload)))
        }
    }

    /**
     * Replays each queued payment with its own activity and listener. Each replay overwrites
     * paymentListener and currentBase64String, so the last entry's values remain: with A then B
     * queued, paymentListener ends as B's.
     */
    private fun processQueuedRequest() {
        // Takes entries oldest first until the queue is empty. An empty queue does nothing.
        generateSequence { queue.poll() }.forEach {
            // The triple holds activity, action and listener in that order, matching how the start
            // methods add entries.
            val (activity, pendingAction, listener) = it
            when (pendingAction) {
                is QueuedNewCard ->
                    startNewCardPayment(
                        activity,
                        pendingAction.base64String,
                        pendingAction.checksum,
                        pendingAction.cardDetails,
                        pendingAction.consentType,
                        listener)

                is QueuedSavedCard ->
                    startSavedCardPayment(
                        activity,
                        pendingAction.base64String,
                        pendingAction.checksum,
                        pendingAction.cardToken,
                        pendingAction.cvv,
                        pendingAction.consentType,
                        pendingAction.tokenize,
                        listener)
            }
        }
    }

    /**
     * Drops all queued payments; their listeners receive no event.
     */
    private fun clearQueue() {
        queue?.clear()
    }
}
