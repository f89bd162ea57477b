/*
 * Runs a bottom sheet that cannot be dismissed by the user and waits for an SMS one-time code,
 * fills it into an OTP helper view and reports user actions to the host. Configuration such as
 * regexes, timings and card details is read lazily from fragment arguments. The host activity
 * supplies the listener, session and auth model by implementing interfaces, and these are captured
 * in onAttach. Incoming broadcasts and an optional inbox scan both pass sender and body through
 * JsScripts.validateSms and hand any code to handleOtp. Helper-view callbacks send messages to the
 * listener and change state through setState, which ends the flow on state 0 or 4.
 */
package com.alralin.cards.otp

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.showKeyboard
import com.alralin.sms.TelephonySmsBroadcastReceiver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.OTPHelperEventListener
import core.AuthModelProvider
import core.AutoOtpReadBinding
import core.OtpAnalytics
import core.OtpHelper
import o.JsScripts
import core.OtpListener
import app.OtpOrFailedParams as OtpParseResult
import core.OtpSessionProvider
import core.SmsListener

internal class AutoOtpReadBottomSheet : BottomSheetDialogFragment(), SmsListener, OTPHelperEventListener {

    /**
     * The fallback to the current time applies only when there are no arguments. If a bundle
     * exists without "time", getLong gives 0, so the inbox query matches every message.
     */
    private val smsStartTime: Long by lazy {
        arguments?.getLong("time") ?: System.currentTimeMillis()
    }

    /**
     * The receiver gets this fragment as its SmsListener, so broadcasts arrive in onSmsReceived.
     * The same lazy instance is used for both registering and unregistering.
     */
    private val telephonySmsReceiver: TelephonySmsBroadcastReceiver by lazy {
        TelephonySmsBroadcastReceiver(this)
    }

    private val senderRegex: String? by lazy {
        arguments?.getString("SR")
    }

    private val messageBodyRegex: String? by lazy {
        arguments?.getString("MBR")
    }

    private val otpRegex: String? by lazy {
        arguments?.getString("OTPR")
    }

    private val configUrl: String? by lazy {
        arguments?.getString("url")
    }

    private val hasSmsPermission: Boolean by lazy {
        arguments?.getBoolean("has_sms_perm") ?: false
    }

    private val isAutoSubmitOtp: Boolean by lazy {
        arguments?.getBoolean("asotp") ?: false
    }

    /**
     * The default 5 applies only when arguments are null. A bundle without "otpst" yields 0 from
     * getInt.
     */
    private val otpSubmitTimeInSeconds: Int by lazy {
        arguments?.getInt("otpst") ?: 5
    }

    private val cardIssuer: String by lazy {
        arguments?.getString("c_issuer") ?: ""
    }

    private val cardBrand: String by lazy {
        arguments?.getString("c_brand") ?: ""
    }

    private val cardType: String by lazy {
        arguments?.getString("c_type") ?: ""
    }

    /**
     * The host references stay null when the attached context does not implement the interface.
     * Every use is null-safe, so a missing one silently skips that message or analytics call.
     */
    private var otpListener: OtpListener? = null

    private var authProvider: AuthModelProvider? = null

    private val manualLabel = "Enter Manually"

    private val resendLabel = "Resend"

    private val autoLabel = "Auto"

    private var appContext: Context? = null

    private var session: OtpSessionProvider? = null
    /**
     * This is assigned in onCreateView, and handleOtp, setState and onDestroy all read it, so it
     * must be set before any of them runs.
     */
    private lateinit var binding: AutoOtpReadBinding
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context

        if (context is OtpListener) {
            otpListener = context
        }
        if (context is OtpSessionProvider) {
            session = context
        }
        if (context is AuthModelProvider) {
            authProvider = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerSmsReceiver()
    }

