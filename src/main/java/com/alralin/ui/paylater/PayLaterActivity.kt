/*
 * Runs a two-step pay later flow, a start screen followed by OTP verification, in one fragment
 * container, using the request, checksum and optional offer tags from the intent. The hosted
 * fragments call back through PayLaterEvent. showOtp moves to the OTP step using the customer
 * phone taken from the request. An OTP send failure only shows an alert. Payment success or error
 * finishes the activity with the matching result. The start step is shown only on a fresh
 * creation, so after recreation the fragment manager's restored fragment stays in place.
 */
package com.alralin.ui.paylater

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alralin.commons.PaymentResult
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.asAuthModel
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.ui.BaseActivity
import com.lib.dreampay.R
import com.lib.dreampay.databinding.ActivityPaytmLinkFlowBinding
import java.util.ArrayList
import shared.Alerts
import shared.PayLaterEvent
import shared.PayLaterStep
import shared.Screens
import shared.ToolbarLayoutBinding

internal class PayLaterActivity : BaseActivity<ActivityPaytmLinkFlowBinding>(), PayLaterEvent {

    /**
     * A missing extra becomes an empty string, and the same value is reused for every step.
     */
    private val base64Request by lazy { intent.extras?.getString("base64_request", null) ?: "" }
    private val checksum by lazy { intent.extras?.getString("checksum", null).orEmpty() }
    /**
     * This is null when the caller passed no tags, and it is handed to the start fragment as is.
     */
    private val offerTags by lazy { intent.extras?.getStringArrayList("offer_tags") }

    override val bindingInflater: (LayoutInflater) -> ActivityPaytmLinkFlowBinding =
        ActivityPaytmLinkFlowBinding::inflate
    override fun toolbarLayout(): ToolbarLayoutBinding = binding.toolbarLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        setupViews()
        // Only a fresh creation starts from the Start step; on recreation the restored fragment
        // is kept.
        if (savedInstanceState == null) {
            showStep(PayLaterStep.Start(base64Request, checksum))
        }
    }

    /**
     * Only the OTP step sets a title, so the start step keeps whatever title the toolbar already
     * has.
     */
    private fun showStep(payLaterStep: PayLaterStep) {
        val fragment = when (payLaterStep) {
            is PayLaterStep.Start -> {
                Screens.createStartFragment(
                    payLaterStep.base64Request,
                    payLaterStep.checksum,
                    PayLaterEnum.LAZY_PAY.displayName,
                    offerTags
                )
            }
            is PayLaterStep.Otp -> {
                showTitle("Verify OTP")
                Screens.createOtpFragment(
                    base64Request,
                    checksum,
                    PayLaterEnum.LAZY_PAY.displayName,
                    payLaterStep.phone,
                    payLaterStep.transactionRefNo,
                    payLaterStep.dueDate
                )
            }
        }
        replaceFragment(fragment)
    }

    /**
     * Replace without addToBackStack leaves no back stack entry, so moving to OTP discards the
     * start fragment.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun showOtp(transactionRefNo: String, dueDate: String) {
        showStep(
            PayLaterStep.Otp(
                base64Request,
                checksum,
                base64Request.asAuthModel().customer.phone.orEmpty(),
                transactionRefNo,
                dueDate
            )
        )
    }

    override fun onOtpSendFailed() {
        val v = window.decorView.findViewById<View>(android.R.id.content)
        Alerts.show(v, "", "Couldn't send OTP. Please try again.", false)
    }

    override fun onPaymentSuccess(paymentResult: PaymentResult) {
        finishWithCompleteResult(paymentResult)
    }

    override fun onPaymentError(throwable: Throwable) {
        val v = window.decorView.findViewById<View>(android.R.id.content)
        // The alert falls back to the OTP message when the throwable has no message, and the
        // activity then finishes with the error right away.
        Alerts.show(v, "", throwable.message ?: "Incorrect OTP. Please try again.", false)
        finishWithErrorResult(throwable)
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            offerTags: ArrayList<String>?
        ): Intent {
            val intent = Intent(context, PayLaterActivity::class.java)
            intent.putExtra("base64_request", base64Request)
            intent.putExtra("checksum", checksum)
            offerTags?.let {
                // The tags are copied into a new ArrayList for putStringArrayListExtra. When they
                // are null the extra is left out, so offerTags later reads null.
                intent.putStringArrayListExtra("offer_tags", ArrayList(it))
            }
            return intent
        }
    }
}
