/*
 * Shows a given URL under a given title in a WebView, with every link loading inside it. Progress
 * is shown from each page start until that page finishes. There is no chrome client or JavaScript
 * bridge, and shouldShowCancelDialog answers true.
 */
package com.alralin.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewActivity: BaseWebViewActivity() {

    companion object {
        /**
         * Missing title or url extras read back as empty strings.
         */
        fun newIntent(context: Context, title: String, url: String): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
            }
        }
    }

    private val pageTitle by lazy {
        intent.extras?.getString("title") ?: ""
    }

    private val pageUrl by lazy {
        intent.extras?.getString("url") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView.loadUrl(pageUrl)
    }

    override fun getScreenTitle() = pageTitle

    override fun createWebViewClient() = PageWebViewClient()

    /**
     * Null leaves no WebChromeClient, so only page start and finish drive progress.
     */
    override fun createChromeClient(): WebChromeClient? = null

    override fun shouldShowCancelDialog(): Boolean = true

    inner class PageWebViewClient: WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // The indicator is shown before super runs, and onPageFinished hides it the same way.
            showProgress()
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            hideProgress()
            super.onPageFinished(view, url)
        }
    }
}
