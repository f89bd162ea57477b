/*
 * Hosts a card payment page in a WebView and returns a PaymentResult or an error to the caller.
 * Intent extras choose one of two flows: a saved-card CVV (ACS) flow or a save-card-and-pay flow.
 * A requester fetches the page URL, which is then loaded. The result arrives either as query
 * parameters on a navigated URL or as JSON through the JavaScript bridge. Meanwhile an OTP-read
 * config is fetched; finished pages are matched against its payment pages, injected scripts check
 * for the OTP fields, and a bottom sheet reads the OTP from SMS, with SMS permission or through
 * the SMS User Consent API.
 */
package com.alralin.cards

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.alralin.analytics.PaymentStatus
import com.alralin.cards.otp.AutoOtpReadBottomSheet
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentProcessingDialogFragment
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.getReturnIntent
import com.alralin.commons.showKeyboard
import com.alralin.graphql.api.GetOTPReadConfigQuery
import com.alralin.sms.SmsRetrieverBroadcastReceiver
import com.alralin.webview.BaseWebViewActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import core.AuthModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import o.CardPaymentChain as AcsUrlRequest
import o.coerceToText
import o.OtpPageConfig
import o.OtpConfigMapper as OtpPageConfigMapper
import shared.OtpPageConfigProvider
import shared.OtpReadConfigRepository
import o.JsScripts as OtpReadUtils
import shared.PaymentTracker
import shared.SmsPermissionHelper
import sdk.CardUrlRequester

/**
 * Handles the permission and SMS retriever callbacks itself, and hands out the current OTP page
 * config and auth model through the two provider interfaces.
 */
