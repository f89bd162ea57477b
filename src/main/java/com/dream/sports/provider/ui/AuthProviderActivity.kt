/*
 * Runs a sign-in consent screen and hands the outcome back to the calling activity as result
 * extras. onCreate checks the process name, reads the redirect URI and API key from the intent,
 * binds the views, and sets up a plugin-backed LoginViewModel whose LiveData states drive
 * handleLoginState. A consent-required state loads a consent page in a WebView. That page reports
 * back through JsBridge, while AuthWebViewClient switches between the loader, web view and error
 * groups. Each outcome is reported through finishWithResult. initViews must bind the views before
 * any state, bridge or page callback touches them.
 */
package com.dream.sports.provider.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dream.sports.pluggermodule.config.RetryPolicy
import com.dream.sports.pluggermodule.playground.Plugins
import com.dream.sports.provider.AuthActivityResult
import com.dream.sports.provider.viewmodels.LoginResult
import com.google.android.material.appbar.AppBarLayout
import o.ApiKeyConfig
import o.BackClickListener
import o.CipherState
import o.LoginState
import o.LoginViewModel
import o.NextClickListener
import o.PluginBuilderResult
import o.PluginHolder
import o.PluginManager
import o.PluginOptions
import o.PluginRequest
import o.R
import com.dream.sports.pluggermodule.config.RequestConfig
import o.RetryOptions
import o.ServerApiError
import o.SessionConfig
import com.dream.sports.pluggermodule.config.TimeoutConfig
import o.allowedProcessNames
import o.getRefreshToken

class AuthProviderActivity : AppCompatActivity() {

