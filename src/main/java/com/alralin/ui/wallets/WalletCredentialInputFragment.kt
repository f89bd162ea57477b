/*
 * Shows a confirmation screen for linking a wallet to the customer's phone number and sends the
 * OTP once the user proceeds. Its inputs live in argument-backed properties, which setArguments
 * fills. onAttach keeps the host as a WalletLinkListener, and onViewCreated decodes the request,
 * then fills in the logo, texts and buttons. Tapping proceed calls AlraLin's sendOtp, and the
 * outcome reaches the host only as onOtpSent or onClosed.
 */
package com.alralin.ui.wallets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import core.R
import core.WalletLinkFlow
import o.WalletCredentialInputBinding as FragmentWalletCredentialInputBinding
import core.WalletAnalytics as WalletLinkEvents
import shared.WalletLinkListener
import shared.argumentOrDefault as argument

class WalletCredentialInputFragment : BaseFragment<FragmentWalletCredentialInputBinding>() {

    /*** The Base64 encoded request */
    private var base64Request by argument("base64_request", "")

    /*** The checksum of the request */
    private var checksum by argument("checksum", "")

    /*** The wallet for which linking is performed (Paytm, mobikwik, ...) */
    private var wallet by argument("wallet_type", Wallet.PAYTM)

    /*** Whether the mobile number may be edited */
    private var isMobileNumberEditable by argument("credential_editable", false)

    /**
     * Decoded on first use, in onViewCreated at the latest, so a change to base64Request after
     * that is not seen.
     */
    private val authModel: AuthModel by lazy {
        base64Request.asAuthModel()
    }

    /**
     * This when is an expression with no else, so it must list every Wallet constant.
     */
    private val walletName: String by lazy {
        when (wallet) {
            Wallet.AMAZONPAY -> "AmazonPay"
            Wallet.PAYTM -> "Paytm"
            Wallet.MOBIKWIK -> "MobiKwik"
            Wallet.PHONEPE -> "PhonePe"
            Wallet.ALRALIN -> "AlraLin"
        }
    }

    /**
     * Set only when the host context implements WalletLinkListener; otherwise both outcome
     * callbacks do nothing.
     */
    private var listener: WalletLinkListener? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletCredentialInputBinding =
        FragmentWalletCredentialInputBinding::inflate

    /**
     * Call before the view is created, so the lazy authModel and walletName pick up the new
     * request and wallet.
     */
    fun setArguments(arguments: WalletLinkFlow.Arguments) {
        this.wallet = arguments.walletType
        this.isMobileNumberEditable = arguments.isMobileNumberEditable
        this.checksum = arguments.checksum
        this.base64Request = arguments.base64Request
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is WalletLinkListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle("Link Wallet")

        // Logs the enum constant's name, not the display name from walletName.
        WalletLinkEvents.logLinkScreenShown(authModel, wallet.name)

        // AMAZONPAY falls to the else branch and keeps the default logo, and only ALRALIN hides
        // the no-account text.
        when (wallet) {
            Wallet.PAYTM -> binding.logo.setImageResource(R.drawable.ic_paytm_logo)
            Wallet.MOBIKWIK -> binding.logo.setImageResource(R.drawable.ic_mobikwik_logo)
            Wallet.PHONEPE -> binding.logo.setImageResource(R.drawable.ic_phonepe_logo)
            Wallet.ALRALIN -> {
                binding.logo.setImageResource(R.drawable.alralin_red)
                binding.noAccountText.visibility = View.GONE
            }

            else -> {
                // Do nothing
            }
        }

        binding.linkWithText.text = getString(R.string.link_wallet_with, walletName)

        binding.mobileNumberText.text = authModel.customer.phone
        binding.accountDescText.setText(R.string.account_link_desc)
        binding.cancelButton.setOnClickListener {
            // Cancel finishes the host directly and does not call listener.onClosed.
            activity?.finish()
        }

        binding.proceedButton.setOnClickListener {
            linkCustomer()
        }
    }

    override fun onPause() {
        super.onPause()

        activity?.hideKeyboard()
    }

    /**
     * If the customer has no phone, the flow closes at once without any network call.
     */
    private fun linkCustomer() {

        // Without a phone number no OTP can be sent
        authModel.customer.phone?.let { phone ->
            AlraLin.getWallet()
                .sendOtp(phone, base64Request, checksum, wallet, object : ResponseListener<SendOtpResult> {
                    override fun onEvent(response: Response<SendOtpResult>) {
                        when (response) {
                            is Response.Complete<*> -> {
                                hideProgress()
                                val result = response.data as SendOtpResult

                                // The number and token come from the send result, not from
                                // authModel.
                                notifyOtpSent(result.mobileNumber, result.validateToken)
                            }

                            is Response.Error -> {
                                hideProgress()
                                // A failed send closes the flow; no error is shown on this screen.
                                notifyClosed()
                            }
                            Response.Loading -> {
                                showProgress()
                            }
                        }
                    }
                }, false)
        } ?: notifyClosed()
    }

    private fun notifyOtpSent(mobileNumber: String, validateToken: String) {
        listener?.onOtpSent(mobileNumber, validateToken)  // Notify the otp token to response listener/activity
    }

    private fun notifyClosed() {
        listener?.onClosed()
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        // INVISIBLE keeps the bar's layout space, so the screen does not shift when progress
        // toggles.
        binding.progressBar.visibility = View.INVISIBLE
    }

}
