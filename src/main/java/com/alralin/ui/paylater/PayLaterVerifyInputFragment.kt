/*
 * Collects a pay-later one-time password for a pending transaction, with a resend countdown and
 * SMS auto-fill, and submits it for payment. The request, checksum, reference number, provider
 * name, due date and mobile number come from fragment arguments, set through bindArguments or
 * their defaults. onViewCreated wires the OTP field, terms link, resend and submit views, then
 * starts a 30-second countdown. A typed OTP (via submit click) or one read from an incoming SMS
 * (after permission is granted and the receiver registered) goes to payWithOtp, and results reach
 * the tracker and the host activity's listener. Resend runs a separate call whose result restarts
 * the countdown, and each call's Loading, Complete and Error events show or hide the progress bar.
 */
package com.alralin.ui.paylater

import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.paylater.PayLaterInitiatePaymentResendResult
import com.alralin.commons.setFromHtml
import com.alralin.commons.showKeyboard
import com.alralin.nonui.AlraLin
import com.alralin.sms.TelephonySmsBroadcastReceiver
import com.alralin.ui.BaseFragment
import com.alralin.ui.commons.HyperLinkTextView
import com.alralin.webview.WebViewActivity
import io.reactivex.rxjava3.core.Observable as EventStream
import o.WalletVerifyCredentialBinding as FragmentWalletVerifyCredentialBinding
import support.PayLaterArgs
import shared.PayLaterEvent as PayLaterListener
import support.PayLaterTracker
import support.R
import core.SmsListener
import o.PayLaterVerifyClickListener
import shared.SmsPermissionHelper
import support.UiScheduler
import shared.argumentOrDefault as argument
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class PayLaterVerifyInputFragment : BaseFragment<FragmentWalletVerifyCredentialBinding>(),
    SmsPermissionHelper.Callback, SmsListener
{

    // Set only in onAttach when the host activity implements the listener; otherwise it stays null
    // and every success, error and send-failure callback is silently dropped.
    private var listener: PayLaterListener? = null
    // Each of these reads and writes a fragment argument by key, falling back to the given
    // default; payLaterName defaults to the LAZY_PAY display name, which decides the resend delay
    // rule.
    private var base64Request: String by argument("base64_request", "")
    private var checksum: String by argument("checksum", "")
    private var transactionRefNo: String by argument(" transaction_ref_no", "")
    private var payLaterName: String by argument("pay_later_name", PayLaterEnum.LAZY_PAY.displayName)
    private var dueDate: String by argument("due_date", "")
    private var mobileNumber: String by argument("mobile_number", "")
    private val requestCode: Int = RC_SMS_PERMISSIONS
    private val tncUrl: String = "https://lazypay.in/tnc"
    // Both delays are plain counts; startCountDownTimer picks seconds or minutes by comparing its
    // delay with resendOtpMinutes, so 30 ticks in seconds and 15 in minutes.
    private val resendOtpSeconds: Long = 30
    private val resendOtpMinutes: Long = 15
    // Drives three things that must agree: the input length filter, the submit button's enabled
    // check, and the digit count in the SMS regex.
    private val otpLength: Int by lazy {
        4
    }
    // Error code that setErrorState shows inline as an invalid-OTP message instead of passing to
    // the listener.
    private val incorrectOtpCode = "LP_INCORRECT_OTP"
    override val bindingInflater = FragmentWalletVerifyCredentialBinding::inflate
    // Lazy so the receiver is created only when first registered or unregistered; onSmsReceived on
    // this fragment gets its messages.
    private val smsReceiver by lazy {
        TelephonySmsBroadcastReceiver(this)
    }

    companion object {

        private const val RC_SMS_PERMISSIONS = 104

        // o.PayLaterVerifyClickListener's call: the submit button's click.
        @JvmStatic
        fun handleViewClick(fragment: PayLaterVerifyInputFragment) = fragment.onVerifyClicked()
    }

    // Writes each value through the argument delegates above, so it should run before the view is
    // created for the values to appear in onViewCreated.
    fun bindArguments(arguments: PayLaterArgs.VerifyInput) {
        this.base64Request = arguments.base64Request
        this.checksum = arguments.checksum
        this.payLaterName = arguments.payLaterName
        this.transactionRefNo = arguments.transactionRefNo
        this.mobileNumber = arguments.mobileNumber
        this.dueDate = arguments.dueDate
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PayLaterListener) {
            this.listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only asks for permission here; the SMS receiver is registered later in
        // onPermissionGranted, and nothing happens if there is no activity yet.
        SmsPermissionHelper(activity ?: return, requestCode, this)
            .requestPermission(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.otpMobileNumberText.text = mobileNumber
        // Caps input at otpLength characters, so with 4 a fifth typed digit is rejected.
        binding.otpLayout.editText?.filters = arrayOf(
            InputFilter.LengthFilter(otpLength)
        )
        binding.payLaterTermsLayout.isVisible = true
        binding.submitButton.setText(R.string.dpay_pay_later_verify_and_pay)
        val dueDateText = "<b>$dueDate</b>"
        binding.payLaterDueDateText.setFromHtml(getString(R.string.dpay_pay_later_due_date, payLaterName, dueDateText))
        val tncStr = getString(R.string.dpay_pay_later_tnc, payLaterName)
        // Places a three-character link at a fixed offset from the end of the formatted text: for
        // a 40-character string and an 8-character name, start is 40 - 15 = 25 and end is 28.
        val startTncIndex = tncStr.length - (payLaterName.length + 7)
        val endTncIndex = startTncIndex + 3
        binding.payLaterTnCText.setHyperLinkedText(
            tncStr,
            startTncIndex,
            endTncIndex,
            Color.BLACK,
        )
        binding.payLaterTnCText.setOnHyperLinkedTextViewClickListener(object: HyperLinkTextView.OnHyperLinkClickListener {
            override fun onClick() {
                showTermsAndConditions()
            }
        })
        binding.resendOtpText.setOnClickListener { onResendOtp() }
        // Submit goes through PayLaterVerifyClickListener, which per the companion comment calls
        // onVerifyClicked.
        binding.submitButton.setOnClickListener(PayLaterVerifyClickListener(this))
        binding.otpLayout.editText?.addTextChangedListener(
            object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Ignored
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Submit is enabled only at exactly otpLength characters, so 3 digits leave it
                    // disabled and 4 enable it.
                    binding.submitButton.isEnabled = s != null && s.length == otpLength
                }

                override fun afterTextChanged(s: Editable?) {
                    // Ignored
                }
            }
        )
        // The first countdown uses the 30-second delay, hiding the resend link until it reaches
        // zero.
        startCountDownTimer(resendOtpSeconds)
        activity?.showKeyboard()
    }

    private fun showTermsAndConditions() {
        context?.hideKeyboard()
        context?.let {
            startActivity(
                WebViewActivity.newIntent(
                    it,
                    getString(R.string.dpay_terms_and_conditions),
                    tncUrl
                )
            )
        }
    }

    private fun onResendOtp() {
        // Nothing is tracked or sent once the fragment has left its activity.
        activity ?: return
        PayLaterTracker
            .trackResendOtp(
                base64Request.asAuthModel(),
                transactionRefNo,
                dueDate
            )
        AlraLin.getPayLater().initiatePaymentWithResendOtp(
            transactionRefNo, base64Request, checksum, ResendOtpListener(this)
        )
    }

    // Receives resend events; it holds the fragment directly to reach its arguments, timers and
    // loading views.
    private class ResendOtpListener(private val fragment: PayLaterVerifyInputFragment): ResponseListener<PayLaterInitiatePaymentResendResult> {
        override fun onEvent(response: Response<PayLaterInitiatePaymentResendResult>) {
            when (response) {
                is Response.Complete -> {
                    fragment.hideLoading()
                    val data: PayLaterInitiatePaymentResendResult = response.data as PayLaterInitiatePaymentResendResult
                    PayLaterTracker
                        .trackResendOtpResult(
                            fragment.base64Request.asAuthModel(),
                            fragment.transactionRefNo,
                            fragment.dueDate,
                            data.attemptsRemaining
                        )
                    val isLazyPay = PayLaterEnum.LAZY_PAY.displayName.equals(
                        fragment.payLaterName,
                        ignoreCase = true
                    )
                    // For LazyPay, a remaining attempt count of 0 or less switches to the
                    // 15-minute wait; e.g. attemptsRemaining 2 gives 30 seconds and 0 gives 15
                    // minutes. Other providers always get 30 seconds.
                    if (isLazyPay) {
                        val resendDelay: Long = if (data.attemptsRemaining > 0) {
                            fragment.resendOtpSeconds
                        }
                        else {
                            fragment.resendOtpMinutes
                        }
                        fragment.startCountDownTimer(resendDelay)
                    }
                    else {
                        fragment.startCountDownTimer(fragment.resendOtpSeconds)
                    }
                }

                is Response.Error -> {
                    fragment.hideLoading()
                    val throwable = response.throwable
                    // ErrorResult carries a code as well as a message, so the tracker gets both;
                    // other throwables report only their message.
                    if (throwable is ErrorResult) {
                        PayLaterTracker.trackResendOtpResult(
                            fragment.base64Request.asAuthModel(),
                            fragment.transactionRefNo,
                            fragment.dueDate,
                            null,
                            throwable.code,
                            throwable.message
                        )
                    } else {
                        PayLaterTracker.trackResendOtpResult(
                            fragment.base64Request.asAuthModel(),
                            fragment.transactionRefNo,
                            fragment.dueDate,
                            null,
                            errorMessage = throwable.message
                        )
                    }
                    // A failed resend does not restart the countdown; the host listener is told
                    // that sending the OTP failed.
                    fragment.onNotifyListener()
                }

                Response.Loading -> {
                    fragment.showLoading()
                }

                else -> {}
            }
        }
    }

    private fun onVerifyClicked() {
        binding.otpLayout.editText?.let {
            // Empty input marks the field as errored without a message; any non-empty text clears
            // the error and submits.
            if (it.text.isNotEmpty()) {
                setErrorState(false)
                payWithOtp(it.text.toString())
            } else {
                setErrorState(true)
            }
        }
    }

    private fun payWithOtp(otp: String) {
        activity ?: return
        PayLaterTracker
            .trackVerifyOtp(
                base64Request.asAuthModel(),
                transactionRefNo,
                dueDate
            )
        // The same transaction reference, request and checksum used for resend are sent with the
        // OTP.
        AlraLin.getPayLater().payWithOtp(
            transactionRefNo,
            otp,
            base64Request,
            checksum,
            object: ResponseListener<PaymentResult> {
                override fun onEvent(response: Response<PaymentResult>) {
                    when (response) {
                        is Response.Complete -> {
                            hideLoading()
                            PayLaterTracker
                                .trackVerifyOtpResult(
                                    base64Request.asAuthModel(),
                                    transactionRefNo,
                                    dueDate,
                                    true
                                )
                            // The cast assumes the Complete payload is a PaymentResult; success is
                            // forwarded to the host listener.
                            onPaymentComplete(response.data as PaymentResult)
                        }

                        is Response.Error -> {
                            hideLoading()
                            val throwable = response.throwable
                            if (throwable is ErrorResult) {
                                PayLaterTracker
                                    .trackVerifyOtpResult(
                                        base64Request.asAuthModel(),
                                        transactionRefNo,
                                        dueDate,
                                        true,
                                        throwable.code,
                                        throwable.message
                                    )
                            } else {
                                PayLaterTracker
                                    .trackVerifyOtpResult(
                                        base64Request.asAuthModel(),
                                        transactionRefNo,
                                        dueDate,
                                        true,
                                        errorMessage = throwable.message
                                    )
                            }
                            // Routes through onPaymentError, so an incorrect-OTP code shows inline
                            // and other errors go to the listener.
                            onPaymentError(response.throwable)
                        }

                        Response.Loading -> {
                            showLoading()
                        }

                        else -> {}
                    }
                }
            }
        )
    }

    // With showError true: an ErrorResult with the incorrect-OTP code shows the invalid-OTP text;
    // any other throwable clears the text and is forwarded to the listener. A null throwable, or a
    // null listener, leaves errorHandled null and the text cleared while the error state stays
    // enabled.
    private fun setErrorState(showError: Boolean, throwable: Throwable? = null) {
        binding.otpLayout.isErrorEnabled = showError
        if (showError) {
            val errorHandled = throwable?.let {
                if (it is ErrorResult && it.code == incorrectOtpCode) {
                    binding.otpLayout.error = getString(R.string.invalid_otp)
                    true
                } else {
                    binding.otpLayout.error = null
                    this.listener?.let { lListener ->
                        lListener.onPaymentError(it)
                        true
                    }
                }
            }
            if (errorHandled == null) {
                binding.otpLayout.error = null
            }
        } else {
            // With showError false, a given throwable still reaches the listener without any
            // inline error.
            binding.otpLayout.error = null
            throwable?.let {
                this.listener?.onPaymentError(it)
            }
        }
    }

    private fun registerSmsReceiver() {
        val lActivity = activity ?: return
        // Apps targeting Android 14+ must pass an export flag for runtime receivers
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            lActivity.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        ) {
            // RECEIVER_EXPORTED lets the receiver get broadcasts sent from outside the app, which
            // the system's SMS broadcast is.
            lActivity.registerReceiver(
                    smsReceiver,
                    IntentFilter("android.provider.Telephony.SMS_RECEIVED"), Context.RECEIVER_EXPORTED)
        } else {
            lActivity.registerReceiver(
                smsReceiver,
                IntentFilter("android.provider.Telephony.SMS_RECEIVED"))
        }
    }

    private fun extractOtp(smsBody: String): String? {
        // find() takes the first run of otpLength digits anywhere in the text, so "code 123456"
        // yields "1234".
        val pattern = "(\\d{$otpLength})"
        val matcher = Pattern.compile(pattern).matcher(smsBody)
        // A body with no match returns an empty string, not null, so onSmsReceived's blank check
        // is what skips it.
        return if (matcher.find()) matcher.group(1) else ""
    }

    // Ticks once per second (or per minute for the long delay) and emits the remaining time
    private fun startCountDownTimer(delayInSec: Long) {
        // Set before subscribing so every tick of this timer labels its value in minutes or
        // seconds.
        var intervalInMinutes = false
        disposables.add(
            if (delayInSec == resendOtpMinutes) {
                intervalInMinutes = true
                EventStream.interval(
                    0,
                    1,
                    TimeUnit.MINUTES
                )
            } else {
                // take(delay + 1) emits tick indexes 0 through delay, and the map turns them into
                // remaining counts; a delay of 30 emits 30, 29, down to 0.
                EventStream.interval(
                    0,
                    1,
                    TimeUnit.SECONDS
                )
            }
                .take(delayInSec + 1)
                .observeOn(UiScheduler.mainThread())
                .map { stopTimerCount ->
                    delayInSec - stopTimerCount
                }
                .subscribe(
                    {
                        onCountDownTick(
                            it,
                            intervalInMinutes
                        )
                    },
                    {
                        onCountDownError(it)
                    }
                )
        )
    }

    private fun onCountDownTick(timeRemaining: Long, isIntervalInMinutes: Boolean) {
        // The final tick, value 0, swaps the countdown for the resend link.
        if (timeRemaining > 0) {
            showCountDownText(timeRemaining, isIntervalInMinutes)
        } else {
            showResendViews()
        }
    }

    private fun onCountDownError(throwable: Throwable) {
        // A timer error shows the resend link at once, so the user is not left without a way to
        // resend.
        showResendViews()
    }

    private fun showCountDownText(timeRemaining: Long, isIntervalInMinutes: Boolean) {
        if (timeRemaining > 0) {
            binding.resendOtpText.isVisible = false
            binding.otpLeftPreText.isVisible = false
            binding.timeLeftLabel.isVisible = true
            binding.resendTimerText.isVisible = true
            // The format receives the remaining count and a "sec" or "min" unit chosen by the
            // timer's interval.
            binding.resendTimerText.text =
                String.format(
                    getString(R.string.otp_timer_text),
                    timeRemaining,
                    if (!isIntervalInMinutes) "sec" else "min"
                )
        } else {
            showResendViews()
        }
    }

    private fun showResendViews() {
        binding.timeLeftLabel.isVisible = false
        binding.resendTimerText.isVisible = false
        binding.resendOtpText.isVisible = true
        binding.otpLeftPreText.isVisible = true
    }

    // The SMS receiver is registered only after the permission is granted; a denied permission
    // leaves manual entry as the only path.
    override fun onPermissionGranted() {
        registerSmsReceiver()
    }

    override fun onSmsReceived(sender: String?, message: String?) {
        if (sender == null || message == null) {
            return
        }
        // An OTP found in any SMS with a sender and body is filled in, the cursor moved to its
        // end, and payment submitted at once without the submit click.
        extractOtp(message)?.let { lOtp ->
            if (lOtp.isNotBlank()) {
                binding.otpLayout.editText?.setText(lOtp)
                binding.otpLayout.editText?.setSelection(lOtp.length)
                payWithOtp(lOtp)
            }
        }
    }

    fun onPaymentComplete(paymentResult: PaymentResult) {
        this.listener?.let {
            it.onPaymentSuccess(paymentResult)
        }
    }

    fun onPaymentError(throwable: Throwable) {
        // Shows the error state and lets setErrorState decide between the inline message and the
        // listener.
        setErrorState(true, throwable)
    }

    private fun onNotifyListener() {
        this.listener?.let {
            it.onOtpSendFailed()
        }
    }

    // isInvisible keeps the progress bar's space in the layout while hidden, so the views around
    // it do not shift.
    fun showLoading() {
        binding.progressBar.isInvisible = false
    }

    fun hideLoading() {
        binding.progressBar.isInvisible = true
    }

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws for a receiver that was never registered, as when permission
        // was denied, so the call is wrapped.
        try {
            activity?.unregisterReceiver(smsReceiver)
        } catch (throwable: Throwable) {
            // Failures while unregistering are ignored
        }
    }

    // Denial needs no action because the receiver is simply never registered.
    override fun onPermissionDenied() {}
}