    private fun registerSmsReceiver() {
        activity?.apply {
            // When the device runs API 34 or later and the app targets it, registerReceiver
            // requires an explicit export flag. Exported lets the system SMS broadcast reach the
            // receiver. Older combinations use the two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                applicationInfo.targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
            ) {
                registerReceiver(
                    telephonySmsReceiver,
                    IntentFilter("android.provider.Telephony.SMS_RECEIVED"),
                    Context.RECEIVER_EXPORTED,
                )
            } else {
                @Suppress("UnspecifiedRegisterReceiverFlag")
                registerReceiver(
                    telephonySmsReceiver,
                    IntentFilter("android.provider.Telephony.SMS_RECEIVED"),
                )
            }
        }
    }

    /**
     * Blocking back-press, outside taps and swipe-to-hide means the sheet closes only through
     * setState or lifecycle teardown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        (this as? BottomSheetDialog)?.behavior?.apply {
            isHideable = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AutoOtpReadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.otpHelperView.setOTPHelperEventListener(this)
        setupOtpView()
    }

    private fun setupOtpView() {
        trackOtpShown()
        binding.otpHelperView.apply {
            setOtpSubmitSeconds(otpSubmitTimeInSeconds)

            // Session values are converted with toInt and become 0 when the session or field is
            // absent.
            setOtpWaitTimerValue(session?.otpSession?.otpWaitTime?.toInt() ?: 0)
            setResendLimit(session?.otpSession?.resendLimit?.toInt() ?: 0)
        }
        // State 1 does not dismiss, so the receiver registered in onCreate keeps listening.
        setState(1)

        authProvider?.authModel?.let { authModel ->
            OtpAnalytics.trackOtpShown(authModel, configUrl, cardBrand, cardType, cardIssuer)
        }

        // The inbox is scanned only when the caller passed the permission flag as true.
        if (hasSmsPermission) {
            readSmsInbox(appContext)
        }
    }

    override fun onSmsReceived(sender: String?, message: String?) {
        // A null body is turned into an empty string before validation. The result is tracked
        // whether or not a code was found, and any code is applied first.
        val result = JsScripts.validateSms(
            sender,
            senderRegex,
            messageBodyRegex,
            otpRegex,
            message ?: "",
        )
        result.otp?.let { handleOtp(it) }
        handleSmsResult(result = result)
    }

    /**
     * Submit and manual-entry requests take the same path: they record the manual label and switch
     * to manual entry.
     */
    override fun onSubmitRequested() {
        trackEvent(manualLabel)
        onEnterManually()
    }

    override fun onManualEntryRequested() {
        trackEvent(manualLabel)
        onEnterManually()
    }

    private fun onEnterManually() {
        // State 0 unregisters the receiver and dismisses the sheet before the manual-entry message
        // is sent. An absent session gives an empty entity.
        setState(0)
        val message = OtpHelper.buildManualEntryMessage(session?.otpSession?.entity ?: "")
        otpListener?.onMessage(message)
        activity?.showKeyboard()
    }

    override fun onResendRequested() {
        trackEvent(resendLabel)
        otpListener?.onMessage(OtpHelper.buildResendMessage(session?.otpSession?.resendPayload ?: ""))
        // Returning to state 1 keeps the sheet open and listening for the resent code.
        setState(1)
    }

    override fun onOtpSubmitted(otpValue: String, interactionType: String) {
        authProvider?.authModel?.let { authModel ->
            OtpAnalytics.trackOtpInteraction(
                authModel,
                configUrl,
                interactionType,
                cardBrand,
                cardType,
                cardIssuer,
            )
        }
        // Without a session nothing is sent and the sheet stays open. With one, state 4 closes the
        // sheet after the message goes out.
        session?.otpSession?.let { otpSession ->
            val message = OtpHelper.buildOtpSubmitMessage(
                otpSession.entity,
                otpSession.transactionReferenceId,
                otpValue,
            )
            otpListener?.onMessage(message)
            setState(4)
        }
    }

    override fun onAutoSubmitCancelled() {
        authProvider?.authModel?.let { authModel ->
            OtpAnalytics.trackOtpInteraction(
                authModel,
                configUrl,
                "auto_abort",
                cardBrand,
                cardType,
                cardIssuer,
            )
        }
    }

    override fun onWaitTimeout() {
        // Comparing with true treats a missing session or null flag as false, which falls back to
        // manual entry.
        val showTimeoutScreen = session?.otpSession?.showTimeoutScreen == true

        if (showTimeoutScreen) {
            trackDisplayEvent("OTPTimedOutDisplay")
            setState(5)
        } else {
            onEnterManually()
        }
    }

    /**
     * Fills in the given OTP and moves the sheet to the auto-submit or filled state.
     *
     * @param otp String value of OTP
     */
    fun handleOtp(otp: String) {
        binding.otpHelperView.setOtpValue(otp)
        // The value is set before the state check, and the auto label is tracked only when the
        // view was not already in manual state 0.
        if (binding.otpHelperView.state != 0) {
            trackEvent(autoLabel)
        }

        // Neither state 2 nor state 3 dismisses, so the sheet stays open after filling.
        if (isAutoSubmitOtp) {
            setState(2)
        } else {
            setState(3)
        }

        authProvider?.authModel?.let { authModel ->
            OtpAnalytics.trackOtpAutoFilled(authModel, configUrl, cardBrand, cardType, cardIssuer)
        }
    }

    // Scans inbox messages received since the sheet was opened and uses the first matching OTP.
    private fun readSmsInbox(context: Context?) {
        context?.let {
            try {
                // The selection keeps rows whose date is at or after smsStartTime. For example,
                // with a start of 5000, a row dated 4999 is skipped and one dated 5000 is read. No
                // sort order is given, so rows come in the provider's default order.
                val cursor = context.contentResolver.query(
                    Telephony.Sms.Inbox.CONTENT_URI,
                    null,
                    "date>=?",
                    arrayOf(smsStartTime.toString()),
                    null,
                )

                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // getColumnIndex returns -1 for a missing column, which makes getString
                        // throw. That exception is handled by the catch below.
                        val body = cursor.getColumnIndex("body")
                        val addr = cursor.getColumnIndex("address")
                        val message = cursor.getString(body)
                        val sender = cursor.getString(addr)
                        val result = JsScripts.validateSms(
                            sender,
                            senderRegex,
                            messageBodyRegex,
                            otpRegex,
                            message,
                        )
                        // Only the first matching message is used, and break stops the scan.
                        if (result.isOtpFound && result.otp != null) {
                            handleOtp(result.otp!!)
                            break
                        }
                    }
                }
                cursor?.let { if (!it.isClosed) it.close() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // States 0 and 4 end the flow: stop listening for SMS and close the sheet.
    private fun setState(otpState: Int) {
        binding.otpHelperView.setState(otpState)
        if (otpState == 0 || otpState == 4) {
            releaseReceiver()
            dismissAllowingStateLoss()
        }
    }

    private fun releaseReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException. Both
        // setState and onDestroy call this method, so the second call is absorbed here.
        runCatching {
            activity?.unregisterReceiver(telephonySmsReceiver)
        }
    }

    private fun trackOtpShown() {
        // This checks only the provider and passes its authModel as it is, along with the fixed
        // arguments true and null.
        authProvider?.let { provider ->
            OtpAnalytics.trackAutoReadStarted(
                provider.authModel,
                hasSmsPermission,
                true,
                null,
                configUrl,
                cardBrand,
                cardType,
                cardIssuer,
            )
        }
    }

    private fun trackEvent(eventName: String) {
        authProvider?.authModel?.let { authModel ->
            OtpAnalytics.trackOtpEvent(
                authModel,
                eventName,
                configUrl,
                cardBrand,
                cardType,
                cardIssuer,
            )
        }
    }

    private fun trackDisplayEvent(eventName: String) {
        authProvider?.authModel?.let { authModel ->
            OtpAnalytics.trackOtpDisplayEvent(
                authModel,
                eventName,
                cardBrand,
                cardType,
                cardIssuer,
            )
        }
    }

    private fun handleSmsResult(result: OtpParseResult) {
        // failParams is joined with commas, so ["sender","body"] becomes "sender,body". The value
        // stays null when there is no list.
        authProvider?.authModel?.let { authModel ->
            OtpAnalytics.trackOtpResult(
                authModel,
                configUrl,
                result.isOtpFound,
                result.failParams?.joinToString(","),
                cardBrand,
                cardType,
                cardIssuer,
            )
        }
    }

    override fun onDetach() {
        // Clearing these stops late callbacks from sending messages after detach. authProvider and
        // appContext are not cleared.
        otpListener = null
        session = null
        super.onDetach()
    }

    override fun onDestroy() {
        // Cancelling the timer stops onWaitTimeout from running after destruction. The receiver is
        // released again in case no ending state was reached.
        binding.otpHelperView.cancelWaitTimer()
        releaseReceiver()
        super.onDestroy()
    }
}
