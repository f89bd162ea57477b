/*
 * Shows a UPI collect payment in a web view for the VPA passed in the launching intent. onCreate
 * registers a JavaScript bridge and, when the VPA is not empty, starts the collect flow, whose
 * reported page URL is remembered and loaded. When the page calls the bridge, the result is
 * accepted only while the web view still shows a page of that same origin; it is then parsed from
 * JSON, tracked for analytics and returned to the caller. A null result or a parse failure returns
 * an unknown error, flow errors end the screen with that error, and the flow is disposed on
 * destroy.
 */
package com.alralin.upi

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.webview.BaseWebViewActivity
import com.google.gson.Gson
import core.PaymentAnalytics
import payment.UpiFlows

class UpiWebViewActivity : BaseWebViewActivity() {

  private val base64Request: String by lazy { intent.extras?.getString("base64_request") ?: "" }
  private val checksum: String by lazy { intent.extras?.getString("checksum") ?: "" }
  private val vpa: String by lazy { intent.extras?.getString("vpa") ?: "" }

  // The payment page the server gave; only pages of its origin may report the payment's result
  private var paymentPageUrl: String? = null

  /**
   * An empty URL from the flow leaves the page blank and paymentPageUrl unset, so no result from
   * the page is then accepted.
   */
  private val upiCollectOperations: UpiFlows.CollectFlow by lazy {
    UpiFlows.CollectFlow(
      object : ResponseListener<String> {
        override fun onEvent(response: Response<String>) {
          when (response) {
            Response.Loading -> showProgress()
            is Response.Complete -> {
              hideProgress()
              val result = response.data
              if (!TextUtils.isEmpty(result)) {
                paymentPageUrl = result
                webView.loadUrl(result)
              }
            }
            is Response.Error -> {
              hideProgress()
              showError(response.throwable)
            }
          }
        }
      })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Registered before any page loads, so the payment page finds the "JSInterface" object as soon
    // as its scripts run.
    webView.addJavascriptInterface(PaymentJsInterface(), "JSInterface");

    checkParams()
  }

  private fun checkParams() {
    // An empty VPA ends the screen with no result set and starts no flow.
    if (!TextUtils.isEmpty(vpa)) {
      loadPayment()
    } else {
      finish()
    }
  }

  override fun webViewClient(): WebViewClient {
    return PaymentWebViewClient()
  }

  override fun createChromeClient(): WebChromeClient? {
    return null
  }

  fun allowBackNavigation(): Boolean {
    return true
  }

  private fun loadPayment() {
    upiCollectOperations.start(base64Request, checksum, vpa)
  }

  private fun handlePaymentResult(result: PaymentResult) {
    // Status 1 counts as success; any other value is tracked as failed, with the success flag also
    // sent as text.
    val success = result.status == 1
    PaymentAnalytics.trackPaymentResult(
      base64Request,
      "UPI_COLLECT",
      if (success) "success" else "failed",
      success.toString())
  }

  fun getTag(): String {
    return "UPI"
  }

  fun showError(throwable: Throwable) {
    finishWithErrorResult(throwable)
  }

  /**
   * Compares scheme, host and port of both URLs. Uri reports -1 for a URL with no port, so a page
   * URL without a port does not match a current URL that names the default port explicitly. A null
   * page URL or current URL means no match.
   */
  private fun isPaymentPageOrigin(url: String?): Boolean {
    val page = Uri.parse(paymentPageUrl ?: return false)
    val current = Uri.parse(url ?: return false)
    return page.scheme == current.scheme && page.host == current.host && page.port == current.port
  }

  /**
   * Back asks for confirmation through the base class's dialog instead of closing.
   */
  override fun onBackPressed() {
    createCancelDialog().show()
  }

  override fun onDestroy() {
    upiCollectOperations.dispose()
    super.onDestroy()
  }

  // Called from the payment page's JavaScript once the collect request finishes
  private inner class PaymentJsInterface {
    @JavascriptInterface
    fun onPaymentComplete(result: String?) = runOnUiThread {
      if (!isPaymentPageOrigin(webView.url)) return@runOnUiThread
      // Malformed JSON from the page becomes an unknown error rather than a crash.
      try {
        if (result != null) {
          val paymentResult: PaymentResult = Gson().fromJson(result, PaymentResult::class.java)
          handlePaymentResult(paymentResult)
          finishWithCompleteResult(paymentResult)
        } else {
          finishWithErrorResult(ErrorResult.unknown())
        }
      } catch (exception: Exception) {
        finishWithErrorResult(ErrorResult.unknown())
      }

    }
  }

  class PaymentWebViewClient : WebViewClient() {

    /**
     * Returning false keeps every link inside this web view, so redirected pages remain subject to
     * the origin check.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      return false
    }

    // Pages with certificate errors are never loaded
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
      handler.cancel()
    }
  }

  companion object {

    fun createIntent(
      context: Context,
      base64Request: String,
      checksum: String,
      vpa: String
    ): Intent {
      return Intent(context, UpiWebViewActivity::class.java).apply {
        putExtra("base64_request", base64Request)
        putExtra("checksum", checksum)
        putExtra("vpa", vpa)
      }
    }
  }
}
