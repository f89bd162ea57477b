/*
 * A bottom sheet shown after a failed wallet order, offering try again or dismiss. It cannot be
 * cancelled or dragged away. On attach it takes its parent fragment as the WalletScreen to notify.
 * The auth model is parsed from the request argument and used only for analytics.
 */
package com.alralin.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.AuthModel
import com.alralin.commons.asAuthModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import core.FragmentArgs
import core.R
import core.RetryBottomSheetBinding
import core.WalletAnalytics
import core.WalletScreen

private const val ARG_BASE64_REQUEST = "base64_request"

internal class RetryBottomSheet : BottomSheetDialogFragment() {

	private val base64Request: String by FragmentArgs.argument(this, ARG_BASE64_REQUEST, "")
	/**
	 * Lazy, so the request string is parsed once, on first analytics use, after the arguments are
	 * available.
	 */
	private val authModel: AuthModel by lazy {
		base64Request.asAuthModel()
	}

	private lateinit var binding: RetryBottomSheetBinding
	private var listener: WalletScreen? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The sheet is shown on the parent's childFragmentManager, so parentFragment is that
		// screen; if it isn't a WalletScreen, listener stays null and try again only logs.
		parentFragment
			.takeIf { it is WalletScreen }
			?.let {
				listener = it as? WalletScreen
			}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.AlraLin_OnboardingTheme)
	}

	/**
	 * Together with the non-draggable behaviour, the two buttons are the only way to leave the
	 * sheet.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
		// This means you won't be able to cancel the bottom sheet.
		this@RetryBottomSheet.isCancelable = false
		// This means you won't be able to cancel the dialog by pressing outside of the dialog.
		setCanceledOnTouchOutside(false)
		(this as? BottomSheetDialog)?.behavior?.isDraggable = false
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = RetryBottomSheetBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setClickListeners()
		WalletAnalytics.instance.trackDialogEvent(
			authModel,
			false,
			null,
			false,
			"create_wallet",
			null,
		)
	}

	private fun setClickListeners() {
		binding.tryAgainButton.setOnClickListener {
			// Retry is forwarded before the click is logged; the sheet itself is not dismissed
			// here.
			listener?.retry()
			WalletAnalytics.instance.trackButtonClick(
				authModel,
				false,
				"Try again",
				null,
				false,
				null
			)
		}
		binding.dismissButton.setOnClickListener {
			// Closes the sheet without notifying the listener.
			dismiss()
		}
	}

}