    lateinit var toolbarLayout: AppBarLayout
    lateinit var loaderGroup: Group
    lateinit var genericErrorGroup: Group
    lateinit var webViewGroup: Group
    /**
     * Set to true when the consent page itself fails to load; onPageFinished then shows the error
     * group instead of the web view.
     */
    var toggleFlag = false
    lateinit var webView: WebView
    private lateinit var retryButton: AppCompatButton
    lateinit var viewModel: LoginViewModel
    /**
     * Filled from the intent extra; stays empty when the extra is missing, which makes
     * showInvalidRedirectIfNeeded finish the activity.
     */
    private var redirectUri: String=""
    private var apiKey: String=""
    private var preAuthSessionId: String =""
    /**
     * Holds the data from the last page-reported failure, so the back and retry buttons can return
     * it later.
     */
    private  var resultData: String =""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate with zero animations, so the screen opens without a
        // transition.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.auth_layout)
        // When the check fails, the activity is already finished, so returning here skips intent
        // parsing and view setup.
        if (isWhitelistedRedirect()) return
        parseIntent(intent)
        showInvalidRedirectIfNeeded()
    }

    // Returns true when the current process is not allowed and the activity has been finished.
    private fun isWhitelistedRedirect(): Boolean {
        if (!allowedProcessNames().contains(currentProcessName())) {
            finishWithResult("SOMETHING_WENT_WRONG", errorCause = "NON_WHITELISTED_HOST")
            return true
        }
        return false
    }

    private fun showInvalidRedirectIfNeeded() {
        if (redirectUri.isEmpty()) {
            finishWithResult("SOMETHING_WENT_WRONG", errorCause = "REDIRECT_URI_EMPTY")
        } else {
            initViews()
            extractSessionId()
            try {
                initPlugger()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun parseIntent(intent: Intent) {
        // A missing API key extra falls back to DEFAULT_API_KEY, while a missing redirect URI
        // becomes empty.
        redirectUri = intent.extras?.getString(KEY_REDIRECT_URI) ?: ""
        apiKey = intent.extras?.getString(KEY_API_KEY) ?: DEFAULT_API_KEY
        val uri = Uri.parse(redirectUri)
        // Kotlin's toString on a null query value gives the text "null", so a redirect URI without
        // preAuthSessionId yields that text rather than null.
        preAuthSessionId = uri.getQueryParameter(KEY_PRE_AUTH_SESSION_ID).toString()
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()", "androidx.appcompat.app.AppCompatActivity"))
    override fun onBackPressed() {
        // Overrides the system back press without calling super, so leaving always reports
        // LOGIN_DISMISSED with the last stored resultData.
        finishWithResult("LOGIN_DISMISSED", data = resultData)
    }

    private fun extractSessionId() {
        val uri = Uri.parse(redirectUri)
        preAuthSessionId = uri.getQueryParameter(KEY_PRE_AUTH_SESSION_ID).toString()
    }

    /**
     * Starts in the loading layout: toolbar and loader visible, web view and error groups hidden.
     */
    private fun initViews() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(BackClickListener(this))
        retryButton = findViewById(R.id.retryGeneric)
        webView = findViewById(R.id.webView)
        webViewGroup = findViewById(R.id.webViewGroup)
        loaderGroup = findViewById(R.id.loaderGroup)
        genericErrorGroup = findViewById(R.id.genericErrorGroup)
        toolbarLayout = findViewById(R.id.toolbar_layout)
        retryButton.setOnClickListener(NextClickListener(this))
        toolbarLayout.visibility = View.VISIBLE
        webViewGroup.visibility = View.GONE
        loaderGroup.visibility = View.VISIBLE
        genericErrorGroup.visibility = View.GONE
    }

    /**
     * Any exception thrown here is only printed by the caller, so a failure leaves the loader
     * visible and the activity open.
     */
    private fun initPlugger() {
        val retry = RetryOptions(maxRetries = 3, backoff = TimeoutConfig(5000L, RetryPolicy.LINEAR))
        val session = SessionConfig(timeoutConnectionMs = 20_000, autoPostAuthCall = true)
        val request = RequestConfig(
            baseUrl = AUTH_BASE_URL,
            enableLogging = false,
            connectionTimeMs = 1000,
            sessionConfig = session,
            retry = retry
        )
        val plugin = PluginOptions.PluginBuilder(true).config(request).build()
        val pluginConfig = ::PluginBuilderResult
        val variable = PluginHolder(
            factory = pluginConfig,
            pluginName = Plugins.AUTH_PROVIDER.pluginName,
            plugin = plugin)

        // When the plugin manager is not yet enabled, it is first registered with this request and
        // the API key, and only then is the holder attached.
        if(PluginManager.isEnabled())  PluginManager.attach(variable)
        else{
            val pluginRequest = PluginRequest(
                config = request,
                holders = arrayListOf(variable),
                apiConfig = ApiKeyConfig(apiKey)
            )
          PluginManager.register(pluginRequest, this)
        PluginManager.attach(variable)
        }
        // Both casts assume the registered AUTH_PROVIDER plugin is a PluginBuilderResult whose
        // factory builds LoginViewModel; a mismatch throws a ClassCastException.
        val factory = (PluginManager.get(Plugins.AUTH_PROVIDER) as PluginBuilderResult).viewModelFactory() as ViewModelProvider.Factory
        viewModel = ViewModelProvider(this,factory)[LoginViewModel::class.java]
        // The observer is tied to this activity's lifecycle and is registered before start, so the
        // first state is delivered to handleLoginState.
        viewModel.loginState().observe(this) { state ->
            handleLoginState(state)
        }
        viewModel.start(preAuthSessionId)
    }

    /**
     * A null state makes result() null, which falls to the else branch and finishes with
     * SOMETHING_WENT_WRONG and OPEN_LOGIN_FLOW.
     */
    private fun handleLoginState(state: LoginState?) {
        try {
            when (state?.result()) {
                // Consent-required is the only state that keeps the activity open:
                // showNetworkError either shows the offline error or loads the consent page.
                LoginResult.ERROR_CONSENT_REQUIRED -> {
                    showNetworkError()
                }
                LoginResult.ERROR_USER_LOGGED_OUT -> {
                    val error = state!!.data() as ServerApiError
                    finishWithResult("LOGGED_OUT", errorCode = error.error.code, errorCause = error.error.message)
                }
                LoginResult.MARK_CONSENT_SUCCESS -> {
                    val url = Uri.parse(state!!.data() as String)
                    finishWithResult("LOGIN_SUCCESS", data = url.getQueryParameter(AUTH_CODE)!!)
                }
                LoginResult.CHECK_SESSION_INVALID_SUCCESS_CODE -> {
                    finishWithResult("SOMETHING_WENT_WRONG", errorCause = LoginResult.CHECK_SESSION_INVALID_SUCCESS_CODE.string)
                }
                LoginResult.MARK_CONSENT_INVALID_SUCCESS_CODE -> {
                    finishWithResult("SOMETHING_WENT_WRONG", errorCause = LoginResult.MARK_CONSENT_INVALID_SUCCESS_CODE.string)
                }
                LoginResult.ERROR_INVALID_INPUT, LoginResult.MARK_CONSENT_ERROR, LoginResult.CHECK_SESSION_ERROR -> {
                    val error = state!!.data() as ServerApiError
                    finishWithResult("SOMETHING_WENT_WRONG", errorCode = error.error.code, errorCause = error.error.message)
                }
                LoginResult.MARK_CONSENT_EXCEPTION,LoginResult.EXCEPTION_COROUTINE,LoginResult.CHECK_SESSION_EXCEPTION-> {
                    val error = state!!.data() as Throwable
                    // When the throwable has no message, the fixed text BUNDLE_RESULT_GENERIC_FAIL
                    // becomes the error cause.
                    val reason = error.localizedMessage ?: "BUNDLE_RESULT_GENERIC_FAIL"
                    finishWithResult("SOMETHING_WENT_WRONG", errorCause = reason, data = "OPEN_LOGIN_FLOW")
                }
                else->{
                    finishWithResult("SOMETHING_WENT_WRONG", data = "OPEN_LOGIN_FLOW")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage?.let {
                finishWithResult("SOMETHING_WENT_WRONG", errorCause = it, data = "OPEN_LOGIN_FLOW")
            } ?: finishWithResult("SOMETHING_WENT_WRONG", data = "OPEN_LOGIN_FLOW")
        }
    }

    private fun showNetworkError() {
        // Offline: shows the error group and sets the button text to the retry string, which
        // invoke later compares against to decide whether to check again.
        if (!viewModel.isNetworkConnected()) {
            toolbarLayout.visibility = View.VISIBLE
            genericErrorGroup.visibility = View.VISIBLE
            webViewGroup.visibility = View.GONE
            loaderGroup.visibility = View.GONE
            retryButton.setText(R.string.retry)
            findViewById<AppCompatTextView>(R.id.tryAgainText).setText(R.string.internet_fail)
            findViewById<AppCompatTextView>(R.id.dreamErrorText).setText(R.string.snap)
        } else {
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webView.webViewClient = AuthWebViewClient()
            webView.webChromeClient = ConsoleChromeClient()
            // Exposes postMessage to the page's JavaScript under the name DreamAuthJSBridge.
            webView.addJavascriptInterface(JsBridge(), "DreamAuthJSBridge")

            val uri = Uri.parse(redirectUri)
            // Builds the consent URL on the redirect URI's host, with the consent path and the
            // session id, client id and client name copied from the redirect URI's query.
            val consentUri = Uri.Builder().apply {
                scheme(decodeString(charArrayOf(), resources.getString(2131886104).substring(0, 6).length - 1).intern())
                authority(uri.host)
                appendPath(CONSENT_PATH)
                appendQueryParameter(KEY_PRE_AUTH_SESSION_ID, uri.getQueryParameter(KEY_PRE_AUTH_SESSION_ID))
                appendQueryParameter(KEY_CLIENT_ID, uri.getQueryParameter(KEY_CLIENT_ID))
                appendQueryParameter(KEY_CLIENT_NAME, uri.getQueryParameter(KEY_CLIENT_NAME))
            }.build()

            val cookieManager = CookieManager.getInstance()
            // The session is started and the refreshToken cookie is set for AUTH_BASE_URL before
            // the page loads, so the first consent request can carry the cookie.
            PluginManager.initSession()
            cookieManager.setCookie(AUTH_BASE_URL, "refreshToken=" + getRefreshToken())
            toolbarLayout.visibility = View.VISIBLE
            loaderGroup.visibility = View.VISIBLE
            val cl = findViewById<ConstraintLayout>(R.id.detail_container)
            cl.setBackgroundColor(ContextCompat.getColor(this,R.color.white))
            webView.loadUrl(consentUri.toString())
        }
    }

    /**
     * JS → native bridge
     */
    inner class JsBridge {
        /**
         * WebView calls JavascriptInterface methods on a background thread, which is why the view
         * changes below are posted with runOnUiThread.
         */
        @JavascriptInterface
        fun postMessage(status: String, data: String) {
            when(status){
                AuthActivityResult.LOGIN_SUCCESS.status -> {
                    finishWithResult("LOGIN_SUCCESS", data = data)
                }
                AuthActivityResult.CONSENT_NOT_PROVIDED.status -> {
                    finishWithResult("CONSENT_NOT_PROVIDED", data = data)
                }
                AuthActivityResult.LOGIN_DISMISSED.status -> {
                    finishWithResult("LOGIN_DISMISSED", data = data)
                }
                AuthActivityResult.LOGIN_DISMISSED.status -> {
                    finishWithResult("LOGIN_DISMISSED", data = data)
                }
                AuthActivityResult.SWITCH_ACCOUNT.status -> {
                    finishWithResult("SWITCH_ACCOUNT", data = data)
                }
                AuthActivityResult.SOMETHING_WENT_WRONG.status -> {
                    // The page's failure data is kept so that a later back or retry click returns
                    // it; the activity stays open and shows the error group.
                    resultData = data
                    runOnUiThread {
                        genericErrorGroup.visibility = View.VISIBLE
                        webViewGroup.visibility = View.GONE
                        loaderGroup.visibility = View.GONE
                    }
                }
                else->{
                    // Any status not listed above is handled the same way as SOMETHING_WENT_WRONG.
                    resultData = data
                    runOnUiThread {
                        genericErrorGroup.visibility = View.VISIBLE
                        webViewGroup.visibility = View.GONE
                        loaderGroup.visibility = View.GONE
                    }
                }
            }
        }
    }

    inner class AuthWebViewClient : WebViewClient() {
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The loader is hidden in both branches, and toggleFlag decides whether the page or
            // the error group is shown.
            if (!toggleFlag) {
                webViewGroup.visibility = View.VISIBLE
                loaderGroup.visibility = View.GONE
                toolbarLayout.visibility = View.VISIBLE
                genericErrorGroup.visibility = View.GONE
            } else {
                webViewGroup.visibility = View.GONE
                loaderGroup.visibility = View.GONE
                genericErrorGroup.visibility = View.VISIBLE
                toolbarLayout.visibility = View.VISIBLE
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancelling stops the load on any certificate error.
            handler.cancel()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Only failures on the consent page's own path switch to the error state; failed
            // subresources or other pages leave the layout unchanged.
            if (request?.url?.path == "/$CONSENT_PATH") {
                toggleFlag = true
                toolbarLayout.visibility = View.VISIBLE
                genericErrorGroup.visibility = View.VISIBLE
                webViewGroup.visibility = View.GONE
                loaderGroup.visibility = View.GONE
            }
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            if (request?.url?.path == "/$CONSENT_PATH") {
                toggleFlag = true
                toolbarLayout.visibility = View.VISIBLE
                genericErrorGroup.visibility = View.VISIBLE
                webViewGroup.visibility = View.GONE
                loaderGroup.visibility = View.GONE
            }
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    /**
     * Always sets RESULT_OK; the actual outcome travels in the extras, with errorCode left at -1
     * and the other fields left empty unless passed.
     */
    private fun finishWithResult(code: String = "", errorCode: Int = -1, errorCause: String = "", data: String = "") {
        val bundle = Bundle().apply {
            putString(KEY_RESULT_CODE, code)
            putInt(KEY_ERROR_CODE, errorCode)
            putString(KEY_REASON, errorCause)
            putString(KEY_RESULT_DATA, data)
        }
        val intent = Intent().apply {
            putExtras(bundle)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
        // Called after finish to suppress the exit animation.
        overridePendingTransition(0, 0)
    }

    companion object {
         /**
          * These four key characters are mixed into every round of decodeString.
          */
         private const val CIPHER_KEY_0: Char = '\u582b'

         private const val CIPHER_KEY_1: Char = '\u08e1'

         private const val CIPHER_KEY_2: Char = '\u4d26'

         private const val CIPHER_KEY_3: Char = '\u3053'

        /**
         * Serves both as the plugin request base URL and as the URL the refreshToken cookie is set
         * for.
         */
        private const val AUTH_BASE_URL = "https://auth.example/"
        private const val CONSENT_PATH = "consent-dream-auth"
        private const val AUTH_CODE = "code"
        private const val KEY_REDIRECT_URI = "redirect_uri"
        private const val KEY_API_KEY = "apiKey"
        private const val DEFAULT_API_KEY = "default-api-key"
        private const val KEY_PRE_AUTH_SESSION_ID = "preAuthSessionId"
        private const val KEY_CLIENT_ID = "client_id"
        private const val KEY_CLIENT_NAME = "client_name"
        /**
         * Result-extra key; it has the same text as AUTH_CODE, but that one is a query parameter
         * of the consent-success URL.
         */
        private const val KEY_RESULT_CODE = "code"
        private const val KEY_ERROR_CODE = "errorCode"
        private const val KEY_REASON = "errorCause"
        private const val KEY_RESULT_DATA = "data"

        // The back button's click (BackClickListener): the sign-in is dismissed.
        @JvmStatic
        fun Instrument(activity: AuthProviderActivity) {
            activity.finishWithResult("LOGIN_DISMISSED", data = activity.resultData)
        }

        // The retry button's click (NextClickListener): after a network error it checks again,
        // otherwise the sign-in ends as failed.
        @JvmStatic
        fun invoke(activity: AuthProviderActivity) {
            with(activity) {
                // Only the offline branch of showNetworkError sets this text, so any other button
                // text means a page-reported failure.
                if (retryButton.text.toString() == getString(R.string.retry)) {
                    loaderGroup.visibility = View.VISIBLE
                    genericErrorGroup.visibility = View.GONE
                    webViewGroup.visibility = View.GONE
                    showNetworkError()
                } else {
                    finishWithResult("SOMETHING_WENT_WRONG", data = resultData)
                }
            }
        }

        // Uses the ActivityThread reflection fallback below Android P.
        private fun currentProcessName(): String {
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Returns an empty string on any failure, and that empty name is then checked
                    // against allowedProcessNames.
                    Application.getProcessName()
                } else {
                    val method = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName")
                    method.invoke(null)?.toString() ?: ""
                }
            } catch (e: Exception) {
                ""
            }
        }

        // Decodes an obfuscated string with a 16-round TEA-style block cipher on char pairs.
        private fun decodeString(data: CharArray, length: Int): String {
            // CipherState.position is shared state, so the lock keeps concurrent calls from moving
            // each other's cursor.
            synchronized(CipherState.lock) {
                val out = CharArray(data.size)
                CipherState.position = 0
                val block = CharArray(2)
                // Reads two chars per step, so data is expected to have an even length.
                while (CipherState.position < data.size) {
                    block[0] = data[CipherState.position]
                    block[1] = data[CipherState.position + 1]
                    var sum = 58224
                    for (round in 0 until 16) {
                        // Arithmetic runs on Int, and toChar keeps the low 16 bits. sum starts at
                        // 58224 and drops by 40503 in each of the 16 rounds.
                        block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + CIPHER_KEY_2.code) xor ((block[0].code ushr 5) + CIPHER_KEY_3.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + CIPHER_KEY_0.code) xor ((block[1].code ushr 5) + CIPHER_KEY_1.code))).toChar()
                        sum -= 40503
                    }
                    out[CipherState.position] = block[0]
                    out[CipherState.position + 1] = block[1]
                    CipherState.position += 2
                }
                // Only the first length chars of the output are returned.
                return String(out, 0, length)
            }
        }
    }
}
