/*
 * Runs a bank's net-banking pages in a WebView to complete one payment, with optional native
 * helpers for login and OTP entry. onCreate registers a JavaScript bridge. It then starts two
 * requests: one fetches per-bank page configuration, and one asks the repository for the payment
 * page URL, which is then loaded. When each page finishes loading, flags in the configuration
 * decide whether login assist runs, whether OTP auto-read runs, or both; each injects scripts that
 * check for the configured elements. Injected scripts answer through JsInterface on the WebView's
 * bridge thread, so shared fields are volatile and UI work is posted with runOnUiThread. The
 * activity finishes with a result only when a page from the payment page's origin calls
 * onPaymentComplete, or on a payment-initiation error.
 */
package com.alralin.netbanking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alralin.cards.otp.AutoOtpReadBottomSheet
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.showKeyboard
import com.alralin.commons.storage.SharedPreferencesStorage
import com.alralin.graphql.api.GetNetBankingConfigQuery
import com.alralin.sms.SmsRetrieverBroadcastReceiver
import com.alralin.webview.BaseWebViewActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import java.security.MessageDigest
import shared.IoScheduler
import shared.SmsPermissionHelper
import java.util.regex.Pattern
import core.AuthModelProvider
import io.reactivex.disposables.CompositeDisposable
import o.AssistTracker.INSTANCE as LoginAssistAnalytics
import core.LoginScripts
import core.MainThreadScheduler
import core.NetBankingApi
import o.JsScripts as NetBankingHelper
import core.NetBankingRepository
import core.OtpAnalytics
import core.OtpConfigProvider
import core.OtpReadConfig
import o.OtpConfigMapper as OtpReadConfigMapper
import o.NetBankingCheckedListener
import o.NetBankingClickListener
import o.NetBankingSecondClickListener

