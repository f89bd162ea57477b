/*
 * Bridges a WebView's JavaScript calls to the CLServices library. Each public call runs on a
 * background thread, wraps its work in a CLTask and hands it to handleInit, which starts the
 * service connection. On connection the instance is stored in both the companion field and the
 * member field, and the "SC" security provider is taken out. The task then runs, its returned
 * JavaScript is pushed into the WebView through bridgeComponents.jsCallback, and the provider is
 * restored. Tasks that arrive while a connection is pending wait in a companion queue guarded by
 * IO_LOCK; they are drained after connection, or cleared by a ten-second timer if no instance was
 * ever stored. Separate helpers build the random salt, the SHA-256 digests and the AES-GCM
 * encryptions used for HMAC and trust credentials.
 */
package `in`.dortarix.hyperupi

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.util.Base64
import android.util.Log
import `in`.dortarix.hyper.core.BridgeComponents
import `in`.dortarix.hyper.core.ExecutorManager
import java.lang.reflect.Array
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.util.LinkedList
import java.util.Queue
import java.util.Timer
import java.util.TimerTask
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.npci.upi.security.services.CLRemoteResultReceiver
import org.npci.upi.security.services.CLServices
import org.npci.upi.security.services.ServiceConnectionStatusNotifier

/**
 * Each instance owns its own provider position, salt and member service field, while the connected
 * service, the connection flag and the task queue live in the companion and are shared by all
 * instances.
 */
