/*
 * Collects a one-time code for linking a wallet and sends it for verification. The fragment reads
 * its request, checksum, token, mobile number and wallet type from arguments and sizes the code
 * field from the wallet type. With SMS permission it listens for incoming messages and fills in
 * and submits a code it finds. A 30-second countdown controls when "resend" appears. Sending and
 * verifying both report through a listener that toggles the progress bar, and a linked wallet or a
 * failed resend is passed on to the hosting activity.
 */
package com.alralin.ui.wallets

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.showKeyboard
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.nonui.AlraLin
import com.alralin.sms.TelephonySmsBroadcastReceiver
import com.alralin.ui.BaseFragment
import com.lib.dreampay.R
import o.WalletVerifyCredentialBinding as FragmentWalletVerifyCredentialBinding
import shared.argumentOrDefault as argument
import shared.SmsPermissionHelper
import core.SmsListener as SmsReceiverListener
import core.WalletAnalytics
import core.WalletFlow
import shared.WalletLinkListener
import support.UiScheduler as AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class WalletVerifyInputFragment : BaseFragment<FragmentWalletVerifyCredentialBinding>(),
	SmsPermissionHelper.Callback,
	SmsReceiverListener {

	private var listener: WalletLinkListener? = null

	private var base64Request by argument("base64_request", "")
	private var checksum by argument("checksum", "")
	private var validateToken by argument("validate_token", "")
	private var mobileNumber by argument("mobile_number", "")
	private var wallet by argument("wallet_type", Wallet.PAYTM)

	private val timeoutSeconds = 30L
	private val requestCode = 104
	/**
	 * Lazy, so the length is fixed on first read, in onViewCreated; a later applyArguments call
	 * does not change it.
	 */
	private val otpLength: Int by lazy { if (wallet == Wallet.PAYTM || wallet == Wallet.MOBIKWIK || wallet == Wallet.ALRALIN) 6 else 5 }

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletVerifyCredentialBinding =
		FragmentWalletVerifyCredentialBinding::inflate

	// for sms
	private val telephonyReceiver: TelephonySmsBroadcastReceiver by lazy {
		TelephonySmsBroadcastReceiver(
			this
		)
	}

	/**
	 * Must run before the view is created, since onViewCreated reads wallet and mobileNumber and
	 * fixes otpLength from wallet.
	 */
	fun applyArguments(arguments: WalletFlow.VerifyInputArgs) {
		this.wallet = arguments.wallet
		this.base64Request = arguments.base64Request
		this.checksum = arguments.checksum
		this.validateToken = arguments.validateToken
		this.mobileNumber = arguments.mobileNumber
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Left null when the host activity doesn't implement the interface, so linked-wallet and
		// resend-failure results are then dropped.
		if (context is WalletLinkListener) listener = context
	}

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		// For sms
		activity?.let { SmsPermissionHelper(it, requestCode, this) }?.requestPermission(this)
	}

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		binding.otpMobileNumberText.text = mobileNumber
		binding.otpLayout.editText?.filters =
			arrayOf<InputFilter>(InputFilter.LengthFilter(otpLength))

		/// Track
		WalletAnalytics.trackOtpScreen(
			base64Request.asAuthModel(),
			wallet.name
		)

		binding.resendOtpText.setOnClickListener { resendOtp() }

		binding.submitButton.setOnClickListener { submitOtp() }

		binding.otpLayout.editText?.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(editable: Editable?) = Unit
			override fun beforeTextChanged(
				sequence: CharSequence?,
				i: Int,
				i1: Int,
				i2: Int
			) = Unit

			override fun onTextChanged(
				sequence: CharSequence?,
				i: Int,
				i1: Int,
				i2: Int
			) {
				// The LengthFilter caps input at otpLength, so submit is enabled only for a code
				// of exactly that length.
				binding.submitButton.isEnabled = sequence?.length == otpLength
			}
		})

		// Starts the first 30-second wait before resend becomes available.
		restartCountdown()

		activity?.showKeyboard()
	}

	override fun onPause() {
		super.onPause()
		activity?.hideKeyboard()
	}

	override fun onDestroy() {
		super.onDestroy()
		// unregisterReceiver throws if the receiver was never registered, as when permission is
		// denied, so the failure is swallowed.
		runCatching {
			activity?.unregisterReceiver(telephonyReceiver)
		}
	}

	override fun onPermissionGranted() {
		registerSmsReceiver()
	}

	override fun onPermissionDenied() {
	}

	override fun onSmsReceived(sender: String?, message: String?) {
		if (sender == null || message == null) return
		val extractedOtp = extractOtp(message)
		// extractOtp returns an empty string when no match is found, which the blank check
		// rejects.
		if (extractedOtp == null || extractedOtp.isBlank()) return

		WalletAnalytics.trackOtpAutoRead(base64Request.asAuthModel(), wallet.name)
		binding.otpLayout.editText?.setText(extractedOtp)
		binding.otpLayout.editText?.setSelection(extractedOtp.length)

		// Submits at once, skipping submitOtp and its clearing of the error state.
		getAccount(extractedOtp)
	}

	fun onWalletDetails(walletDetails: WalletDetails) {
		listener?.onWalletLinked(walletDetails)
	}

	fun onError(throwable: Throwable) {
		setErrorState(true)
	}

	fun onSendOtpFailed() {
		listener?.onSendOtpFailed()
	}

	fun onLoadingStarted() {
		binding.progressBar.visibility = View.VISIBLE
	}

	fun onLoadingHidden() {
		binding.progressBar.visibility = View.INVISIBLE
	}

	private fun registerSmsReceiver() {
		activity?.let { a ->
			if ((Build.VERSION.SDK_INT >= 34) && a.applicationInfo.targetSdkVersion >= 34) {
				a.registerReceiver(
					telephonyReceiver,
					IntentFilter("android.provider.Telephony.SMS_RECEIVED"),
					2
				)
			} else {
				a.registerReceiver(
					telephonyReceiver,
					IntentFilter("android.provider.Telephony.SMS_RECEIVED")
				)
			}
		}
	}

	private fun resendOtp() {
		if (activity == null) return

		val walletOps = AlraLin.getWallet()

		walletOps.sendOtp(
			mobileNumber,
			base64Request,
			checksum,
			wallet,
			object : ResponseListener<SendOtpResult> {
				override fun onEvent(response: Response<SendOtpResult>) {
					when (response) {
						is Response.Complete<*> -> {
							// Replaces the token, so later verifyOtp calls send the one from the
							// latest send.
							validateToken = (response.data as SendOtpResult).validateToken
							onLoadingHidden()
							// A new countdown hides the resend link again until it ends.
							restartCountdown()
						}

						is Response.Error -> {
							onLoadingHidden()
							onSendOtpFailed()
						}

						Response.Loading -> {
							onLoadingStarted()
						}
					}
				}
			},
			true
		)
	}

	private fun submitOtp() {
		binding.otpLayout.editText?.let { editText ->
			if (editText.text.isNotEmpty()) {
				setErrorState(false)
				getAccount(editText.text.toString())
			} else {
				setErrorState(true)
			}
		}
	}

	private fun getAccount(otp: String) {
		if (activity == null) return

		val walletOps = AlraLin.getWallet()

		// Loading shows the progress bar. Complete hands the details to the host. Error marks the
		// field invalid, whatever the cause.
		walletOps.verifyOtp(
			base64Request,
			checksum,
			wallet,
			otp,
			validateToken,
			object : ResponseListener<WalletDetails> {
				override fun onEvent(response: Response<WalletDetails>) {
					when (response) {
						is Response.Complete<*> -> {
							onLoadingHidden()

							val walletDetails = (response.data as WalletDetails)
							onWalletDetails(walletDetails)
						}

						is Response.Error -> {
							onLoadingHidden()
							onError(response.throwable)
						}

						Response.Loading -> {
							onLoadingStarted()
						}
					}
				}
			}
		)
	}

	private fun extractOtp(message: String): String? {
		// The pattern is built from otpLength, so it looks for exactly 6 digits for PAYTM,
		// MOBIKWIK and ALRALIN, and 5 for any other wallet.
		val matcher = Pattern.compile("(\\d{$otpLength})").matcher(message)
		// An empty result means no code was found. For example, "Code 482913" with a length of 6
		// yields "482913", while "Code 1234" yields "".
		return if (matcher.find()) matcher.group(1) else ""
	}

	private fun setErrorState(show: Boolean) {
		binding.otpLayout.isErrorEnabled = show
		// Turning the error off also clears the text, so a retry after a failed verify starts
		// clean.
		if (show) {
			binding.otpLayout.error = getString(R.string.invalid_otp)
		} else {
			binding.otpLayout.error = null
		}
	}

	private fun restartCountdown() {
		// interval emits ticks 0 to 30, 31 in all, and map turns them into 30 down to 0. Ticks
		// 30..1 show the timer, and the final 0 switches to the resend state. A stream error also
		// falls back to resend. The subscription lives in disposables.
		disposables.add(
			Observable.interval(0L, 1L, TimeUnit.SECONDS)
				.take(timeoutSeconds + 1L)
				.observeOn(AndroidSchedulers.mainThread())
				.map { tickValue -> timeoutSeconds - tickValue }
				.subscribe(
					{ remaining -> if (remaining > 0L) showTimer(remaining) else showResendState() },
					{ showResendState() }
				)
		)
	}

	private fun showTimer(remaining: Long) {
		// The countdown never calls this with 0, but a non-positive value still falls back to the
		// resend view.
		if (remaining > 0L) {
			binding.otpLeftPreText.visibility = View.GONE
			binding.resendOtpText.visibility = View.GONE
			binding.timeLeftLabel.visibility = View.VISIBLE
			binding.resendTimerText.visibility = View.VISIBLE
			binding.resendTimerText.text =
				String.format(getString(R.string.otp_timer_text), remaining, "sec")
		} else {
			showResendState()
		}
	}

	/**
	 * Each time this runs, a resend-shown event is recorded, both at countdown end and on a stream
	 * error.
	 */
	private fun showResendState() {
		/// Track
		WalletAnalytics.trackResendOtpShown(
			base64Request.asAuthModel(),
			wallet.name
		)
		binding.timeLeftLabel.visibility = View.GONE
		binding.resendTimerText.visibility = View.GONE
		binding.otpLeftPreText.visibility = View.VISIBLE
		binding.resendOtpText.visibility = View.VISIBLE
	}
}
