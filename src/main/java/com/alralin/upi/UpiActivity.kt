/*
 * Runs one UPI payment in a screen with a progress bar, picking a flow from the "upi_type" extra
 * that createIntent or createErrorIntent put in the launching intent. onCreate calls startPayment,
 * which builds a Gpay, PhonePe or generic UPI intent flow around one shared listener, starts it
 * and keeps it in paymentFlow. The result of the app that flow opened comes back through
 * onActivityResult to that same flow, which reports Loading, Complete or Error to the listener.
 * The listener toggles the progress bar and finishes the screen with the payment result or the
 * error, and the flow is released when the screen is destroyed.
 */
package com.alralin.upi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiApp
import core.UpiActivityBinding
import core.UpiGpayOperations
import core.UpiIntentOperations
import core.UpiPaymentOperations
import core.UpiPhonePeOperations

class UpiActivity : Activity() {

  private lateinit var binding: UpiActivityBinding
  /**
   * Set only after startPayment has started a flow; it stays null for the error type, for an
   * unknown type and when an intent payment has no UpiApp, so later results and destroy then do
   * nothing with it.
   */
  private var paymentFlow: UpiPaymentOperations? = null

  /**
   * A missing or non-UPI extra falls back to the generic intent flow, which still needs a UpiApp
   * or the screen just finishes.
   */
  private val upiType: UPI by lazy { intent.getSerializableExtra("upi_type") as? UPI ?: UPI.UPI_INTENT }
  private val base64Request: String by lazy { intent.extras?.getString("base64_request") ?: "" }
  private val checksum: String by lazy { intent.extras?.getString("checksum") ?: "" }
  private val offerTags: ArrayList<String>? by lazy { intent.extras?.getStringArrayList("offer_tags") }
  private val upiApp: UpiApp? by lazy { intent.extras?.getParcelable<UpiApp>("upi_app_display_name") }
  /**
   * Read only for UPI_ERROR; the defaults apply when the launching intent lacks these extras.
   */
  private val errorCode: String by lazy { intent.extras?.getString("e_id") ?: "FE001" }
  private val errorMessage: String by lazy {intent.extras?.getString("e_message") ?: "No network connection" }

  /**
   * One request code per flow, passed to that flow's start call.
   */
  private val gpayRequestCode = 10
  private val intentRequestCode = 30
  private val phonePeRequestCode = 20

  /**
   * Shared by all three flows; Complete and Error both finish the screen, so the first event of
   * either kind ends the payment.
   */
  private val paymentListener = object : ResponseListener<PaymentResult> {
    override fun onEvent(response: Response<PaymentResult>) {
      when (response) {
        Response.Loading -> showProgress()
        is Response.Complete -> {
          hideProgress()
          finishWithPaymentResult(response.data)
        }
        is Response.Error -> {
          hideProgress()
          finishWithError(response.throwable)
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = UpiActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)

    startPayment()
  }

  private fun startPayment() {
    when (upiType) {
      UPI.GPAY -> {
        val gpay = UpiGpayOperations(paymentListener)
        gpay.start(this, base64Request, checksum, gpayRequestCode)
        paymentFlow = gpay
      }

      UPI.PHONEPE -> {
        val phonePe = UpiPhonePeOperations(paymentListener)
        phonePe.startPhonePePayment(this, base64Request, checksum, phonePeRequestCode, offerTags)
        paymentFlow = phonePe
      }

      UPI.UPI_INTENT -> {
        // Without a target UPI app there is nothing to launch
        upiApp?.let {
          val intentUpi = UpiIntentOperations(paymentListener)
          intentUpi.startIntentPayment(this, base64Request, checksum, it, intentRequestCode)
          paymentFlow = intentUpi
        } ?: finish()
      }

      UPI.UPI_ERROR -> {
        finishWithErrorResult(ErrorResult(errorCode,errorMessage))
      }

      else -> finish()
    }
  }

  fun showProgress() {
    binding.progressBar.visibility = View.VISIBLE
  }

  fun hideProgress() {
    binding.progressBar.visibility = View.INVISIBLE
  }

  /**
   * The result is handed to the stored flow together with the original request and the result
   * code.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    paymentFlow?.onActivityResult(base64Request, resultCode, data)
  }

  fun finishWithPaymentResult(result: PaymentResult) {
    finishWithCompleteResult(result)
  }

  fun finishWithError(throwable: Throwable) {
    finishWithErrorResult(throwable)
  }

  /**
   * Back does not simply close the screen: it ends it with a user-cancelled error so the caller
   * receives a result.
   */
  override fun onBackPressed() {
    finishWithErrorResult(ErrorResult.userCancelled())
  }

  /**
   * Lets the active flow free what it holds before the activity itself is torn down.
   */
  override fun onDestroy() {
    paymentFlow?.release()
    super.onDestroy()
  }

  companion object {

    /**
     * Launch intent for Gpay or PhonePe; offer tags are copied into an ArrayList because the extra
     * needs that type, and a null list adds no extra. Passing UPI_INTENT here sets no UpiApp, so
     * that screen would just finish.
     */
    fun createIntent(
      context: Context,
      base64Request: String,
      checksum: String,
      upi: UPI,
      offerTags: List<String>?): Intent {
      return Intent(context, UpiActivity::class.java).apply {
        putExtra("upi_type", upi)
        putExtra("base64_request", base64Request)
        putExtra("checksum", checksum)
        offerTags?.let { putStringArrayListExtra("offer_tags", ArrayList(it)) }
      }
    }

    /**
     * Launch intent for the generic flow; the UpiApp is stored under the same key that upiApp
     * reads.
     */
    fun createIntent(
      context: Context,
      base64Request: String,
      checksum: String,
      upiApp: UpiApp
    ): Intent {
      return Intent(context, UpiActivity::class.java).apply {
        putExtra("upi_type", UPI.UPI_INTENT)
        putExtra("base64_request", base64Request)
        putExtra("checksum", checksum)
        putExtra("upi_app_display_name", upiApp)
      }
    }

    /**
     * Opens the screen only to pass an error straight back: startPayment finishes at once with
     * these values.
     */
    fun createErrorIntent(
      context: Context,
      errorCode: String,
      errorMessage: String
    ): Intent {
      return Intent(context, UpiActivity::class.java).apply {
        putExtra("upi_type", UPI.UPI_ERROR)
        putExtra("e_id", errorCode)
        putExtra("e_message", errorMessage)
      }
    }
  }
}
