package com.alralin.wallets.alralin

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.webview.BaseWebViewActivity
import com.google.gson.Gson

internal class AlraLinWebViewActivity : BaseWebViewActivity() {

    companion object {
        fun newIntent(context: Context, chargeUrl: String): Intent {
            return Intent(context, AlraLinWebViewActivity::class.java).apply {
                putExtra("url", chargeUrl)
            }
        }
    }

    /**
     * A missing extra gives an empty string, which is then both loaded and used as the reference
     * origin.
     */
    private val chargeUrl by lazy {
        intent.extras?.getString("url") ?: ""
    }

    override fun getScreenTitle() = getString(R.string.dpay_payment)

    override fun createWebViewClient() = UpiWebViewClient()

    override fun createChromeClient() = ProgressChromeClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView.addJavascriptInterface(PaymentJsInterface(), "JSInterface")
        webView.loadUrl(chargeUrl)
    }

    override fun onBackPressed() {
        // This override does not call super, so Back always opens the cancel dialog.
        createCancelDialog().show()
    }

    override fun shouldShowCancelDialog(): Boolean = false

    // Only pages of the charge page's origin may report the payment's result
    private fun isChargePageOrigin(url: String?): Boolean {
        val page = Uri.parse(chargeUrl)
        val current = Uri.parse(url ?: return false)
        // Uri reports -1 when no port is given, so a same-host page that spells out port 443 is
        // rejected.
        return page.scheme == current.scheme && page.host == current.host && page.port == current.port
    }

    inner class UpiWebViewClient: WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return when(url.startsWith("upi://pay?")) {
                true -> {
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                        try {
                            startActivity(this)
                        } catch (e: ActivityNotFoundException) {
                            finishWithErrorResult(ErrorResult.unknown())
                        }
                    }
                    true
                }
                false -> false
            }
        }
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Any certificate error cancels the load.
            handler.cancel()
        }
    }

    inner class PaymentJsInterface {
        /**
         * Bridge calls arrive off the UI thread, so the body is posted with runOnUiThread before
         * it touches webView.
         */
        @JavascriptInterface
        fun onPaymentComplete(paymentResult: String?) = runOnUiThread {
            if (!isChargePageOrigin(webView.url)) return@runOnUiThread
            try {
                if (paymentResult != null) {
                    // Malformed JSON makes Gson throw, and the catch reports
                    // ErrorResult.unknown(), as for a null payload.
                    finishWithCompleteResult(Gson().fromJson(paymentResult, PaymentResult::class.java))
                } else {
                    finishWithErrorResult(ErrorResult.unknown())
                }
            } catch (e: Exception) {
                finishWithErrorResult(ErrorResult.unknown())
            }
        }
    }

    inner class ProgressChromeClient: WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Each update below 100 calls showProgress again.
            if (newProgress == 100) hideProgress() else showProgress()
        }
    }
}
