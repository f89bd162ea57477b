/*
 * Hosts a screen that reads a chosen flow and request fields from its launching intent. It hands
 * them to the UPI SDK object to manage a profile, pay or onboard a user, and finishes with that
 * SDK's final result. The companion builds the intent with the same extra keys the lazy fields
 * read back, so both sides must stay in step. Activity results, back presses and permission
 * results are forwarded to the same SDK object, which is imported under an alias and also held in
 * a field.
 */
package com.alralin.upi.direct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.UpiDirectBinding
import o.UpiDirectManager as UpiDirectSdk
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult

class UpiDirectActivity : FragmentActivity() {

  // Select appropriate UPI flow.
  private val flow: UpiDirectFlow by lazy {
    (intent.getSerializableExtra("flow") as? UpiDirectFlow) ?: UpiDirectFlow.UNKNOWN
  }

  /**
   * Each string extra below is read on first use. A missing key and a null stored by newIntent
   * both give an empty string, so the SDK calls never receive null.
   */
  private val base64Request: String by lazy {
    intent.extras?.getString("base64_request") ?: ""
  }

  private val checksum: String by lazy {
    intent.extras?.getString("checksum") ?: ""
  }

  private val accountRefId: String by lazy {
    intent.extras?.getString("account_ref_id") ?: ""
  }

  private val ifsc: String by lazy {
    intent.extras?.getString("ifsc") ?: ""
  }

  private val bankName: String by lazy {
    intent.extras?.getString("bank_name") ?: ""
  }

  private val bankCode: String by lazy {
    intent.extras?.getString("bank_code") ?: ""
  }

  private val accountType: String by lazy {
    intent.extras?.getString("account_type") ?: ""
  }

  private val deviceFingerprint: String by lazy {
    intent.extras?.getString("DEVICE_FINGERPRINT") ?: ""
  }

  private val customerMobile: String by lazy {
    intent.extras?.getString("CUSTOMER_MOBILE") ?: ""
  }

  private val bankAccountUniqueId: String by lazy {
    intent.extras?.getString("BANK_ACCOUNT_UNIQUE_ID") ?: ""
  }

  private val maskedAccountNumber: String by lazy {
    intent.extras?.getString("MASKED_ACCOUNT_NUMBER") ?: ""
  }

  private val mpinLength: String by lazy {
    intent.extras?.getString("MPIN_LENGTH") ?: ""
  }

  private val mpinSet: String by lazy {
    intent.extras?.getString("MPIN_SET") ?: ""
  }

  private val isPrimary: String by lazy {
    intent.extras?.getString("IS_PRIMARY") ?: ""
  }

  private val otpLength: String by lazy {
    intent.extras?.getString("OTP_LENGTH") ?: ""
  }

  private val atmPinLength: String by lazy {
    intent.extras?.getString("ATM_PIN_LENGTH") ?: ""
  }

  private val vpa: String by lazy {
    intent.extras?.getString("vpa") ?: ""
  }

  /**
   * Reads false when the key is absent or holds null.
   */
  private val showStatusScreen: Boolean by lazy {
    intent.extras?.getBoolean("SHOW_STATUS_SCREEN") ?: false
  }