internal class CardWebViewActivity : BaseWebViewActivity(), SmsPermissionHelper.Callback,
    SmsRetrieverBroadcastReceiver.SmsRetrieverCallback, OtpPageConfigProvider, AuthModelProvider {
    /**
     * This extra is required: the unchecked cast fails when "transaction_type" is missing, so the
     * activity must be started through one of the companion factories.
     */
    private val transactionTypeLazy by lazy {
        intent.extras?.getSerializable("transaction_type") as CardTransactionType
    }

    /**
     * Copied from the fetched OTP-read config and forwarded to the bottom sheet; it stays false if
     * the config fetch fails.
     */
    private var autoSubmitOtp: Boolean = false
    /**
     * Missing string extras fall back to an empty string rather than null, so request builders and
     * tracking always receive a value.
     */
    private val base64RequestLazy by lazy {
        intent.extras?.getString("base64_request") ?: ""
    }
    private val checksumLazy by lazy {
        intent.extras?.getString("checksum") ?: ""
    }
    /**
     * Only present for the ACS flow; createIntent does not set it.
     */
    private val cvvLazy by lazy {
        intent.extras?.getString("cvv")
    }
    private val cardIssuerLazy by lazy {
        intent.extras?.getString("c_issuer") ?: ""
    }
    private val cardBrandLazy by lazy {
        intent.extras?.getString("c_brand") ?: ""
    }
    private val cardTypeLazy by lazy {
        intent.extras?.getString("c_type") ?: ""
    }
    private val cardDetailsLazy by lazy {
        intent.extras?.getSerializable("c_details") as? CardDetails
    }
    private val isNewCardLazy by lazy {
        intent.extras?.getBoolean("is_new_card") ?: false
    }
    /**
     * Defaults to ConsentType.NONE when the extra is absent.
     */
    private val consentTypeLazy by lazy {
        (intent.getSerializableExtra("consent_type") ?: ConsentType.NONE) as ConsentType
    }

    /**
     * Derived from the base64 request, so every tracking call and getAuthModel share the same
     * model.
     */
    private val authModelLazy by lazy { base64RequestLazy.asAuthModel() }

    /**
     * Read in onCreate; sendAcsRequest does nothing while it is null.
     */
    private var cardToken: String? = null

    /**
     * URL of the last page that matched a configured payment page; it is sent to tracking and to
     * the bottom sheet.
     */
    @Volatile
    private var currentUrl: String? = null
    /**
     * Holds otpSubmitTimeInSeconds from the config, 5 until the config arrives, and is passed to
     * the sheet under "otpst".
     */
    private var otpRequestCode = 5

    override fun homeCrumb(): String = getString(R.string.dpay_payment)
    private var autoOtpSheet: AutoOtpReadBottomSheet? = null

    // Set once the payment page reports completion; stops result parsing of later URLs
    @Volatile
    private var hasSmsPermissionFlag: Boolean = false
    /**
     * Request code for the SMS user-consent activity launched in onConsentRequired and checked in
     * onActivityResult.
     */
    private val smsRequestCode = 1393

    /**
     * Configured for the consent flow, with this activity receiving its callbacks.
     */
    private val smsReceiverLazy by lazy {
        SmsRetrieverBroadcastReceiver().apply {
            setCallback(this@CardWebViewActivity)
            setType(SmsRetrieverBroadcastReceiver.SmsRetrieverType.CONSENT)
        }
    }

    /**
     * Stays null until the config fetch succeeds; while it is null, onPageFinished starts no OTP
     * scanning.
     */
    private var otpReadData: GetOTPReadConfigQuery.Data? = null

    /**
     * Page found by matchPage and waiting for the element check; it becomes currentPage only when
     * elementsExist reports that all elements are present.
     */
    @Volatile
    private var otpReadPage: GetOTPReadConfigQuery.PaymentPage? = null

    /**
     * Confirmed OTP page; its regexes drive SMS parsing and URL matching. It is written from the
     * JavaScript bridge thread and read on the main thread.
     */
    @Volatile
    private var currentPage: GetOTPReadConfigQuery.PaymentPage? = null
    override fun createWebViewClient(): WebViewClient = object : WebViewClient() {
        // Returning false lets the WebView load every URL itself. The URL is only inspected for
        // result parameters until the page has reported completion through the bridge.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!hasSmsPermissionFlag) {
                parseResultUrl(url)
            }
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            PaymentTracker.trackPageLoaded(
                authModelLazy,
                url,
                cardBrandLazy,
                cardTypeLazy,
                cardIssuerLazy
            )
            // OTP scanning runs only when auto-read is enabled in the fetched config.
            if (otpReadData != null && otpReadData?.otpReadConfig != null && otpReadData?.otpReadConfig?.autoReadOTP == true) onUrlChanged(
                url
            )

        }

        // Any TLS certificate error aborts the load instead of proceeding.
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
        }
    }


    override fun createWebChromeClient(): WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Any progress below 100 calls showProgress, which adds the dialog only if none is
            // present, so repeated calls add at most one dialog.
            if (newProgress == 100) dismissProgress() else showProgress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cardToken = intent.extras?.getString("card_token")
        // Registered before any page is requested, so the payment page can call back under the
        // name "JSInterface".
        getWebView().addJavascriptInterface(JsInterface(), "JSInterface")
        startFlow(transactionTypeLazy)
        // Runs alongside the URL request; the OTP config may arrive before or after the first page
        // finishes.
        startOtpCapture()
    }

    /**
     * Types other than ACS and SAVE_CARD_AND_PAY start nothing. A missing CVV or missing card
     * details also leaves the WebView without a page.
     */
    private fun startFlow(type: CardTransactionType) {
        when (type) {
            CardTransactionType.ACS -> cvvLazy?.let { sendAcsRequest(it) }
            CardTransactionType.SAVE_CARD_AND_PAY -> {
                cardDetailsLazy?.let { sendSaveCardRequest(it) }
            }

            else -> {}
        }
    }

    /**
     * Asks the requester for a save-card payment page URL and loads it. Loading shows the progress
     * dialog, and an error finishes the activity with that error.
     */
    private fun sendSaveCardRequest(details: CardDetails) {
        CardUrlRequester(
            base64RequestLazy, checksumLazy, details, consentTypeLazy
        ).requestCardUrl(object : ResponseListener<String?> {
            override fun onEvent(response: Response<String?>) {
                when (response) {
                    is Response.Complete -> {
                        PaymentTracker.trackSaveCardUrlSuccess(authModelLazy)
                        // Cast to a non-null String because the listener type allows null.
                        getWebView().loadUrl(response.data as String)
                    }
                    is Response.Error -> {
                        PaymentTracker.trackSaveCardUrlFailure(authModelLazy, response.throwable.message)
                        onPaymentError(response.throwable)
                    }
                    is Response.Loading -> showProgress()
                }
            }

        })
    }


    /**
     * Follows the same pattern as sendSaveCardRequest for the ACS page, using the CVV and the
     * stored card token.
     */
    private fun sendAcsRequest(s: String) {
        cardToken?.let {
            AcsUrlRequest(
                base64RequestLazy, checksumLazy, s, it, consentTypeLazy
            ).execute(object : ResponseListener<String> {
                override fun onEvent(response: Response<String>) {
                    when (response) {
                        is Response.Complete -> {
                            PaymentTracker.trackAcsUrlSuccess(authModelLazy)
                            getWebView().loadUrl(response.data as String)
                        }
                        is Response.Error -> {
                            PaymentTracker.trackAcsUrlFailure(authModelLazy, response.throwable.message)
                            onPaymentError(response.throwable)
                        }
                        is Response.Loading -> showProgress()
                    }
                }

            })
        }
    }

    /**
     * Holds the OTP config subscription so that onDestroy can dispose it.
     */
    private val textViewHelper = CompositeDisposable()
    /**
     * Fetches the OTP-read config for this merchant, account and customer. The chain is given
     * Schedulers.io() and then the main-thread scheduler. The first callback copies the
     * auto-submit flag and submit time, and the next stores the whole data. The Throwable handler
     * is empty, so nothing is stored on failure and OTP reading stays off.
     */
    private fun startOtpCapture() {
        PaymentTracker.trackOtpEvent(
            authModelLazy,
            "OtpCaptureStart",
            cardBrandLazy,
            cardTypeLazy,
            cardIssuerLazy
        )
        textViewHelper.add(
            OtpReadConfigRepository.getInstance()
                .getOtpReadConfig(
                    authModelLazy.merchantKey,
                    authModelLazy.accountKey,
                    checksumLazy,
                    base64RequestLazy,
                    authModelLazy.customer.id
                )
                .`$values`(Schedulers.io())
                .valueOf(AndroidSchedulers.mainThread())
                .invoke(coerceToText<GetOTPReadConfigQuery.Data> {
                    autoSubmitOtp = it.otpReadConfig.autoSubmitOTP
                    otpRequestCode = it.otpReadConfig.otpSubmitTimeInSeconds
                })
                .`CampaignStorageManager$storage$2`(coerceToText<GetOTPReadConfigQuery.Data> {
                    otpReadData = it
                }, coerceToText<Throwable> {
                })
        )
    }



    /**
     * The tag "PPDF" identifies the single processing dialog. The finishing and destroyed checks
     * avoid committing to a dead activity, and state loss is allowed because the call can come
     * after onSaveInstanceState.
     */
    override fun showProgress() {
        try {
            if (findProgressDialog() == null && !isFinishing && !isDestroyed) {
                supportFragmentManager.beginTransaction()
                    .add(PaymentProcessingDialogFragment(), "PPDF")
                    .commitAllowingStateLoss()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun dismissProgress() {
        try {
            if (!supportFragmentManager.isDestroyed && !isFinishing && !isDestroyed) {
                // Flushes a just-committed add, so findProgressDialog can see a dialog that was
                // shown moments earlier.
                supportFragmentManager.executePendingTransactions()
                findProgressDialog()?.run {
                    (this as PaymentProcessingDialogFragment).dismissAllowingStateLoss()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun findProgressDialog(): Fragment? {
        return supportFragmentManager.findFragmentByTag("PPDF")
    }

    /**
     * Finishes with a result only when all four parameters are present; otherwise the URL is
     * ignored. Example: ?status=1&orderId=A7&amount=10.50&txnRefNo=R2 gives PaymentResult(1, null,
     * "A7", 10.5, "R2", ...), tracked as SUCCESS. A non-numeric status or amount throws, and the
     * activity ends with an unknown error.
     */
    private fun parseResultUrl(url: String) {
        try {
            val uri = Uri.parse(url)
            val status = uri.getQueryParameter("status")
            val orderId = uri.getQueryParameter("orderId")
            val amount = uri.getQueryParameter("amount")
            val txnRefNo = uri.getQueryParameter("txnRefNo")

            status?.let {
                orderId?.let {
                    amount?.let {
                        txnRefNo?.let {
                            val s = status.toInt()
                            val a = amount.toDouble()
                            // false marks the result as coming from the URL rather than from the
                            // JavaScript callback.
                            finishWithResult(
                                PaymentResult(
                                    s,
                                    null,
                                    orderId,
                                    a,
                                    txnRefNo,
                                    null,
                                    null,
                                    null,
                                    null
                                ), false
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            finishWithErrorResult(ErrorResult.unknown())
        }
    }


    /**
     * Set when the activity instance is created and passed to the bottom sheet as "time".
     */
    private var startTime: Long = System.currentTimeMillis()

    /**
     * Decides what to do for each finished URL. With a confirmed page whose urlRegex finds a
     * match, it focuses that page's OTP input. With no match and disableURLScan set, it closes the
     * OTP sheet; otherwise it searches the config for another page. With no confirmed page yet, it
     * always searches.
     */
    fun onUrlChanged(url: String) {
        currentPage?.let { page ->
            if (Pattern.compile(page.urlRegex).matcher(url).find()) {
                // url matched --> look for the OTP input
                showOtpInput(page.otpInput)
            } else {
                if (currentPage?.disableURLScan == true) {
                    autoOtpSheet?.apply {
                        dismissAllowingStateLoss()
                    }
                } else {
                    matchPage(url)
                }
            }
        } ?: matchPage(url)
    }

    /**
     * findPaymentPage picks a page for the URL. The injected check script reports back through
     * JsInterface.elementsExist, which continues the flow.
     */
    private fun matchPage(url: String) {
        otpReadData?.otpReadConfig?.paymentPages?.let {
            val model = OtpReadUtils.findPaymentPage(it, url)
            if (model != null) {
                currentUrl = url
                otpReadPage = model
                evaluateJavaScript(
                    OtpReadUtils.checkElements(
                        model.showResendButton,
                        model.otpInput,
                        model.submitButton,
                        model.resendLink
                    )
                )
            }
        }
    }

    private fun showOtpInput(inputText: String?) {
        // Injects a script built from the configured input for the confirmed page.
        evaluateJavaScript(OtpReadUtils.focusInput(inputText))
    }

    /**
     * Uses request code 102 for the SMS permission. Results are routed to it in
     * onRequestPermissionsResult, and it answers through onPermissionGranted or
     * onPermissionDenied.
     */
    private var captureHelper = SmsPermissionHelper(this, 102, this)

    override fun onBackPressed() {
        // Back never leaves directly; the user must confirm in the cancel dialog.
        createCancelDialog().show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        captureHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * With permission granted, the sheet is told it can read SMS.
     */
    override fun onPermissionGranted() {
        showAutoOtpSheet(true)
    }

    /**
     * Without permission, the sheet is still shown, and the user-consent receiver is registered as
     * the SMS source.
     */
    override fun onPermissionDenied() {
        showAutoOtpSheet(false)
        registerSmsReceiver()
    }

    /**
     * Passes the confirmed page's regexes, the auto-submit flag, submit time, permission state,
     * URL, card info and startTime to the sheet. The sheet is added under tag "AORBS", and the
     * reference is kept so that SMS results and URL changes can reach it or close it.
     */
    private fun showAutoOtpSheet(hasSms: Boolean) {
        try {
            autoOtpSheet = AutoOtpReadBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("SR", currentPage?.senderRegex)
                    putString("MBR", currentPage?.messageBodyRegex)
                    putString("OTPR", currentPage?.otpRegex)
                    putBoolean("asotp", autoSubmitOtp)
                    putInt("otpst", otpRequestCode)
                    putBoolean("has_sms_perm", hasSms)
                    putString("url", currentUrl)
                    putString("c_brand", cardBrandLazy)
                    putString("c_type", cardTypeLazy)
                    putString("c_issuer", cardIssuerLazy)
                    putLong("time", startTime)
                }
            }
            supportFragmentManager.beginTransaction()
                .add(autoOtpSheet!!, "AORBS")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerSmsReceiver() {
        val client = SmsRetriever.getClient(this)
        // Starts the user-consent listener with no sender filter; a matching SMS arrives as a
        // broadcast to smsReceiverLazy.
        client.startSmsUserConsent(null)

        // On API 34 and above, apps targeting API 34 must state the exported flag for runtime
        // receivers. The receiver is exported because the broadcast comes from Google Play
        // services, and SEND_PERMISSION limits who may send it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

            registerReceiver(
                smsReceiverLazy,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(smsReceiverLazy, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)
        }
    }

    @Suppress("DEPRECATION")
    override fun onConsentRequired(intent: Intent) {
        // Launches the system consent prompt only when the app lacks SMS permission; its result
        // returns under smsRequestCode.
        if (!captureHelper.hasSmsPermission()) startActivityForResult(intent, smsRequestCode)
    }


    /**
     * Called when the consent wait expires. Only a failure is tracked; the sheet is left as it is.
     */
    override fun onTimeout() {
        PaymentTracker.trackOtpFailure(
            authModelLazy,
            false,
            true,
            null,
            currentUrl,
            cardBrandLazy,
            cardTypeLazy,
            cardIssuerLazy

        )
    }

    /**
     * When consent is given, the message text is checked against the confirmed page's sender, body
     * and OTP regexes. A found OTP goes to the sheet, and the outcome is tracked with any failed
     * parameters joined by commas. A declined prompt closes the sheet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == smsRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let {
                    val regexSender = currentPage?.senderRegex
                    val regexMessageBody = currentPage?.messageBodyRegex
                    val regexOtpCode = currentPage?.otpRegex

                    val model = OtpReadUtils.validateSms(
                        null,
                        regexSender,
                        regexMessageBody,
                        regexOtpCode,
                        it
                    )

                    if (model.isOtpFound) model.otp?.let { otp -> autoOtpSheet?.handleOtp(otp) }

                    PaymentTracker.trackOtpRead(
                        authModelLazy,
                        currentUrl,
                        model.isOtpFound,
                        model.failParams?.run { joinToString(",") }
                    )
                }
            } else {
                autoOtpSheet?.apply { dismissAllowingStateLoss() }
            }
        }

    }

    inner class JsInterface {
        @JavascriptInterface
        fun elementsExist(
            inputTextExist: String,
            submitButtonExist: String,
            resendLinkExist: String
        ) {

            // Builds a comma-separated list of missing elements. For example, inputText "true"
            // with the other two "false" gives "submitButton,resendLink".
            var str: String? = null
            if (inputTextExist != "true") str = "inputText"
            if (submitButtonExist != "true") str =
                if (str == null) "submitButton" else "$str,submitButton"
            if (resendLinkExist != "true") str =
                if (str == null) "resendLink" else "$str,resendLink"



            // When all three elements are present, the page is confirmed and the permission
            // request starts, which leads to the OTP sheet.
            if (str == null) {
                currentPage = otpReadPage
                captureHelper.requestPermission()
            } else {
                // Tracking is posted to the main thread because this method runs on the bridge
                // thread.
                runOnUiThread {
                    PaymentTracker.trackOtpFailure(
                        authModelLazy,
                        false,
                        false,
                        str,
                        currentUrl,
                        cardBrandLazy,
                        cardTypeLazy,
                        cardIssuerLazy
                    )
                }
            }
        }


        @JavascriptInterface
        fun onPaymentComplete(response: String?) {
            // Set first, so later URL navigations are no longer parsed for a result.
            hasSmsPermissionFlag = true

            try {
                if (response != null) {
                    // The JSON must map onto PaymentResult; malformed JSON throws and ends with an
                    // unknown error.
                    finishWithResult(Gson().fromJson(response, PaymentResult::class.java))
                } else {
                    onPaymentError(ErrorResult.unknown())
                }
            } catch (ex: Exception) {
                onPaymentError(ErrorResult.unknown())
            }
        }

        @JavascriptInterface
        fun onInputFocus() {
            showKeyboard()
        }
    }

    override fun onDestroy() {
        textViewHelper.dispose()
        // The receiver is only registered after a permission denial, so unregistering may throw;
        // the throw is ignored.
        unregisterSmsReceiverSafely()
        super.onDestroy()
    }

    private fun unregisterSmsReceiverSafely() {
        try {
            unregisterReceiver(smsReceiverLazy)
        } catch (_: Throwable) {
        }
    }

    /**
     * Returns null until elementsExist has confirmed a page.
     */
    override fun getOtpPageConfig(): OtpPageConfig? {
        val page = currentPage
        return if (page != null) OtpPageConfigMapper.toOtpConfig(page) else null
    }

    override fun getAuthModel(): AuthModel {
        return authModelLazy
    }

    /**
     * Any result type is packed into the return intent, but only a PaymentResult is tracked:
     * status 1 counts as SUCCESS and anything else as FAIL. The activity finishes with RESULT_OK
     * in both cases.
     */
    fun <T> finishWithResult(result: T, fromJsCallback: Boolean = true) {
        val returnIntent = getReturnIntent(result, null)
        if (result is PaymentResult) {
            PaymentTracker.trackPaymentStatus(
                authModelLazy,
                transactionTypeLazy,
                if (result.status == 1) PaymentStatus.SUCCESS else PaymentStatus.FAIL,
                fromJsCallback
            )
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Tracks a failed payment, then finishes through finishWithErrorResult.
     */
    fun onPaymentError(throwable: Throwable) {
        PaymentTracker.trackPaymentStatus(authModelLazy, transactionTypeLazy, PaymentStatus.FAIL)
        finishWithErrorResult(throwable)
    }

    override fun showToolbar(): Boolean = false

    fun onError(message: String) {

    }

    companion object {

        /**
         * Builds the save-card-and-pay launch intent; its keys must match the lazy readers above.
         */
        fun createIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            cardIssuer: String?,
            cardBrand: String?,
            cardType: String?,
            cardDetails: CardDetails,
            consentType: ConsentType
        ): Intent {
            return Intent(context, CardWebViewActivity::class.java).apply {
                putExtra("transaction_type", CardTransactionType.SAVE_CARD_AND_PAY)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                putExtra("c_issuer", cardIssuer)
                putExtra("c_brand", cardBrand)
                putExtra("c_type", cardType)
                putExtra("c_details", cardDetails)
                putExtra("consent_type", consentType)
            }
        }

        /**
         * Builds the ACS launch intent, the only one that carries the CVV and card token that
         * startFlow needs.
         */
        fun createCvvIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            cardIssuer: String?,
            cardBrand: String?,
            cardType: String?,
            cardToken: String,
            cvv: String,
            consentType: ConsentType
        ): Intent {
            return Intent(context, CardWebViewActivity::class.java).apply {
                putExtra("transaction_type", CardTransactionType.ACS)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                putExtra("cvv", cvv)
                putExtra("card_token", cardToken)
                putExtra("c_issuer", cardIssuer)
                putExtra("c_brand", cardBrand)
                putExtra("c_type", cardType)
                putExtra("consent_type", consentType)
            }
        }


    }
}