class CLUtils constructor(private val bridgeComponents: BridgeComponents) {
    companion object {

        /**
         * Service instance shared across instances; getCLInstance returns it first whenever it is
         * non-null.
         */
        private var npciClServices: CLServices? = null
        /**
         * Guards clTaskQueue and the lock check in the timeout runnable; the first task's dispatch
         * after connection is also made under it.
         */
        private val IO_LOCK = Any()
        /**
         * Set true on the first connection callback and never set back to false in this class, not
         * even on disconnect; handleInit reads it when initService reports the service is already
         * initiated.
         */
        private var isServiceConnected = false
        /**
         * FIFO of tasks waiting for a connection; it is filled only on the "Service already
         * initiated" path and is emptied either by the connection callback's drain loop or by the
         * timeout.
         */
        private val clTaskQueue: Queue<CLTask> = LinkedList<CLTask>()
        internal const val LOG_TAG = "CLUtils"

        private const val CL_UTILS = "cl_utils"

        /**
         * Encrypts with AES in GCM mode, using the Base64-decoded iv as the nonce, so the output
         * is the ciphertext followed by the tag. Callers pass the 16-byte salt from generateRandom
         * as the iv. A key length AES does not accept, or a null or malformed iv, throws to the
         * caller.
         */
        @Throws(Exception::class)
        fun aesEncrypt(array: ByteArray, key: ByteArray, iv: String?): ByteArray {
            val aesKey = SecretKeySpec(key, "AES")
            val ivSpec = IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP))
            val instance = Cipher.getInstance("AES/GCM/NoPadding")
            instance.init(Cipher.ENCRYPT_MODE, aesKey, ivSpec)
            return instance.doFinal(array)
        }
    }

    /**
     * Member copy of the service, written together with npciClServices whenever a non-null
     * instance is validated.
     */
    private var orgNpciCLService: CLServices? = null
    /**
     * Holds the removed "SC" provider so addProviderBack can reinsert it; stays null until
     * findAndRemoveProvider finds one.
     */
    private var provider: Provider? = null
    private val context: Context = bridgeComponents.context
    /**
     * Stays true until a non-null service is stored; the timeout runnable only fails the waiting
     * task while it is still true.
     */
    private var lock = true
    /**
     * Base64 salt from generateRandom; it is reused as the SHA-256 salt, as the GCM nonce and as
     * the value passed to registerApp, so generateRandom must run before those calls.
     */
    var random: String? = null
    /**
     * 1-based slot for Security.insertProviderAt where "SC" was found, or -1 when it is absent;
     * for example, array index 2 gives position 3.
     */
    var position: Int = -1

    /**
     * Only getCredentials' task asks for the main thread; all other tasks use the default
     * background thread.
     */
    private fun executeAndSendCLCallback(clTask: CLTask, triggerCallback: Boolean, throwError: Boolean) {
        if (clTask.runOnMainThread) {
            ExecutorManager.runOnMainThread {
                sendCLCallback(clTask, triggerCallback, throwError)
            }
        } else {
            ExecutorManager.runOnBackgroundThread {
                sendCLCallback(clTask, triggerCallback, throwError)
            }
        }
    }

    /**
     * The provider goes back only after runOnInit returns, so the service call itself runs with
     * "SC" removed.
     */
    private fun sendCLCallback(clTask: CLTask, triggerCallback: Boolean, throwError: Boolean) {
        val cb = clTask.runOnInit()
        addProviderBack()
        // A successful task without triggerCallback leaves the callback to the task itself
        if (triggerCallback || !throwError) {
            // cb is null when the task's callback id was null, or when a queued wrapper task
            // suppressed the result.
            if (cb != null) {
                bridgeComponents.jsCallback?.addJsToWebView(cb)
            }
        }
    }

    /**
     * Builds a JavaScript call with the id and the Base64-encoded UTF-8 result; for example, id
     * abc and result true give window.callUICallback("abc", "dHJ1ZQ=="); A null id yields null,
     * which callers treat as nothing to send.
     */
    internal fun getCallbackStringWithResult(callback: String?, result: String): String? {
        return if (callback == null) {
            null
        } else {
            "window.callUICallback(\"" + callback + "\", \"" + Base64.encodeToString(result.toByteArray(Charsets.UTF_8), Base64.NO_WRAP) + "\");"
        }

    }

    /**
     * The id-only form, used when there is no service or no result; unlike the result form it has
     * no trailing semicolon.
     */
    internal fun getCallbackString(callback: String?): String? {
        return if (callback == null) {
            null
        } else {
            "window.callUICallback(\"" + callback + "\")"
        }

    }

    /**
     * Does nothing when "SC" was never found; otherwise it reinserts the saved provider at its old
     * slot. If the provider is still installed, insertProviderAt leaves it in place and returns
     * -1, so repeated calls add no duplicate.
     */
    private fun addProviderBack() {
        if (position == -1) return
        Security.insertProviderAt(provider, position)
    }

    // Takes the "SC" security provider out while the CL service is in use; addProviderBack restores it
    private fun findAndRemoveProvider() {
        // The position search runs only while no provider has been saved, so later calls reuse the
        // first position found.
        if (provider == null) {
            val providers = Security.getProviders()
            for (n in providers.indices) {
                val provider: Provider = providers[n]
                if (provider.name == "SC") {
                    // Security.getProviders is 0-based while provider positions are 1-based, hence
                    // n + 1.
                    position = n + 1
                    break
                }
            }
        }
        // Position is kept after a restore, so the provider is removed again on every later
        // connection.
        if (position != -1) {
            provider = Security.getProvider("SC")
            Security.removeProvider("SC")
        }
    }

    /**
     * Asks CLServices to start; the task runs from the connection callback or, if initService
     * throws, from the catch path. triggerCallback false marks a task that delivers its own
     * result, as getCredentials does through its result receiver.
     */
    private fun handleInit(
            triggerCallback: Boolean = true,
            clTask: CLTask
    ) {
        try {
            CLServices.initService(context, object : ServiceConnectionStatusNotifier {

                override fun serviceConnected(clServices: CLServices) {
                    bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "SERVICE_CONNECTED", "true")
                    isServiceConnected = true
                    // The provider removal, the instance store and the queue drain are moved off
                    // the notifier's thread onto a background thread.
                    ExecutorManager.runOnBackgroundThread {
                        findAndRemoveProvider()
                        synchronized(IO_LOCK) {
                            // setCLInstance returns false only when the callback's instance,
                            // getClServicesInstance and the stored member are all null. That value
                            // is passed as throwError, so a success with triggerCallback false
                            // stays silent while a failure still calls back.
                            if (setCLInstance(clServices)) {
                                executeAndSendCLCallback(clTask, triggerCallback, true)
                            } else {
                                executeAndSendCLCallback(clTask, triggerCallback, false)
                            }
                        }
                        // Queued tasks are dispatched one by one after the first, always with
                        // triggerCallback true. Each task is polled under the lock but handed off
                        // outside it.
                        while (true) {
                            val next = synchronized(IO_LOCK) { clTaskQueue.poll() } ?: break
                            executeAndSendCLCallback(next, true, true)
                        }
                    }
                }

                // Puts the provider back but leaves isServiceConnected and the stored instances as
                // they are.
                override fun serviceDisconnected() {
                    addProviderBack()
                    bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "SERVICE_CONNECTED", "false")
                    Log.e("Error Code : 843", "Description : NPCI Service Disconnected")
                }
            })

        } catch (e: Exception) {
            // initService throwing is how a repeated call learns the service is already starting
            // or bound; the exception message picks the path below.
            bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "SERVICE_INITIATED", "true")
            Log.e("NPCICL", "handleInit Exception", e)
            if ("Service already initiated" == e.message) {
                // Already connected with an instance available: the task runs at once, treated as
                // a success.
                if (isServiceConnected && getCLInstance() != null) {
                    executeAndSendCLCallback(clTask, triggerCallback, true)
                } else {
                    // A task queued without triggerCallback keeps its result out of the WebView
                    val queued = if (triggerCallback) clTask else object : CLTask {
                        override val runOnMainThread: Boolean
                            get() = clTask.runOnMainThread

                        override fun runOnInit(): String? {
                            clTask.runOnInit()
                            return null
                        }
                    }
                    // Added under the same lock the drain loop polls with.
                    synchronized(IO_LOCK) { clTaskQueue.add(queued) }
                    // Fails the task if the service has not connected within the timeout
                    val runnable = Runnable {
                        synchronized(IO_LOCK) {
                            // lock is false once any service was stored, so a connection within
                            // ten seconds makes this a no-op. Otherwise every queued task is
                            // dropped and only this call's task runs, with throwError false so its
                            // callback fires; with no instance, performAction then returns the
                            // id-only callback.
                            if (lock) {
                                clTaskQueue.clear()
                                executeAndSendCLCallback(clTask, triggerCallback, false)
                            }
                        }
                    }
                    // A new Timer is made for each queued task and fires once after 10000 ms.
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            runnable.run()
                        }
                    }, 10000)
                }
            } else {
                Log.e("NPCICL", "intialiseNPCICL", e)
                executeAndSendCLCallback(clTask, triggerCallback, false)
            }
        }
    }


    /**
     * Tries the connection's instance, then CLServices.getClServicesInstance, then the member
     * orgNpciCLService, copying the member into npciClServices in the last case.
     */
    private fun setCLInstance(clServices: CLServices?): Boolean {
        if (validateIfCLInstanceIsNull(clServices)) {
            try {
                if (validateIfCLInstanceIsNull(CLServices.getClServicesInstance())) {
                    val npciCLService = orgNpciCLService
                    return npciCLService != null && (run {
                        npciClServices = npciCLService
                        true
                    })
                }
            } catch (e: Exception) {
                // An exception from getClServicesInstance is logged and the method still returns
                // true.
                bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call",
                        "external_sdk", CL_UTILS,
                        "Exception in setCLInstance : getClServicesInstance function not found", e)
            }
        }
        return true
    }

    /**
     * Prefers the companion field, then the member field, and asks the library only when both are
     * null; that last lookup is returned but not stored.
     */
    internal fun getCLInstance(): CLServices? {
        if (npciClServices == null && orgNpciCLService == null) {
            return try {
                val clServicesInstance = CLServices.getClServicesInstance()
                if (clServicesInstance == null) bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "Get CL Service Instance", "null")
                clServicesInstance
            } catch (e: Exception) {
                bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call",
                        "external_sdk", CL_UTILS,
                        "Exception in getCLInstance : getClServicesInstance function not found", e)
                null
            }
        } else if (npciClServices == null) {
            bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "Get CL Service Instance From Member", "null")
            return orgNpciCLService
        }
        return npciClServices
    }

    /**
     * Besides the null check, a non-null instance is stored in both fields and lock is cleared,
     * which turns any pending timeout into a no-op.
     */
    private fun validateIfCLInstanceIsNull(clServices: CLServices?): Boolean {

        bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "Set CL Service Instance", "true")
        if (clServices == null) {
            bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "Set CL Service Instance", "null")
            return true
        }
        orgNpciCLService = clServices
        npciClServices = clServices
        lock = false
        return false
    }

    /**
     * Runs method1 on a non-null service and passes its string through method, which by default
     * wraps it as a result callback. For example, callback cb1 and result false give
     * window.callUICallback("cb1", "ZmFsc2U="); A null service, or null from method, falls back to
     * the id-only string. Exceptions from method1 are not caught here.
     */
    internal fun performAction(clServices: CLServices?, callback: String?, method: (String) -> String? = { callbackStringWithResult -> getCallbackStringWithResult(callback, callbackStringWithResult) },
                               method1: (CLServices) -> String): String? {
        if (clServices != null) {
            method(method1.invoke(clServices))?.let { return it }
        }
        return getCallbackString(callback)
    }

    /**
     * The page receives the challenge string from the service; the JSON object is built only for
     * the tracker.
     */
    fun getChallenge(type: String?, deviceId: String?, callback: String?) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) { clServices ->
                        val challenge = clServices.getChallenge(type, deviceId)
                        val obj = JSONObject()
                        try {
                            obj.put("type", type)
                            obj.put("deviceId", deviceId)
                            obj.put("challenge", challenge)
                        } catch (e: JSONException) {
                            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call",
                                    "external_sdk", CL_UTILS, "Exception in getChallenge", e)
                        }
                        bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "CHALLENGE", obj)
                        challenge
                    }
                }
            })
        }
    }

    /**
     * Generates 16 secure random bytes, Base64 without line breaks (24 characters), and stores
     * them in random for later salt and nonce use.
     */
    fun generateRandom(): String {
        val secureRandom = SecureRandom()
        val bytes = ByteArray(16)
        secureRandom.nextBytes(bytes)
        val randomStr = Base64.encodeToString(bytes, Base64.NO_WRAP)
        random = randomStr
        return randomStr
    }

    /**
     * Hashes "random|txnId|timestamp" with the stored salt prepended, then encrypts the 32-byte
     * digest with devId's decoded bytes as key and the stored random as nonce. The random
     * parameter only appears as text in the hashed string. Null arguments become the text null.
     * The 48-byte result encodes to 64 characters. Any failure is logged and yields null.
     */
    fun populateHMAC(random: String?, txnId: String?, devId: String?, timestamp: String?): String? {
        return try {
            val txnBytes = sha256(random + "|" + txnId + "|" + timestamp, this.random)
            val key = Base64.decode(devId, Base64.NO_WRAP)
            Base64.encodeToString(aesEncrypt(txnBytes, key, this.random), Base64.NO_WRAP)
        } catch (e: Exception) {
            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call",
                    "external_sdk", CL_UTILS, "Exception in populateHMAC", e)
            null
        }
    }

    /**
     * The stored random, not a parameter, is passed to the service; the page gets the registration
     * result as text.
     */
    fun registerApp(appName: String?, mobileNumber: String?, deviceId: String?, hmac: String?,
                    callback: String?) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) {
                        val clServices = it
                        val isRegistrationSuccessful = clServices.registerApp(appName, mobileNumber, deviceId, hmac, random)
                        val obj = JSONObject()
                        try {
                            obj.put("appName", appName)
                            obj.put("mobileNumber", mobileNumber)
                            obj.put("deviceId", deviceId)
                            obj.put("hmac", hmac)
                            obj.put("register", isRegistrationSuccessful)
                        } catch (e: JSONException) {
                            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call",
                                    "external_sdk", CL_UTILS, "Exception in registerApp", e)
                        }
                        bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "REGISTER_APP", obj)
                        isRegistrationSuccessful.toString()
                    }
                }
            })
        }

    }

    /**
     * Unlike the other calls, an exception from the service is caught here and reported to the
     * page as "false".
     */
    fun isUpiLiteSupported(callback: String?) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    var cb: String?
                    try {
                        cb = performAction(getCLInstance(), callback) {
                            val clServices = it
                            val upiLiteSupported = clServices.isUpiLiteSupported
                            bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "UPI_SUPPORTED", upiLiteSupported)

                            upiLiteSupported.toString()
                        }
                    } catch (e: Exception) {
                        bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call",
                                "external_sdk", CL_UTILS, "Exception in isUpiLiteSupported", e)
                        cb = getCallbackStringWithResult(callback, "false")
                    }
                    return cb
                }
            })
        }

    }

    /**
     * The service's flag is returned as the result unchanged.
     */
    fun isUpiLiteBound(mobileNumber: String?, deviceId: String?, accountReferenceId: String?, callback: String?) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) {
                        val clServices = it
                        val upiLiteBoundFlag = clServices.isUpiLiteBound(mobileNumber, deviceId, accountReferenceId)
                        bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "UPI_BOUND", upiLiteBoundFlag)

                        upiLiteBoundFlag
                    }
                }
            })
        }
    }

    /**
     * The service response is sent back as text through its toString.
     */
    fun unBindDevice(mobileNumber: String?, deviceId: String?, accountReferenceId: String?, callback: String?) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) {
                        val clServices = it
                        val upiLiteApiResponse = clServices.unBindDevice(mobileNumber, deviceId, accountReferenceId)
                        bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "UPI_LITE_BOUND", upiLiteApiResponse)

                        upiLiteApiResponse.toString()
                    }
                }
            })
        }
    }

    /**
     * Same pattern as unBindDevice, with the XML payload passed through.
     */
    fun registerUPILiteOnboarding(mobileNumber: String?, deviceId: String?, accountReferenceId: String?,
                                  xmlPayload: String?, callback: String?) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) {
                        val clServices = it
                        val upiLiteApiResponse = clServices.registerUPILiteOnboarding(mobileNumber, deviceId, accountReferenceId, xmlPayload)
                        bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "LITE_ONBOARDING", upiLiteApiResponse)

                        upiLiteApiResponse.toString()
                    }
                }
            })
        }
    }

    /**
     * Same pattern as unBindDevice, with the risk parameters passed through.
     */
    fun registerUPILiteState(mobileNumber: String?, deviceId: String?, accountReferenceId: String?,
                             riskParams: String?, callback: String?) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) {
                        val clServices = it
                        val upiLiteApiResponse = clServices.registerUPILiteState(mobileNumber, deviceId, accountReferenceId, riskParams)
                        bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "LITE_STATE", upiLiteApiResponse)

                        upiLiteApiResponse.toString()
                    }
                }
            })
        }
    }

    /**
     * The balance returned by the service is sent back unchanged.
     */
    fun getUPILiteBalance(mobileNumber: String?, deviceId: String?, accountReferenceId: String?, callback: String?) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) {
                        val clServices = it
                        val balance = clServices.getUPILiteBalance(mobileNumber, deviceId, accountReferenceId)
                        bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "LITE_BALANCE", balance)

                        balance
                    }
                }
            })
        }
    }

    /**
     * Passing a method that ignores its input makes the page get the id-only callback even on
     * success. The empty string from the lambda is discarded, and isServiceConnected and the
     * stored instances stay as they were.
     */
    fun unbindNPCICL(callback: String) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback, { getCallbackString((callback)) }) {
                        it.unbindService()
                        ""
                    }
                }
            })
        }
    }

    /**
     * Same digest-then-encrypt scheme as populateHMAC, but on a single string; a null paramString
     * is hashed as the text null. random must already be set.
     */
    fun generateTrustCred(paramString: String?, devId: String?): String? {
        return try {
            val txnBytes = sha256(paramString?:"null", random)
            val devIdDecode = Base64.decode(devId, Base64.NO_WRAP)
            val encrText = aesEncrypt(txnBytes, devIdDecode, random)
            Base64.encodeToString(encrText, Base64.NO_WRAP)
        } catch (e: Exception) {
            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call",
                    "external_sdk", CL_UTILS, "Exception in generateTrustCred", e)
            null
        }
    }

    /**
     * Decodes Base64 to UTF-8 text; null or invalid input throws instead of returning.
     */
    fun decodeNPCIXmlKeys(nPCIXmlKeys: String?): String {
        val byteArray = Base64.decode(nPCIXmlKeys, Base64.NO_WRAP)
        return String(byteArray, Charsets.UTF_8)
    }

    /**
     * The result arrives later through the receiver rather than from the task, which is why
     * handleInit gets triggerCallback false and the task asks for the main thread. Handler() binds
     * to the calling thread's Looper, so the caller's thread needs one.
     */
    fun getCredentials(keyCode: String?, listKeyPayload: String?, credAllowed: String?, configuration: String?,
                       salt: String?, payInfo: String?, trust: String?, languagePref: String?, callback: String?) {
        val remoteResultReceiver = CLRemoteResultReceiver(object : ResultReceiver(Handler()) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                super.onReceiveResult(resultCode, resultData)
                bridgeComponents.trackerInterface.trackAction("system", "debug", "util",
                        "GET_CREDENTIALS_RESP", "$resultCode $resultData}")
                // A null bundle sends nothing to the page. Each entry is converted with wrap, and
                // a failing key is logged and skipped. resultCode is added last and replaces any
                // entry with that key.
                if (resultData != null) {
                    val json = JSONObject()
                    for (key in resultData.keySet()) {
                        try {
                            val value = resultData[key]
                            json.put(key, wrap(value))
                        } catch (e: JSONException) {
                            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call",
                                    "external_sdk", CL_UTILS,
                                    "Exception in getCredentials", e)
                        }
                    }
                    try {
                        json.put("resultCode", resultCode)
                    } catch (e: Exception) {
                        bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call",
                                "external_sdk", CL_UTILS,
                                "Exception in getCredentials", e)
                    }
                    getCallbackStringWithResult(callback, json.toString())?.let {
                        bridgeComponents.jsCallback?.addJsToWebView(it)
                    }
                }
            }
        })
        ExecutorManager.runOnMainThread {
            handleInit(triggerCallback = false, clTask = object : CLTask {
                override val runOnMainThread: Boolean
                    get() = true

                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) { clServices ->
                        bridgeComponents.trackerInterface.trackAction("system", "debug", "util", "NPCI_CL", "OPENED")
                        // On failure the id-only callback is sent directly, because with
                        // triggerCallback false the task's returned value is not sent when the
                        // service was stored.
                        try {
                            clServices.getCredential(keyCode, listKeyPayload, credAllowed, configuration, salt, payInfo, trust, languagePref, remoteResultReceiver)
                        } catch (e: java.lang.Exception) {
                            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call",
                                    "external_sdk", CL_UTILS,
                                    "Exception in getCredentials", e)
                            getCallbackString(callback)?.let {
                                bridgeComponents.jsCallback?.addJsToWebView(it)
                            }
                        }
                        ""
                    }
                }
            })
        }
    }

    /**
     * Converts a bundle value into something JSONObject accepts. Null becomes JSONObject.NULL,
     * JSON types pass through, collections and maps go to the JSON constructors, and arrays are
     * wrapped element by element. Boxed primitives and strings pass through, other java.* types
     * become their toString, and anything else becomes null. For example, an IntArray [1, 2]
     * becomes [1,2], and an android.os value becomes null.
     */
    internal fun wrap(value: Any?): Any? {
        if (value == null) return JSONObject.NULL
        if (value is JSONArray || value is JSONObject) return value
        return if (value == JSONObject.NULL) value else try {
            if (value is Collection<*>) {
                JSONArray(value as Collection<Any?>?)
            } else if (value.javaClass.isArray) {
                toJSONArray(value)
            } else if (value is Map<*, *>) {
                JSONObject(value as Map<String, Any>?)
            } else if (
                    value is Boolean ||
                    value is Byte ||
                    value is Char ||
                    value is Double ||
                    value is Float ||
                    value is Int ||
                    value is Long ||
                    value is Short ||
                    value is String) value else if (value.javaClass.getPackage()?.name?.startsWith("java.") == true) value.toString() else null
        } catch (e: Exception) {
            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call",
                    "external_sdk", CL_UTILS, "Exception in wrap", e)
            null
        }
    }

    @Throws(JSONException::class)
    private fun toJSONArray(value: Any): JSONArray {
        val result = JSONArray()
        if (!value.javaClass.isArray) {
            throw JSONException("Not a primitive array: " + value.javaClass)
        }
        // java.lang.reflect.Array reads primitive and object arrays alike, boxing each element
        // before it is wrapped.
        val length = Array.getLength(value)
        for (i in 0 until length) {
            result.put(wrap(Array.get(value, i)))
        }
        return result
    }

    /**
     * Produces a digest of the decoded salt bytes followed by the UTF-8 string, always 32 bytes; a
     * null salt throws from decode.
     */
    fun sha256(paramString: String, salt: String?): ByteArray {
        val mdBytes = Base64.decode(salt, Base64.NO_WRAP)
        val md = MessageDigest.getInstance("SHA-256")
        md.update(mdBytes)
        return md.digest(paramString.toByteArray(StandardCharsets.UTF_8))
    }

    fun getClVersion(): String = "1.8"

    /**
     * A unit of work run once a service is available. runOnInit returns the JavaScript to send, or
     * null, and runOnMainThread picks the executor.
     */
    internal interface CLTask {
        val runOnMainThread: Boolean
            get() = false

        fun runOnInit(): String?

    }
}