  /**
   * Set in onCreate before anything touches it; calling hideLoading before then would throw.
   */
  private lateinit var binding: UpiDirectBinding
  /**
   * Same object as UpiDirectSdk. The flows and result forwarding use this field, while back press
   * and permission handling use the alias directly.
   */
  private val upiDirect = UpiDirectSdk

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = UpiDirectBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The loading view is hidden before the flow starts and again on each final result; no code
    // here makes it visible.
    hideLoading()
    startFlow(flow)
  }

  // Starts appropriate UPI flow based on [flow] with given parameters.
  private fun startFlow(flow: UpiDirectFlow) {
    when (flow) {
      UpiDirectFlow.MANAGE ->
        upiDirect.manageProfile(
          activity = this,
          base64Request = base64Request,
          checksum = checksum,
        ) {
          // Only Complete or Error end the activity, passing the data or the throwable to the
          // shared finish helpers; Loading leaves the screen open while the SDK works.
          when (it) {
            is Response.Complete -> {
              hideLoading()
              finishWithCompleteResult(it.data)
            }

            is Response.Error -> {
              hideLoading()
              finishWithErrorResult(it.throwable)
            }

            Response.Loading -> Unit
          }
        }

      // Pay is the only flow that passes the account, device and PIN fields; manage and onboard
      // send just the request and checksum.
      UpiDirectFlow.PAY ->
        upiDirect.pay(
          activity = this,
          base64Request = base64Request,
          checksum = checksum,
          accountRefId = accountRefId,
          ifsc = ifsc,
          bankName = bankName,
          bankCode = bankCode,
          accountType = accountType,
          deviceFingerPrint = deviceFingerprint,
          customerMobileNumber = customerMobile,
          bankAccountUniqueId = bankAccountUniqueId,
          maskedAccountNumber = maskedAccountNumber,
          mpinLength = mpinLength,
          mpinSet = mpinSet,
          isPrimary = isPrimary,
          otpLength = otpLength,
          atmPinLength = atmPinLength,
          vpa = vpa,
          showStatusScreen = showStatusScreen,
        ) {
          when (it) {
            is Response.Complete -> {
              hideLoading()
              finishWithCompleteResult(it.data)
            }

            is Response.Error -> {
              hideLoading()
              finishWithErrorResult(it.throwable)
            }

            Response.Loading -> Unit
          }
        }

      UpiDirectFlow.ONBOARD ->
        upiDirect.onboardUser(
          activity = this,
          base64Request = base64Request,
          checksum = checksum,
        ) {
          when (it) {
            is Response.Complete -> {
              hideLoading()
              finishWithCompleteResult(it.data)
            }

            is Response.Error -> {
              hideLoading()
              finishWithErrorResult(it.throwable)
            }

            Response.Loading -> Unit
          }
        }

      // Reached when the flow extra was missing or was not an UpiDirectFlow.
      UpiDirectFlow.UNKNOWN ->
        finishWithErrorResult(ErrorResult.unknown())
    }
  }

  // Hides the loading view.
  private fun hideLoading() {
    binding.loadingView.visibility = View.INVISIBLE
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    // The SDK sees the result before the framework's own handling in super.
    upiDirect.onActivityResult(
      activity = this,
      requestCode = requestCode,
      resultCode = resultCode,
      data = data,
    )
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onBackPressed() {
    // When the SDK does not consume the press, the activity ends with a user-cancelled error.
    // Super is never called, so the default back behaviour does not run.
    if (!UpiDirectSdk.handleBackPress()) {
      finishWithErrorResult(ErrorResult.userCancelled())
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray,
  ) {
    // Results are forwarded to the SDK, with the permissions array cast to the type it accepts,
    // before the framework call.
    UpiDirectSdk.handlePermissionsResult(
      activity = this,
      requestCode = requestCode,
      permissions = permissions as Array<String>,
      grantResults = grantResults,
    )
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  companion object IntentBuilder {

    /**
     * Every argument except context and flow is optional, and flow comes last, so callers that
     * skip others must name it. Nulls are stored as extras and read back as empty strings, and
     * showStatusScreen as false.
     */
    fun newIntent(
      context: Context,
      base64Request: String? = null,
      checksum: String? = null,
      accountRefId: String? = null,
      ifsc: String? = null,
      bankName: String? = null,
      bankCode: String? = null,
      accountType: String? = null,
      deviceFingerprint: String? = null,
      customerMobile: String? = null,
      bankAccountUniqueId: String? = null,
      maskedAccountNumber: String? = null,
      mpinLength: String? = null,
      mpinSet: String? = null,
      isPrimary: String? = null,
      otpLength: String? = null,
      atmPinLength: String? = null,
      vpa: String? = null,
      showStatusScreen: Boolean? = false,
      flow: UpiDirectFlow,
    ): Intent {
      // Each key here must match the one its lazy field reads; a mismatch leaves that field empty,
      // or false, without any error.
      val intent = Intent(context, UpiDirectActivity::class.java)
      intent.putExtra("base64_request", base64Request)
      intent.putExtra("checksum", checksum)
      intent.putExtra("flow", flow)
      intent.putExtra("account_ref_id", accountRefId)
      intent.putExtra("ifsc", ifsc)
      intent.putExtra("bank_name", bankName)
      intent.putExtra("bank_code", bankCode)
      intent.putExtra("account_type", accountType)
      intent.putExtra("DEVICE_FINGERPRINT", deviceFingerprint)
      intent.putExtra("CUSTOMER_MOBILE", customerMobile)
      intent.putExtra("BANK_ACCOUNT_UNIQUE_ID", bankAccountUniqueId)
      intent.putExtra("MASKED_ACCOUNT_NUMBER", maskedAccountNumber)
      intent.putExtra("MPIN_LENGTH", mpinLength)
      intent.putExtra("MPIN_SET", mpinSet)
      intent.putExtra("IS_PRIMARY", isPrimary)
      intent.putExtra("OTP_LENGTH", otpLength)
      intent.putExtra("ATM_PIN_LENGTH", atmPinLength)
      intent.putExtra("vpa", vpa)
      intent.putExtra("SHOW_STATUS_SCREEN", showStatusScreen)

      return intent
    }
  }
}
