/*
 * Runs a two-step wallet-linking flow in one fragment container. createIntent packs the wallet, an
 * encoded request, a checksum and an editable flag into extras, and the activity reads them back
 * lazily. A fresh start shows the link fragment. The fragments then call back through
 * WalletLinkListener: onOtpSent swaps in the OTP fragment, onOtpSendFailed shows an alert and
 * keeps the current step, and onWalletLinked hands the result to finishWithCompleteResult.
 */
package com.alralin.ui.wallets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.BaseActivity
import com.lib.dreampay.R
import com.lib.dreampay.databinding.ActivityPaytmLinkFlowBinding
import shared.Alerts
import shared.ToolbarLayoutBinding
import shared.WalletLinkFragments
import shared.WalletLinkListener
import shared.WalletLinkState
import java.io.Serializable

class WalletLinkActivity : BaseActivity<ActivityPaytmLinkFlowBinding>(), WalletLinkListener {

    /**
     * A missing extra gives an empty string rather than null, so the fragments always get a
     * non-null request; the checksum below follows the same rule.
     */
    private val base64Request: String by lazy { intent.extras?.getString(EXTRA_BASE_64_REQUEST)
            ?: "" }
    private val checksum: String by lazy { intent.extras?.getString(EXTRA_CHECKSUM) ?: "" }
    private val credentialEditable: Boolean by lazy {
        // Defaults to false when the extra is absent, so credentials stay non-editable unless the
        // caller asks.
        intent.extras?.getBoolean(EXTRA_CREDENTIAL_EDITABLE) ?: false
    }
    /**
     * The cast is non-null, so the intent must carry a wallet extra; without one the first read
     * throws.
     */
    private val wallet: Wallet by lazy { intent.extras?.getSerializable(EXTRA_WALLET) as Wallet }

    companion object {
        private const val EXTRA_WALLET = "wallet_type"
        private const val EXTRA_BASE_64_REQUEST = "base64_request"
        private const val EXTRA_CHECKSUM = "checksum"
        private const val EXTRA_CREDENTIAL_EDITABLE = "credential_editable"

        fun createIntent(context: Context, wallet: Wallet, base64Request: String, checksum: String, credentialEditable: Boolean): Intent {
            return Intent(context, WalletLinkActivity::class.java).apply {
                // Stored as Serializable so that getSerializable in the lazy wallet property can
                // read it back under the same key.
                putExtra(EXTRA_WALLET, wallet as Serializable)
                putExtra(EXTRA_BASE_64_REQUEST, base64Request)
                putExtra(EXTRA_CHECKSUM, checksum)
                putExtra(EXTRA_CREDENTIAL_EDITABLE, credentialEditable)
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityPaytmLinkFlowBinding = ActivityPaytmLinkFlowBinding::inflate

    override fun getToolbarLayout(): ToolbarLayoutBinding = binding.toolbarLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarLayout.toolbar)

        prepareUi()

        val base64Request = base64Request
        val checksum = checksum
        val credentialEditable = credentialEditable
        // Only a fresh creation starts at the Request step; on recreation the restored fragment
        // is kept.
        if (savedInstanceState == null) {
            val state = WalletLinkState.Request(base64Request, checksum, credentialEditable)
            showStep(state)
        }
    }

    private fun showStep(state: WalletLinkState) {
        when (state) {
            is WalletLinkState.Request -> {
                // replace is used without addToBackStack, so each step takes over the container
                // and back navigation does not return to an earlier step.
                supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, WalletLinkFragments.Factory.createLinkFragment(wallet, state.base64Request, state.checksum, state.credentialEditable))
                        .commit()
            }

            is WalletLinkState.Verify -> {
                showMessage("Verify OTP")
                // The request and checksum come from the activity's intent fields, while the
                // mobile number and validate token come from the Verify state.
                supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, WalletLinkFragments.Factory.createOtpFragment(wallet, base64Request, checksum, state.mobileNumber, state.validateToken))
                        .commit()
            }
        }
    }

    /**
     * Called once an OTP has gone out; the Verify state makes showStep replace the link fragment
     * with the OTP fragment.
     */
    override fun onOtpSent(mobileNumber: String, validateToken: String) {
        val base64Request = base64Request
        val checksum = checksum
        val state = WalletLinkState.Verify(base64Request, checksum, mobileNumber, validateToken)
        showStep(state)
    }

    override fun onOtpSendFailed() {
        // The alert is anchored to the window's content view, and no step change happens, so the
        // user can retry from the current fragment.
        Alerts.show(window.decorView.findViewById<View>(android.R.id.content), "", "Couldn't send OTP. Please try again.", false)
    }

    override fun onWalletLinked(walletDetails: WalletDetails) {
        this.finishWithCompleteResult(walletDetails)
    }
}
