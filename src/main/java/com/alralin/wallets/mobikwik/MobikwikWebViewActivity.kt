/*
 * Runs a wallet charge page in a WebView and reports the page's JavaScript result through
 * finishWithCompleteResult or finishWithErrorResult. onCreate registers the JSInterface bridge
 * before loading the URL from newIntent. ProgressChromeClient calls showProgress or hideProgress
 * on each load update, and both override the base versions to add or dismiss a dialog fragment
 * found by its tag. Results count only while the shown page shares the charge URL's scheme, host
 * and port.
 */
package com.alralin.wallets.mobikwik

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

import androidx.fragment.app.Fragment

import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentProcessingDialogFragment
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.webview.BaseWebViewActivity
import com.google.gson.Gson

/**
 * This runs the same flow as the AlraLin screen. Progress is shown as a
 * PaymentProcessingDialogFragment tagged "PPDF", and every URL stays in the WebView.
 */
internal class MobikwikWebViewActivity: BaseWebViewActivity() {

    companion object {
        fun newIntent(context: Context, chargeUrl: String): Intent {
            return  Intent(context, MobikwikWebViewActivity::class.java).apply {
                putExtra("url", chargeUrl)
            }
        }
    }

    /**
     * A missing extra gives an empty string, which is loaded and used as the reference origin.
     */
    private val chargeUrl by lazy {
        intent.extras?.getString("url") ?: ""
    }

    override fun getScreenTitle() = getString(R.string.dpay_payment)

    override fun createWebViewClient() = PaymentWebViewClient()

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

    override fun showProgress() {
        try {
            // The tag lookup keeps a shown dialog from being added again. commitAllowingStateLoss
            // lets the add go through even after state is saved.
            if (findProgressFragment() == null  && !isFinishing && !isDestroyed) {
                supportFragmentManager.beginTransaction().add(PaymentProcessingDialogFragment(), "PPDF").commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideProgress() {
        try {
            if (!supportFragmentManager.isDestroyed && !isFinishing && !isDestroyed) {
                // This runs a still-queued add first, so a dialog added just before is found by
                // its tag and dismissed.
                supportFragmentManager.executePendingTransactions()
                // Only showProgress adds this tag, so the cast holds.
                findProgressFragment()?.let {
                    (it as PaymentProcessingDialogFragment).dismissAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            // Failures in the progress UI are printed rather than thrown.
            e.printStackTrace()
        }
    }

    private fun findProgressFragment(): Fragment? {
        return supportFragmentManager.findFragmentByTag("PPDF")
    }

    // Only pages of the charge page's origin may report the payment's result
    private fun isChargePageOrigin(url: String?): Boolean {
        val page = Uri.parse(chargeUrl)
        val current = Uri.parse(url ?: return false)
        // Uri reports -1 for an unstated port, so a page that spells out its default port fails
        // this check.
        return page.scheme == current.scheme && page.host == current.host && page.port == current.port
    }

    inner class PaymentWebViewClient: WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Any certificate error cancels the load.
        handler.cancel()
        }
    }

    inner class ProgressChromeClient: WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) hideProgress() else showProgress()
        }
    }

    inner class PaymentJsInterface {
        @JavascriptInterface
        fun onPaymentComplete(paymentResult: String?) = runOnUiThread {
            // The check runs when the posted block runs, against whatever page is shown then.
            // Calls from other origins are ignored.
            if (!isChargePageOrigin(webView.url)) return@runOnUiThread
            try {
                if (paymentResult != null) {
                    // Malformed JSON makes Gson throw, which the catch reports as
                    // ErrorResult.unknown().
                    finishWithCompleteResult(Gson().fromJson(paymentResult, PaymentResult::class.java))
                } else {
                    finishWithErrorResult(ErrorResult.unknown())
                }
            } catch (e: Exception) {
                finishWithErrorResult(ErrorResult.unknown())
            }
        }
    }
}
