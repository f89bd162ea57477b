/*
 * Shows a confirmation screen for linking a pay-later account to the customer's phone number,
 * starts the payment on request and passes the outcome to the host activity. The auth model is
 * decoded lazily from the stored request, so the arguments must be in place before the view is
 * created. Progress and results come back through PayLaterPaymentResponseListener, which calls the
 * internal spinner and notify methods.
 */
package com.alralin.ui.paylater

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import o.WalletCredentialInputBinding as FragmentWalletCredentialInputBinding
import shared.PayLaterEvents
import shared.PayLaterEvent as PayLaterResultListener
import shared.PayLaterRoute
import shared.R
import shared.argumentOrDefault as stringArgument
import shared.argumentOrDefault as stringListArgument
import android.view.LayoutInflater
import android.view.ViewGroup

class PayLaterCredentialInputFragment : BaseFragment<FragmentWalletCredentialInputBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletCredentialInputBinding
        get() = FragmentWalletCredentialInputBinding::inflate

    private var payLaterName: String by stringArgument("pay_later_name", PayLaterEnum.LAZY_PAY.displayName)
    private var base64Request: String by stringArgument("base64_request", "")
    private var checksum: String by stringArgument("checksum", "")
    private var offerTags: ArrayList<String> by stringListArgument("offer_tags", arrayListOf())

    /**
     * Decoded once, on first access, from whatever base64Request holds then; later changes to the
     * request are not seen.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    /**
     * Stays null unless the host activity implements the result interface, and while null
     * notifySuccess and notifyFailure do nothing.
     */
    private var listener: PayLaterResultListener? = null

    /**
     * Call this before the view is created, so that authModel decodes the request given here.
     */
    fun applyArguments(arguments: PayLaterRoute.CredentialInput) {
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        payLaterName = arguments.payLaterName
        offerTags = arguments.offerTags
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PayLaterResultListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle("Link Lazypay")
        binding.logo.setImageResource(R.drawable.ic_lazypay)

        binding.linkWithText.text = getString(R.string.link_wallet_with, payLaterName)

        // The phone may be null, which leaves the field blank and makes the link action fail at
        // once.
        binding.mobileNumberText.text = authModel.customer.phone

        binding.accountDescText.setText(R.string.account_link_desc)

        PayLaterEvents.trackScreenViewed(authModel)

        binding.cancelButton.setOnClickListener { onCancelClicked() }
        binding.proceedButton.setOnClickListener { onLinkClicked() }
    }

    private fun onCancelClicked() {
        PayLaterEvents.trackCancelClicked(authModel)
        activity?.finish()
    }

    private fun onLinkClicked() {
        PayLaterEvents.trackLinkClicked(authModel)
        // Without a customer phone number the payment is reported as failed right away.
        authModel.customer.phone?.let {
            // The listener keeps this fragment and drives its spinner and notify methods as
            // responses arrive.
            AlraLin.payLater.initiatePayment(base64Request, checksum, offerTags, PayLaterPaymentResponseListener(this))
        } ?: notifyFailure()
    }

    internal fun notifySuccess(transactionRefNo: String, dueDate: String) {
        listener?.showOtp(transactionRefNo, dueDate)
    }

    internal fun notifyFailure() {
        listener?.onOtpSendFailed()
    }

    internal fun showSpinner() {
        binding.progressBar.visibility = View.VISIBLE
    }

    internal fun hideSpinner() {
        // INVISIBLE keeps the bar's layout space, so the views around it do not shift.
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard when the screen leaves the foreground; nothing happens if the
        // fragment has no activity.
        activity?.let { context -> context.hideKeyboard() }
    }
}