class NetBankingWebViewActivity : BaseWebViewActivity(),
    SmsPermissionHelper.Callback, SmsRetrieverBroadcastReceiver.SmsRetrieverCallback, OtpConfigProvider, AuthModelProvider {

    /**
     * The extras are read lazily from the launch intent under the keys newIntent writes. A missing
     * extra becomes an empty string, and an empty bank code makes checkRequest finish the activity
     * at once.
     */
    private val base64Request by lazy { intent.extras?.getString("base64_request") ?: "" }
    private val checksum by lazy { intent.extras?.getString("checksum") ?: "" }
    private val bankCode by lazy { intent.extras?.getString("bank_code") ?: "" }
    /**
     * Parsed from the encoded request on first use. The JvmName keeps this property's generated
     * getter from clashing with the getAuthModel override that AuthModelProvider requires.
     */
    @get:JvmName("authModelOfRequest")
    private val authModel by lazy { base64Request.asAuthModel() }

    /**
     * The OTP sheet most recently shown. It is kept so a later URL change or a refused consent can
     * dismiss it, and so an OTP read from a consent result can be handed to it.
     */
    private var autoOtpSheet: AutoOtpReadBottomSheet? = null
    /**
     * Starts true and follows the remember box through onCheckedChange. While it is true,
     * onCheckpoint stores the captured customer id.
     */
    private var saveCustomerId = true
    /**
     * Both OTP submit settings keep these defaults until the configuration arrives; showSmsSheet
     * passes their current values to the sheet.
     */
    private var autoSubmitOtp = false

    private var otpSubmitTime: Int = 5
    /**
     * Request code for the SMS user-consent screen; onActivityResult acts only on results that
     * carry it. The parameter of that method has the same name, which is why it compares against
     * this.requestCode.
     */
    private val requestCode = 1393
    /**
     * These tags are passed into injected scripts and come back through onInputFieldTextChanged
     * and onWebPageButtonClicked, where they tell which field or button fired.
     */
    private val customerIdInputTag = "CUSTOMER_ID_INPUT"
    private val passwordInputTag = "PASSWORD_INPUT"
    private val submitTag = "SUBMIT"

    /**
     * Created on first registration. It works in consent mode and reports back through this
     * activity's onConsentRequired and onTimeout.
     */
    private val smsRetrieverBroadcastReceiver by lazy {
        SmsRetrieverBroadcastReceiver().apply {
            setCallback(this@NetBankingWebViewActivity)
            setType(SmsRetrieverBroadcastReceiver.SmsRetrieverType.CONSENT)
        }
    }
    /**
     * Holds the configuration request's subscription so onDestroy can dispose it.
     */
    private val disposables = CompositeDisposable()
    /**
     * The activity is both the host and the callback, so results arrive in onPermissionGranted or
     * onPermissionDenied.
     */
    private val permissionHelper =
        SmsPermissionHelper(
            this, 102,
            this
        )
    /**
     * Time this activity instance was created; it is handed to the OTP sheet.
     */
    private var startTime: Long = System.currentTimeMillis()
    private val preferenceStorage by lazy { SharedPreferencesStorage(this) }

    /**
     * The volatile fields are written by bridge callbacks on a background thread and read on the
     * main thread.
     */
    @Volatile
    private var loginPageUrl: String? = null

    @Volatile
    private var customerIdValue: String? = null

    @Volatile
    private var passwordValue: String? = null

    /**
     * A candidate OTP page found by showOtpField. It is promoted to otpPage only after
     * elementsExist confirms that all of its elements are on the page.
     */
    @Volatile
    private var otpFieldPage: GetNetBankingConfigQuery.NetBankingPaymentPage? = null

    /**
     * A candidate login page found by onUrlChanged. It is promoted to loginPage only after
     * loginElementsExist confirms the login elements.
     */
    @Volatile
    private var currentPage: GetNetBankingConfigQuery.NetBankingPaymentPage? = null

    @Volatile
    private var loginPage: GetNetBankingConfigQuery.NetBankingPaymentPage? = null

    @Volatile
    private var otpPage: GetNetBankingConfigQuery.NetBankingPaymentPage? = null

    @Volatile
    private var otpFieldName: String? = null

    /**
     * Null until the configuration request succeeds. While it is null, onPageFinished skips both
     * assists, so pages that finish loading before then get no help.
     */
    private var netBankingData: GetNetBankingConfigQuery.Data? = null

    // The payment page the server gave; only pages of its origin may report the payment's result
    private var paymentPageUrl: String? = null

    /**
     * Password visibility state: true shows the native password as plain text, false masks it.
     */
    private var closed: Boolean = false

    override fun createWebViewClient(): WebViewClient {
        return PageClient()
    }

    override fun createWebChromeClient(): WebChromeClient {
        return ChromeClient()
    }

    /**
     * The bridge is registered before any page is loaded, so scripts injected into the first page
     * can already call back.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView().addJavascriptInterface(JsInterface(), "JSInterface")
        checkRequest()
    }

    private fun checkRequest() {
        if (!TextUtils.isEmpty(bankCode)) {
            getNetBankingConfiguration()
            loadPaymentPage()
        } else {
            finish()
        }
    }

    /**
     * The request runs on the IO scheduler and is observed on the main thread. doOnNext copies the
     * OTP submit settings before the subscriber stores the whole data. Errors are swallowed, which
     * leaves netBankingData null and both assists off.
     */
    private fun getNetBankingConfiguration() {
        OtpAnalytics.logEvent(authModel, "OtpCaptureStart")
        disposables
            .add(
                NetBankingApi.create()
                    .getNetBankingConfig(
                        authModel.merchantKey,
                        authModel.accountKey,
                        checksum,
                        base64Request,
                        authModel.customer.id
                    )
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainThreadScheduler.get())
                    .doOnNext {
                        autoSubmitOtp = it.netBankingConfig.autoSubmitOTP
                        otpSubmitTime = it.netBankingConfig.otpSubmitTimeInSeconds
                    }
                    .subscribe(
                        { netBankingData = it },
                        {}
                    )
            )
    }

    /**
     * Runs only once a login page has been confirmed. When the URL matches that page's checkpoint
     * regex, onCheckpoint saves the id and reports a successful login.
     */
    private fun checkCheckpoint(url: String) {
        loginPage?.let { page ->
            if (Pattern.compile(page.checkpointPageUrlRegex ?: "").matcher(url).find()) {
                onCheckpoint()
            }
        }
    }

    /**
     * Matches the finished URL against the configured pages, passing false where showOtpField
     * passes true. On a match it records the page and URL, then injects a script whose answer
     * arrives in loginElementsExist. With no match, both native login views are hidden.
     */
    fun onUrlChanged(url: String) {
        val pages =
            netBankingData?.netBankingConfig?.netBankingPaymentPages ?: return
        val currentLoginPage = NetBankingHelper.findNetBankingPage(pages, url, false)
        if (currentLoginPage != null) {
            currentPage = currentLoginPage
            loginPageUrl = url
            evaluateScript(
                LoginScripts.checkLoginElements(
                    currentLoginPage.customerIdInputField ?: "",
                    currentLoginPage.passwordInputField ?: "",
                    currentLoginPage.loginButton ?: ""
                )
            )
        } else {
            showOtpPage(false)
            showPasswordView(false)
        }
    }

    /**
     * While no OTP page is confirmed, every URL is scanned. Once one is confirmed, a URL matching
     * its otpUrlRegex only refocuses the OTP input. Any other URL triggers a rescan, unless the
     * page sets disableURLScan, in which case the open sheet is dismissed.
     */
    fun detectOtpPage(url: String) {
        // Scans the page whenever nothing else handled the url
        (otpPage)?.let { page ->
            if (!Pattern.compile(page.otpUrlRegex ?: "").matcher(url).find()) {
                if (otpPage?.disableURLScan != true) {
                    showOtpField(url)
                } else {
                    autoOtpSheet?.dismissAllowingStateLoss()
                }
            } else {
                page.otpInputField?.let {
                    focusOtpField(it)
                }
            }
        } ?: kotlin.run {
            showOtpField(url)
        }
    }

    /**
     * Returns quietly when the configuration is missing or no page matches. Otherwise it records
     * the URL and the candidate page, then injects a script whose answer arrives in elementsExist.
     */
    private fun showOtpField(url: String) {
        val netBankingPaymentPage = NetBankingHelper.findNetBankingPage(
            netBankingData?.netBankingConfig?.netBankingPaymentPages ?: return,
            url,
            true
        ) ?: return
        otpFieldName = url
        otpFieldPage = netBankingPaymentPage
        evaluateScript(
            NetBankingHelper.checkElements(
                netBankingPaymentPage.showResendButton,
                netBankingPaymentPage.otpInputField ?: "",
                netBankingPaymentPage.otpSubmitButton ?: "",
                netBankingPaymentPage.otpResendLink
            )
        )
    }

    /**
     * Runs on the UI thread once loginElementsExist has confirmed the page. It wires the page's
     * fields and button to bridge callbacks and attaches the native views' listeners. Listeners
     * set here replace any set by an earlier call.
     */
    private fun fillLogin() {
        loginPage?.customerIdInputField?.let { id ->
            fillField(id)
            evaluateScript(
                LoginScripts.listenInputChanges(
                    id,
                    customerIdInputTag
                )
            )
            // When a saved id exists for this key, it goes into customerIdValue as well as into
            // the page field. submitLogin can then proceed without the user typing it, and focus
            // moves on to the password field.
            preferenceStorage.get(customerIdStorageKey())?.let { savedId ->
                customerIdValue = savedId
                evaluateScript(
                    LoginScripts.setInputValue(
                        id,
                        savedId
                    )
                )
                loginPage?.passwordInputField?.let { pwd -> fillField(pwd) }
            }
            showKeyboard()
            showOtpPage(true)
        }
        loginPage?.passwordInputField?.let {
            evaluateScript(
                LoginScripts.listenInputChanges(
                    it,
                    passwordInputTag
                )
            )
        }
        loginPage?.loginButton?.let {
            evaluateScript(
                LoginScripts.listenButtonClick(
                    it,
                    submitTag
                )
            )
        }

        customerIdBinding()
            .nextButton
            .setOnClickListener(NetBankingClickListener(this))
        customerIdBinding()
            .rememberCheckBox
            .setOnCheckedChangeListener(NetBankingCheckedListener(this))
        passwordBinding()
            .loginButton
            .setOnClickListener(NetBankingSecondClickListener(this))
        passwordBinding()
            .visibilityToggle
            .setOnClickListener {
                // Each click flips the state. true switches the input to plain text with the "off"
                // icon, and false restores the password variation. The new state is reported each
                // time.
                closed = !closed
                if (closed) {
                    passwordBinding().visibilityToggle.setImageResource(R.drawable.ic_visibility_off_gray_24)
                    passwordBinding().passwordInput.inputType = InputType.TYPE_CLASS_TEXT
                } else {
                    passwordBinding().visibilityToggle.setImageResource(R.drawable.ic_visibility_gray_24)
                    passwordBinding().passwordInput.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                LoginAssistAnalytics.trackPasswordAssistInteracted(authModel, bankCode, closed, false)
            }
    }

    // The next button: moves to the password field
    private fun onNextClick() {
        // Moves focus in the page to the password field and reports the remember box's current
        // state. Nothing happens until a login page is confirmed.
        loginPage?.passwordInputField?.let { pwd ->
            fillField(pwd)
            LoginAssistAnalytics.trackUserNameAssistInteracted(
                authModel,
                bankCode,
                customerIdBinding().rememberCheckBox.isChecked,
                true
            )
        }
    }

    // The login button
    private fun onLoginClick() {
        // The attempt is reported even when no login page is confirmed or submitLogin declines to
        // click.
        loginPage?.loginButton?.let { button -> submitLogin(button) }
        LoginAssistAnalytics.trackPasswordAssistInteracted(authModel, bankCode, false, true)
    }

    // Clicks the page's login button only once both customer id and password are filled
    private fun submitLogin(button: String) {
        // The values come from onInputFieldTextChanged or from the saved id. If either is null or
        // blank, no click is made and nothing is reported to the user.
        if (!customerIdValue.isNullOrBlank()) {
            if (!passwordValue.isNullOrBlank()) {
                evaluateScript(LoginScripts.clickElement(button))
            }
        }
    }

    /**
     * The id is stored only if the remember box is checked and an id was captured. A stored id
     * replaces any earlier one under the same key.
     */
    private fun onCheckpoint() {
        if (saveCustomerId) {
            customerIdValue?.let {
                preferenceStorage.set(customerIdStorageKey(), it)
            }
        }
        LoginAssistAnalytics.trackNetBankingLoginStatus(authModel, bankCode, true)
    }

    // Storage key for the saved customer id of this merchant, account, customer and bank
    private fun customerIdStorageKey(): String {
        val keyByteArray =
            "${authModel.merchantKey}_${authModel.accountKey}_${authModel.customer.id}_$bankCode".toByteArray()
        // The 16 digest bytes are turned into a String with the platform's default charset rather
        // than hex-encoded.
        val md5 = MessageDigest.getInstance("MD5")
        return String(md5.digest(keyByteArray))
    }

    private fun focusOtpField(field: String) {
        evaluateScript(NetBankingHelper.focusInput(field))
    }

    private fun fillField(value: String) {
        evaluateScript(LoginScripts.focusInput(value))
    }

    /**
     * Clears only the native field, after the page's own submit button is clicked.
     */
    private fun clearPassword() {
        passwordBinding().passwordInput.setText("")
    }

    /**
     * The listener handles Loading, Complete and Error. A non-empty Complete is remembered as
     * paymentPageUrl, which gates onPaymentComplete, and is loaded. An empty Complete hides the
     * loader and loads nothing. Error finishes the activity with an error result.
     */
    private fun loadPaymentPage() {
        NetBankingRepository.initiatePayment(
            base64Request,
            checksum,
            bankCode,
            object : ResponseListener<String> {
                override fun onEvent(response: Response<String>) {
                    when (response) {
                        is Response.Complete -> {
                            hideLoader()
                            if (!TextUtils.isEmpty(response.data as CharSequence?)) {
                                paymentPageUrl = response.data as String
                                webView().loadUrl(response.data as String)
                            }
                        }

                        is Response.Error -> {
                            hideLoader()
                            onError(
                                response.throwable
                            )
                        }

                        Response.Loading -> {
                            showLoader()
                        }

                        else -> {
                        }
                    }
                }
            }
        )
    }

    fun onError(throwable: Throwable) {
        finishWithErrorResult(throwable)
    }

    /**
     * Compares scheme, host and port, with a null side giving false. With the https scheme and
     * host "h" on both sides, any path passes. http, another host, or an explicit port on only one
     * side fails, since Uri reports -1 for an absent port.
     */
    private fun isPaymentPageOrigin(url: String?): Boolean {
        val page = Uri.parse(paymentPageUrl ?: return false)
        val current = Uri.parse(url ?: return false)
        return page.scheme == current.scheme && page.host == current.host && page.port == current.port
    }

    /**
     * Any progress below 100 shows the loader and 100 hides it, so the loader follows each page
     * load.
     */
    inner class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            when (newProgress) {
                100 -> {
                    hideLoader()
                }

                else -> showLoader()
            }
        }
    }

    inner class PageClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            // Returning false lets the WebView load every navigation itself. onPageFinished then
            // sees each resulting URL.
            return false
        }

        /**
         * Login handling runs before the checkpoint test for the same URL. OTP detection runs
         * independently when its own flag is set.
         */
        override fun onPageFinished(view: WebView, url: String) {
            if (netBankingData?.netBankingConfig?.loginAssist == true) {
                onUrlChanged(url)
                checkCheckpoint(url)
            }
            if (netBankingData?.netBankingConfig?.autoReadOTP == true) {
                detectOtpPage(url)
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancelling stops any page with a certificate error from loading.
            handler.cancel()
        }
    }

    inner class JsInterface {
        @JavascriptInterface
        fun onPaymentComplete(data: String?) = runOnUiThread {
            if (!isPaymentPageOrigin(webView().url)) return@runOnUiThread
            try {
                if (data != null) {
                    val result = Gson().fromJson(data, PaymentResult::class.java)
                    this@NetBankingWebViewActivity.finishWithCompleteResult(result)
                } else {
                    this@NetBankingWebViewActivity.finishWithErrorResult(
                        ErrorResult.unknown()
                    )
                }
            } catch (e: Exception) {
                this@NetBankingWebViewActivity.finishWithErrorResult(
                    ErrorResult.unknown()
                )
            }
        }

        @JavascriptInterface
        fun onInputFieldTextChanged(value: String, tag: String) {
            when (tag) {
                customerIdInputTag -> customerIdValue = value
                passwordInputTag -> {
                    passwordValue = value
                    runOnUiThread { passwordBinding().passwordInput.setText(value) }
                }
            }
        }

        @JavascriptInterface
        fun onInputFocus() {
            webView().forceInputType()
        }

        /**
         * Each argument counts as present only when it is exactly "true". Missing items build a
         * comma-separated list; for example, only a missing button gives "submitButton". Only an
         * empty list promotes currentPage to loginPage and calls fillLogin on the UI thread.
         * Otherwise both native views are hidden; either way the check is reported.
         */
        @JavascriptInterface
        fun loginElementsExist(
            customerIdInputFieldExist: String,
            passwordInputFieldExist: String,
            submitButtonExist: String
        ) {
            val customerIdInputFieldExistErr = customerIdInputFieldExist != "true"
            val passwordInputFieldExistErr = passwordInputFieldExist != "true"
            val submitButtonExistErr = submitButtonExist != "true"

            var err: String? = null
            if (customerIdInputFieldExistErr) {
                err = "customerIdInputField"
            }
            if (passwordInputFieldExistErr) {
                err = err?.plus(",submitButton") ?: "passwordInputField"
            }
            if (submitButtonExistErr) {
                err = err?.plus(",resendLink") ?: "submitButton"
            }

            if (err == null) {
                loginPage = currentPage
                runOnUiThread {
                    LoginAssistAnalytics.trackConfigCheck(
                        authModel,
                        true,
                        webView().url ?: "",
                        bankCode,
                        submitButtonExistErr,
                        passwordInputFieldExistErr,
                        customerIdInputFieldExistErr
                    )
                    fillLogin()
                }
            } else {
                runOnUiThread {
                    showOtpPage(false)
                    showPasswordView(false)
                    LoginAssistAnalytics.trackConfigCheck(
                        authModel,
                        false,
                        webView().url ?: "",
                        bankCode,
                        submitButtonExistErr,
                        passwordInputFieldExistErr,
                        customerIdInputFieldExistErr
                    )
                }
            }
        }

        /**
         * Uses the same "true" test for the OTP elements. For example, an input that is present
         * with submit and resend both missing gives "submitButton,resendLink", which is logged
         * with the URL. Only a full match promotes otpFieldPage to otpPage and requests SMS
         * permission, which leads to the sheet.
         */
        @JavascriptInterface
        fun elementsExist(
            inputTextExist: String,
            submitButtonExist: String,
            resendLinkExist: String
        ) {
            val inputTextExistErr = inputTextExist != "true"
            val submitButtonExistErr = submitButtonExist != "true"
            val resendLinkExistErr = resendLinkExist != "true"

            var paramsNotMatched: String? = null
            if (inputTextExistErr) {
                paramsNotMatched = "inputText"
            }
            if (submitButtonExistErr) {
                paramsNotMatched = paramsNotMatched?.plus(",submitButton") ?: "submitButton"
            }
            if (resendLinkExistErr) {
                paramsNotMatched = paramsNotMatched?.plus(",resendLink") ?: "resendLink"
            }

            if (paramsNotMatched == null) {
                otpPage = otpFieldPage
                permissionHelper.requestPermission()
            } else {
                runOnUiThread {
                    OtpAnalytics.logOtpListener(
                        authModel,
                        false,
                        false,
                        paramsNotMatched,
                        otpFieldName
                    )
                }
            }
        }

        @JavascriptInterface
        fun onCustomerIdInputFieldFocused() {
            runOnUiThread {
                LoginAssistAnalytics.trackUserNameAssistDisplayed(
                    authModel,
                    bankCode,
                    customerIdValue != null
                )
                showOtpPage(true)
            }
        }

        @JavascriptInterface
        fun onPasswordInputFieldFocused() {
            runOnUiThread {
                LoginAssistAnalytics.trackPasswordAssistDisplayed(authModel, bankCode)
                showPasswordView(true)
            }
        }

        @JavascriptInterface
        fun onWebPageButtonClicked(tag: String) {
            if (tag == submitTag) {
                LoginAssistAnalytics.trackNetBankingLoginAttempted(
                    authModel,
                    bankCode,
                    saveCustomerId
                )
                runOnUiThread { clearPassword() }
            }
        }
    }

    /**
     * Back shows the cancel dialog instead of finishing directly.
     */
    override fun onBackPressed() {
        createCancelDialog()
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets the helper match its own request and call onPermissionGranted or
        // onPermissionDenied.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionGranted() {
        showSmsSheet(true)
    }

    /**
     * Without the permission, the sheet is told so and the SMS User Consent flow is started, which
     * needs no SMS permission.
     */
    override fun onPermissionDenied() {
        showSmsSheet(false)
        registerSmsReceiver()
    }

    /**
     * Builds the sheet's arguments from the confirmed OTP page's three regexes, the configured
     * submit settings, the permission flag, the scanned URL and the start time.
     * commitAllowingStateLoss lets the add go through even after state is saved, and any exception
     * is printed and swallowed.
     */
    private fun showSmsSheet(hasSmsPermission: Boolean) {
        try {
            val sheet = AutoOtpReadBottomSheet()
                .apply {
                    arguments = Bundle().apply {
                        putString(
                            "SR",
                            otpPage?.otpSenderRegex
                        )
                        putString(
                            "MBR",
                            otpPage?.messageBodyRegex
                        )
                        putString(
                            "OTPR",
                            otpPage?.otpRegex
                        )
                        putBoolean(
                            "asotp",
                            autoSubmitOtp
                        )
                        putInt(
                            "otpst",
                            otpSubmitTime
                        )
                        putBoolean(
                            "has_sms_perm",
                            hasSmsPermission
                        )
                        putString("url", otpFieldName)
                        putLong(
                            "time",
                            startTime
                        )
                    }
                }
            autoOtpSheet = sheet
            supportFragmentManager.beginTransaction()
                .add(
                    sheet, "AORBS"
                )
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerSmsReceiver() {
        // A null sender lets consent be offered for a message from any sender.
        SmsRetriever.getClient(this)
            .startSmsUserConsent(null)
        // On API 34 and above, apps targeting 34 must pass a flags argument when registering a
        // receiver at runtime, hence the five-argument overload. SEND_PERMISSION restricts senders
        // to holders of that permission.
        if ((Build.VERSION.SDK_INT >= 34) && (applicationInfo.targetSdkVersion >= 34)) {
            registerReceiver(
                smsRetrieverBroadcastReceiver,
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                SmsRetriever.SEND_PERMISSION,
                null,
                2
            )
        } else {
            registerReceiver(
                smsRetrieverBroadcastReceiver,
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    /**
     * The consent screen is launched only when SMS permission is absent; its outcome returns to
     * onActivityResult under requestCode.
     */
    override fun onConsentRequired(intent: Intent) {
        if (!permissionHelper.hasPermission()) {
            @Suppress("DEPRECATION")
            startActivityForResult(
                intent,
                requestCode
            )
        }
    }

    override fun onTimeout() {
        OtpAnalytics.logOtpListener(
            authModel,
            false,
            true,
            null,
            otpFieldName
        )
    }

    /**
     * A refused consent dismisses the sheet. An accepted message is checked against the confirmed
     * OTP page's regexes. A found OTP is handed to the sheet and logged, and a message with no OTP
     * is neither passed on nor logged.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        if (requestCode == this.requestCode) {
            if (resultCode != Activity.RESULT_OK) {
                autoOtpSheet?.dismissAllowingStateLoss()
                return
            }
            data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                ?.let { message ->
                    NetBankingHelper.validateSms(
                        null,
                        otpPage?.otpSenderRegex,
                        otpPage?.messageBodyRegex,
                        otpPage?.otpRegex,
                        message
                    )
                }
                ?.apply {
                    if (isOtpFound) {
                        otp?.let {
                            autoOtpSheet?.handleOtp(it)
                        }
                        OtpAnalytics.logOtpDetected(
                            authModel,
                            otpFieldName,
                            isOtpFound,
                            failParams?.joinToString(","),
                        )
                    }
                }
        }
    }

    override fun onDestroy() {
        // Disposal stops a pending configuration result from arriving after destruction.
        disposables.dispose()
        unregisterSmsReceiver()
        super.onDestroy()
    }

    private fun unregisterSmsReceiver() {
        // runCatching covers the case where the receiver was never registered, because only the
        // permission-denied path registers it. unregisterReceiver throws in that case.
        runCatching { unregisterReceiver(smsRetrieverBroadcastReceiver) }
    }

    override fun otpReadConfig(): OtpReadConfig? {
        // Null until elementsExist confirms an OTP page.
        return otpPage?.let {
            OtpReadConfigMapper.toNetBankingOtpConfig(it)
        }
    }

    override fun getAuthModel(): AuthModel {
        return authModel
    }

    override fun showToolbar(): Boolean {
        return true
    }

    fun showCloseButton(): Boolean {
        return false
    }

    fun screenName(): String {
        return "NetBanking"
    }

    override fun onSmsRetrieved(otp: String) {
    }

    companion object {
        // o.NetBankingClickListener's call: the next button's click.
        @JvmStatic
        fun onPrimaryClick(activity: NetBankingWebViewActivity) = activity.onNextClick()

        // o.NetBankingSecondClickListener's call: the login button's click.
        @JvmStatic
        fun onSecondaryClick(activity: NetBankingWebViewActivity) = activity.onLoginClick()

        // o.NetBankingCheckedListener's call: the remember-customer-id box's change.
        @JvmStatic
        fun onCheckedChange(activity: NetBankingWebViewActivity, checked: Boolean) {
            activity.saveCustomerId = checked
            LoginAssistAnalytics.trackUserNameAssistInteracted(activity.authModel, activity.bankCode, activity.saveCustomerId, false)
        }

        /**
         * Writes the extras under the same keys the lazy properties read. An empty bankCode makes
         * the started activity finish immediately.
         */
        fun newIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            bankCode: String
        ): Intent {
            return Intent(
                context,
                NetBankingWebViewActivity::class.java
            ).apply {
                putExtra(
                    "base64_request",
                    base64Request
                )
                putExtra("checksum", checksum)
                putExtra(
                    "bank_code",
                    bankCode
                )
            }
        }
    }
}
