/*
 * Runs the wallet-creation step of onboarding. When the view is created, it sets the labels for
 * JIT or non-JIT mode and then places a CREDIT auto order for the ALRALIN wallet. A completed
 * order leads to a wallet-details fetch, and either outcome of that fetch reports
 * WalletState.Ready to the host listener. An order error hides the progress views and shows a
 * RetryBottomSheet as a child fragment. That sheet's try-again comes back through retry() as
 * WalletState.Retry.
 */
package com.alralin.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.nonui.AlraLin
import com.alralin.ui.ViewBindingFragment
import core.FragmentArgs
import core.FragmentCreatingWalletBinding
import core.R
import core.RetrySheetFactory
import core.WalletAnalytics
import core.WalletFlow
import core.WalletFlowListener
import core.WalletScreen
import core.WalletState

private const val ARG_BASE64_REQUEST = "base64_request"
private const val ARG_CHECKSUM = "checksum"
private const val ARG_WALLET_DETAILS = "wallet_details"
private const val ARG_IS_JIT = "is_jit"
private const val RETRY_SHEET_TAG = "RetryBottomSheet"

internal class CreatingWalletFragment : ViewBindingFragment<FragmentCreatingWalletBinding>(), WalletScreen {

	private var base64Request: String by FragmentArgs.argument(this, ARG_BASE64_REQUEST, "")
	private var checksum: String by FragmentArgs.argument(this, ARG_CHECKSUM, "")
	/**
	 * Used only to copy its walletMetaMapDetails onto freshly fetched details in onWalletReady.
	 */
	private var walletDetails: WalletDetails? by FragmentArgs.nullableArgument(this, ARG_WALLET_DETAILS)
	private var isJit: Boolean by FragmentArgs.argument(this, ARG_IS_JIT, false)

	/**
	 * Set only when the host context implements WalletFlowListener; otherwise state changes are
	 * dropped silently.
	 */
	private var listener: WalletFlowListener? = null

	override val bindingInflater = FragmentCreatingWalletBinding::inflate

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is WalletFlowListener) {
			listener = context
		}
	}

	/**
	 * onViewCreated reads these fields straight away, so this must run before the view is created.
	 */
	internal fun applyArguments(arguments: WalletFlow.WalletArguments) {
		base64Request = arguments.base64Request
		checksum = arguments.checksum
		walletDetails = arguments.walletDetails
		isJit = arguments.isJit
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		WalletAnalytics.instance.trackScreen(
			base64Request.asAuthModel(),
			false
		)
		// Labels are set before the order starts, so the loading message already matches the JIT
		// mode when Loading arrives.
		updateBalanceLabels()
		createWallet()
	}

	private fun updateBalanceLabels() {
		if (isJit) {
			binding.amountText.text = getString(R.string.dpay_available_amount)
			binding.jitLabel.visibility = View.VISIBLE
			binding.loadingMessage.text = getString(R.string.dpay_jit_loading_message)
		} else {
			binding.amountText.text = getString(R.string.dpay_wallet_balance)
			binding.jitLabel.visibility = View.GONE
			binding.loadingMessage.text = getString(R.string.dpay_non_jit_loading_message)
		}
	}

	private fun createWallet() {
		AlraLin.wallet.autoOrder(
			base64Request,
			checksum,
			Wallet.ALRALIN,
			WalletOrderType.CREDIT,
			object : ResponseListener<PaymentResult> {
				override fun onEvent(response: Response<PaymentResult>) {
					// Loading shows progress, Error hides it and offers a retry, and Complete
					// moves on to the details fetch; any other response kind is ignored.
					when (response) {
						is Response.Complete -> fetchWalletDetails((response.data as PaymentResult))
						is Response.Error -> {
							binding.progressView.visibility = View.GONE
							binding.loadingMessage.visibility = View.GONE
							showRetrySheet()
						}
						Response.Loading -> {
							binding.progressView.visibility = View.VISIBLE
							binding.loadingMessage.visibility = View.VISIBLE
						}
						else -> {
							//do nothing
						}
					}
				}
			}
		)
	}

	/**
	 * The PaymentResult is carried along so Ready can include it. A failed details fetch still
	 * reports Ready with null details, so only the order step can lead to a retry.
	 */
	private fun fetchWalletDetails(result: PaymentResult) {
		AlraLin.wallet.fetchWalletDetails(
			base64Request,
			checksum,
			Wallet.ALRALIN,
			object : ResponseListener<WalletDetails> {
				override fun onEvent(response: Response<WalletDetails>) {
					when (response) {
						is Response.Complete -> onWalletReady(result, response.data as WalletDetails)
						is Response.Error -> onWalletReady(result, null)
						Response.Loading -> {
							//do nothing
						}
						else -> {
							//do nothing
						}
					}
				}
			}
		)
	}

	private fun onWalletReady(result: PaymentResult, details: WalletDetails?) {
		// When details arrived, their walletMetaMapDetails is overwritten with the argument's
		// value, which becomes null if no walletDetails argument was given.
		details?.apply {
			walletMetaMapDetails = (walletDetails)?.walletMetaMapDetails
		}
		listener?.onWalletState(WalletState.Ready(result, details))
	}

	private fun showRetrySheet() {
		if (canShowRetrySheet()) {
			RetrySheetFactory.createRetrySheet().show(childFragmentManager, RETRY_SHEET_TAG)
		}
	}

	/**
	 * Blocks a second sheet under the same tag and avoids showing one on a finishing or destroyed
	 * activity.
	 */
	private fun canShowRetrySheet(): Boolean {
		val activity = activity
		return activity != null
			&& childFragmentManager.findFragmentByTag(RETRY_SHEET_TAG) == null
			&& !activity.isFinishing
			&& !activity.isDestroyed
	}

	override fun retry() {
		// Called from the sheet's try-again button; the flow listener decides what happens next,
		// and createWallet is not rerun here.
		listener?.onWalletState(WalletState.Retry)
	}

}
