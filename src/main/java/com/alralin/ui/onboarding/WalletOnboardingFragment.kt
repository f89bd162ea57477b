/*
 * Runs the one-time-password step of wallet onboarding. When the view is created, it asks the
 * wallet to send an OTP to the customer phone decoded from the base64 request, then verifies the
 * code the user submits or that arrives by SMS. sendOtp stores the validateToken from a completed
 * send, and verifyOtp needs both that token and dreamXWalletInfo before calling the wallet, so a
 * send must complete first. A resend countdown held in disposables gates the resend button.
 * Loading, close and verified outcomes go to the host activity through the listener captured in
 * onAttach.
 */
package com.alralin.ui.onboarding

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.showKeyboard
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.nonui.AlraLin
import com.alralin.sms.SmsRetrieverBroadcastReceiver
import com.alralin.ui.ViewBindingFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentWalletOnboardingBinding
import core.WalletAnalytics
import common.WalletOnboardingEvent
import common.WalletOnboardingListener
import o.WalletOnboardingClickListener
import common.WalletScreen
import common.argument
import o.findDigits as extractOtp
import common.optionalArgument
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class WalletOnboardingFragment : ViewBindingFragment<FragmentWalletOnboardingBinding>(),
    SmsRetrieverBroadcastReceiver.SmsRetrieverCallback {

    private val base64RequestDelegate =
        argument(this, ARG_BASE64_REQUEST, "")
    private var base64Request: String by base64RequestDelegate

    private val checksumDelegate = argument(this, ARG_CHECKSUM, "")
    private var checksum: String by checksumDelegate

    /**
     * Optional: when absent, verifyOtp returns without calling the wallet, and analytics report
     * withJit as false.
     */
    private val dreamXWalletInfoDelegate =
        optionalArgument<DreamXWalletInfo>(this, ARG_DREAMX_WALLET_INFO)
    private var dreamXWalletInfo: DreamXWalletInfo? by dreamXWalletInfoDelegate

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletOnboardingBinding =
        FragmentWalletOnboardingBinding::inflate

    /**
     * Set only by a completed sendOtp; verifyOtp returns early while it is null, so a code entered
     * before the send completes is ignored.
     */
    private var validateToken: String? = null
    /**
     * Stays null when the host context does not implement WalletOnboardingListener, and close,
     * loading and verified events are then dropped.
     */
    private var listener: WalletOnboardingListener? = null

    private val disposables = CompositeDisposable()
    /**
     * Seconds the resend button stays hidden once a send starts loading; startResendTimer counts
     * down from this value.
     */
    private val resendInterval = 30L
    /**
     * The input length filter, the submit enable check and the SMS extraction all use this value,
     * so they agree on one code length.
     */
    private val maxOtpLength = 6

    /**
     * Writes through the argument delegates. It must run before authModel is first read, because
     * authModel is lazy and keeps the request it decodes on first access.
     */
    fun applyArguments(arguments: WalletScreen.Onboarding) {
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        dreamXWalletInfo = arguments.dreamXWalletInfo
    }

    /**
     * Decoded once and cached, so later changes to base64Request do not reach it; setupViews and
     * sendOtp decode the request again instead.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    /**
     * Built on first registration with this fragment as callback, so retrieved messages arrive in
     * onSmsRetrieved.
     */
    private val smsReceiver by lazy {
        val receiver = SmsRetrieverBroadcastReceiver()
        receiver.setCallback(this)
        receiver.setType(SmsRetrieverBroadcastReceiver.SmsRetrieverType.RETRIEVER)
        receiver
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WalletOnboardingListener) {
            this.listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_RESIZE lets the layout shrink above the keyboard that onViewCreated opens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Registering in onCreate means the retriever is already listening when onViewCreated
        // sends the first OTP.
        registerSmsReceiver()
        WalletAnalytics.trackOnboardingShown(
            authModel,
            dreamXWalletInfo?.withJit == true,
            dreamXWalletInfo?.d11Winnings
        )
    }

    private fun registerSmsReceiver() {
        // Without an attached context nothing is started or registered; unregisterSmsReceiver
        // still copes through runCatching.
        val context = context ?: return

        SmsRetriever.getClient(context).startSmsRetriever()
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // Apps targeting API 34 must state whether a runtime-registered receiver is exported
        if (Build.VERSION.SDK_INT >= 34 && context.applicationInfo.targetSdkVersion >= 34) {
            // The SMS_RETRIEVED broadcast comes from Google Play services in another process, so
            // the receiver is exported, and SEND_PERMISSION limits it to senders holding that
            // permission.
            context.registerReceiver(
                smsReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            // Older targets register without an export flag; the suppression silences the lint
            // warning for that call.
            @Suppress("UNSPECIFIED_REGISTER_RECEIVER_FLAG")
            context.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    override fun onSmsRetrieved(message: String) {
        // A null or blank result leaves the field untouched. A found code fills the field, puts
        // the cursor at its end and is verified at once, without a tap on submit.
        message.extractOtp(maxOtpLength)?.let {
            if (!it.isBlank()) {
                binding.otpInput.editText?.setText(it)
                binding.otpInput.editText?.setSelection(it.length)
                verifyOtp(it)
            }
        }
    }

    override fun onConsentRequired(intent: Intent) {
    }

    override fun onTimeout() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The first send passes isResend as false; only onResendClick sends with true.
        sendOtp(false)
        activity?.showKeyboard()
    }

    private fun setupViews() {
        with(binding) {
            otpInput.editText?.filters = arrayOf(InputFilter.LengthFilter(maxOtpLength))
            otpLabel.text = getString(R.string.dpay_wallet_otp_label).format(base64Request.asAuthModel().customer.phone)

            // Submit is enabled only at exactly maxOtpLength characters; for example, 5 digits
            // disable it and 6 enable it.
            otpInput.editText?.doOnTextChanged { text, _, _, _ ->
                submitButton.isEnabled = text?.length == maxOtpLength
            }

            resendButton.setOnClickListener(WalletOnboardingClickListener(this@WalletOnboardingFragment))

            closeButton.setOnClickListener {
                trackEvent("close")
                listener?.onEvent(WalletOnboardingEvent.Close)
            }

            // Clears any earlier error before the new attempt; on failure, showOtpScreen shows it
            // again.
            submitButton.setOnClickListener {
                otpInput.editText?.let {
                    showOtpError(false)
                    verifyOtp(it.text.toString())
                }
            }
        }
    }

    // The resend button
    private fun onResendClick() {
        sendOtp(true)
        trackEvent("ResendOtp")
    }

    /**
     * time is the remaining seconds emitted by startResendTimer, formatted into the timer string.
     */
    private fun showResendTimer(time: Long) {
        binding.resendButton.visibility = View.GONE
        binding.loadingView.isVisible = true
        binding.resendTimer.isVisible = true
        binding.resendTimer.text = getString(R.string.dpay_wallet_resend_timer).format(time)
    }

    /**
     * clear() cancels a running countdown but, unlike dispose, leaves the container usable for the
     * next startResendTimer.
     */
    private fun resetResendState() {
        disposables.clear()
        binding.loadingView.isVisible = false
        binding.resendTimer.isVisible = false
        binding.resendButton.isVisible = true
    }

    private fun showVerifying() {
        // Resetting first stops the countdown, then the resend button is hidden again so it cannot
        // be used while a verification runs.
        resetResendState()
        binding.submitButton.isEnabled = false
        binding.loadingView.isVisible = true
        binding.resendButton.isVisible = false
    }

    /**
     * Runs on a failed verification: it shows the invalid-OTP error, re-enables submit and resend,
     * and records an invalid-OTP event.
     */
    private fun showOtpScreen() {
        showOtpError(true)
        binding.submitButton.isEnabled = true
        binding.loadingView.isVisible = false
        binding.resendButton.isVisible = true

        WalletAnalytics.trackInvalidOtp(
            authModel,
            dreamXWalletInfo?.withJit == true,
            "d11_onboarding"
        )
    }

    /**
     * Clears only the host's loader; the in-screen loadingView is handled by showOtpScreen or
     * onWalletVerified.
     */
    private fun hideLoading() {
        listener?.onEvent(
            WalletOnboardingEvent.Loading(
                showLoading = false
            )
        )
    }

    private fun onWalletVerified(walletDetails: WalletDetails) {
        binding.loadingView.isVisible = false
        trackEvent("Continue")
        listener?.onEvent(WalletOnboardingEvent.Verified(walletDetails))
    }

    private fun trackEvent(event: String) {
        WalletAnalytics.trackWalletEvent(
            authModel,
            event,
            true,
            dreamXWalletInfo?.withJit == true,
            dreamXWalletInfo?.d11Winnings
        )
    }

    private fun showOtpError(shouldShow: Boolean) {
        binding.otpInput.isErrorEnabled = shouldShow
        if (shouldShow) {
            binding.otpInput.error = getString(R.string.dpay_wallet_invalid_otp)
        } else {
            binding.otpInput.error = null
        }
    }

    private fun sendOtp(isResendOtp: Boolean) {
        activity ?: return
        // Without a phone number in the decoded request, no OTP is sent and no countdown starts.
        val phone = base64Request.asAuthModel().customer.phone ?: return
        AlraLin.getWallet().sendOtp(
            mobileNumber = phone,
            base64Request = base64Request,
            checksum = checksum,
            wallet = Wallet.ALRALIN,
            listener = object : ResponseListener<SendOtpResult> {
                override fun onEvent(response: Response<SendOtpResult>) {
                    // Loading starts the resend countdown, and an error cancels it and brings back
                    // the resend button. Completion focuses the input and stores the token, and
                    // other responses are ignored.
                    when (response) {
                        is Response.Complete<*> -> {
                            binding.otpInput.editText?.requestFocus()
                            // verifyOtp must pass this token back, and each completed send
                            // replaces the previous one.
                            validateToken = (response.data as SendOtpResult).validateToken
                        }

                        is Response.Error -> resetResendState()

                        Response.Loading -> startResendTimer()

                        else -> {}
                    }
                }
            },
            isResend = isResendOtp
        )
    }

    private fun verifyOtp(otp: String) {
        activity ?: return
        val context = requireContext()
        // The keyboard is hidden even when a check below stops the verification.
        context.hideKeyboard()
        val validateToken = validateToken ?: return
        val dreamXWalletInfo = dreamXWalletInfo ?: return
        AlraLin.getWallet().verifyOtpWithKyc(
            base64Request = base64Request,
            checksum = checksum,
            walletType = Wallet.ALRALIN,
            otp = otp,
            validateToken = validateToken,
            dreamXWalletInfo = dreamXWalletInfo,
            responseListener = object : ResponseListener<WalletDetails> {
                override fun onEvent(response: Response<WalletDetails>) {
                    // Loading makes the host show a verifying message and locks the screen through
                    // showVerifying. An error hides the host loader and restores the OTP screen
                    // with an error. Completion clears the error and hands the WalletDetails to
                    // the host.
                    when (response) {
                        is Response.Complete<*> -> {
                            showOtpError(false)
                            hideLoading()
                            onWalletVerified(response.data as WalletDetails)
                        }

                        is Response.Error -> {
                            hideLoading()
                            showOtpScreen()
                        }

                        Response.Loading -> {
                            listener?.onEvent(
                                WalletOnboardingEvent.Loading(
                                    showLoading = true, message = getString(R.string.dpay_verifying_otp)
                                )
                            )
                            showVerifying()
                        }

                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * interval(0, 1s).take(resendInterval + 1) emits 0 to 30, which the map turns into 30 down to
     * 0. Values 30 to 1 show the countdown each second, and the final 0, about 30 seconds in,
     * restores the resend button.
     */
    private fun startResendTimer() {
        // Added to disposables so resetResendState and onDestroy can cancel it.
        disposables.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(resendInterval + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .map { resendInterval - it }
                .subscribe(
                    {
                        if (it > 0) {
                            showResendTimer(it)
                        } else {
                            resetResendState()
                        }
                    },
                    {
                        resetResendState()
                    }
                )
        )
    }

    private fun unregisterSmsReceiver() {
        // runCatching absorbs the IllegalArgumentException thrown when the receiver was never
        // registered, as when registerSmsReceiver found no context.
        runCatching {
            context?.unregisterReceiver(smsReceiver)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose stops any countdown and, unlike clear, also disposes anything added later.
        disposables.dispose()
        unregisterSmsReceiver()
    }

    companion object {
        /**
         * Bundle keys read by the argument delegates declared above.
         */
        const val ARG_BASE64_REQUEST = "base64_request"
        const val ARG_CHECKSUM = "checksum"
        const val ARG_DREAMX_WALLET_INFO = "dreamx_wallet_info"

        // o.WalletOnboardingClickListener's call: the resend button's click.
        @JvmStatic
        fun onOnboardingButtonClick(fragment: WalletOnboardingFragment) = fragment.onResendClick()
    }
}
