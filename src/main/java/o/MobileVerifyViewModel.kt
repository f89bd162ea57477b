/*
 * Runs a bottom sheet that checks a user's mobile number with a one-time code. A send validates
 * the entered number, then calls `sendOtp` on the background scheduler and handles the result on
 * the main one. On success the page starts its timer and view events are posted. On failure
 * `handleError` shows the message, except for code MG307, where the profile query decides whether
 * the number already counts as verified. Every step reads and writes the shared `pageVM` fields,
 * and each subscription goes into `compositeDisposable`. The tracking helpers read the number when
 * they are called, so they log whatever is entered at that moment.
 */
package o

import common.ResourceProvider

import com.app.dream11.core.service.graphql.api.MeQuery
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.app.dream11.ui.OtpLayout
import com.app.dream11Pro.R
import common.ViewAction as ViewEvent
import shared.IoScheduler as BackgroundScheduler
import shared.MainScheduler as MainThreadScheduler

class MobileVerifyViewModel(
    private val loginFeature: LoginFeature,
    private val verificationFeature: VerificationFeature,
    private val resourceProvider: ResourceProvider
) : FlowViewModel<MobileVerifyPageVM>(), MobileVerifyActions, OtpLayout.OtpListener {

    override fun initializeVM(): MobileVerifyPageVM = MobileVerifyPageVM(this, resourceProvider)

    fun getLoginFeature(): LoginFeature = loginFeature

    fun getVerificationFeature(): VerificationFeature = verificationFeature

    override fun onSendClicked() {
        trackVerifyNowClicked()
        // The check runs on the number after its first three characters are dropped, and the same
        // trimmed value is the one sent.
        if (isValidMobileNumber(currentMobileNumber())) {
            // The page is put into its request state before the call, and `onRequestFinished`
            // later clears it.
            pageVM.onSendStarted()
            compositeDisposable.add(
                verificationFeature
                    .sendOtp(currentMobileNumber())
                    .subscribeOn(BackgroundScheduler.get())
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(
                        { onOtpVerified() },
                        {
                            handleError(it)
                        }
                    )
            )
        } else {
            pageVM.message().set(resourceProvider.getString(R.string.mobile_verify_invalid_number))
        }
    }

    /**
     * Runs after a successful send, not after a check of the code. It marks the code as sent,
     * starts the timer, ends the request state, then posts event 4 before event 3 and finally
     * sends the sheet analytics.
     */
    fun onOtpVerified() {
        pageVM.onOtpSent()
        pageVM.startTimer()
        pageVM.onRequestFinished()
        postViewEvent(ViewEvent(4, ""))
        postViewEvent(ViewEvent(3, ""))
        closeBottomSheet()
    }

    fun handleError(error: Throwable) {
        // Every branch except MG307 ends the request state here; for MG307 that is left to
        // `handleMeResult`, or to a second pass through this method if the profile query fails.
        when(error) {
            is ErrorModel -> {
                // On MG307 the user profile is checked before the error is shown.
                if (error.getError().getMsgCode() == "MG307") {
                    val msgText = error.getError().getMsgText()
                    fetchMe(msgText)
                } else {
                    pageVM.onRequestFinished()
                    pageVM.message().set(error.getError().getMsgText())
                    val msgText2 = error.getError().getMsgText()
                    trackErrorShown(msgText2)
                }
            }
            else -> {
                pageVM.onRequestFinished()
                // The throwable's message may be null and is set as is, but it is only tracked
                // when non-null.
                pageVM.message().set(error.message)
                val message = error.message
                if (message != null) {
                    trackErrorShown(message)
                }
            }
        }
    }

    /**
     * Keeps the original error text so it can still be shown if the profile does not prove the
     * number verified.
     */
    fun fetchMe(errorMsg: String) {
        trackMeQueryCalled()
        compositeDisposable.add(
            loginFeature.getMe()
                .subscribeOn(BackgroundScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .subscribe(
                    { handleMeResult(it, errorMsg) },
                    {
                        // A failed profile query goes back through the same error handling as the
                        // send.
                        handleError(it)
                    }
                )
        )
    }

    fun handleMeResult(data: MeQuery.Data, errorMsg: String) {
        // Both conditions must hold: the profile number equals the trimmed entered number, and the
        // verified flag is exactly true. A null flag counts as not verified.
        if (currentMobileNumber() == data.me.mobileNumber && data.me.isMobileVerified == true) {
            // The number is marked and saved just as after a typed code succeeds, but event 6 is
            // posted instead of 1 and the success type is "profile".
            verificationFeature.markVerified()
            verificationFeature.saveNumber(currentMobileNumber())
            postViewEvent(ViewEvent(6, ""))
            trackVerifySuccess(resourceProvider.getString(R.string.mobile_verify_type_profile))
        } else {
            pageVM.message().set(errorMsg)
            trackErrorShown(errorMsg)
        }
        // Runs in both branches, so the request state always ends once the profile answer arrives.
        pageVM.onRequestFinished()
    }

    override fun onLogoutClicked() {
        // The logout subscription is kept with the others so it is disposed with the view model.
        compositeDisposable.add(
            LogoutUseCase().buildLogout().invoke()
        )
        trackLogout()
        // This event carries a null payload, unlike the empty string the other events use.
        postViewEvent(ViewEvent(8, null))
    }

    /**
     * Unlike a send, a resend skips number validation and `onSendStarted`, and success posts only
     * event 4.
     */
    override fun onResendClicked() {
        trackResendOtp()
        compositeDisposable.add(
            verificationFeature
                .sendOtp(currentMobileNumber())
                .subscribeOn(BackgroundScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .subscribe(
                    { postViewEvent(ViewEvent(4, "")) },
                    {
                        // A failed resend is handled like a failed send.
                        handleError(it)
                    }
                )
        )
    }

    override fun onEditNumberClicked() {
        // Event 5 is posted before the page fields change and event 2 after, so observers see that
        // order.
        postEditNumberEvent()
        pageVM.enableNumberEdit()
        pageVM.resetOtp()
        postViewEvent(ViewEvent(2, ""))
        trackEditMobile()
    }

    override fun onContactSupportClicked() {
        trackContactSupport()
        postViewEvent(ViewEvent(7, ""))
    }

    override fun toggleDetails(vm: MobileVerifyPageVM) {
        // A missing value counts as true, so the first toggle shows false; after that each call
        // flips the stored value.
        vm.showDetails().set(!(vm.showDetails().get() as? Boolean ?: true))
    }

    // Drops the first three characters of the entered number.
    fun currentMobileNumber(): String {
        // For example, a value of "abc9876543210" yields "9876543210", while "abc" or a null value
        // yields an empty string.
        val str = pageVM.mobileNumber().get() as? String
        return if (str == null || str.length <= 3) {
            ""
        } else {
            str.substring(3)
        }
    }

    fun postEditNumberEvent() {
        postViewEvent(ViewEvent(5, ""))
    }

    fun onTimerFinished() {
        pageVM.onTimerFinished()
    }

    fun onTimerStopped() {
        pageVM.onTimerStopped()
    }

    fun updateTimerText(timeLeft: String) {
        pageVM.setTimeLeft(timeLeft)
    }

    /** The sheet's timer started (after a send or a resend): the page shows it running. */
    fun onTimerStarted() {
        pageVM.startTimer()
    }

    /** The sheet is on screen again: the pop-up's showing is tracked. */
    fun onViewResumed() {
        trackPopUpShown()
    }

    /** An OTP read from an SMS is taken under the same condition as a typed one. */
    fun canReceiveOtp(): Boolean = isLoading()

    /** The message the page shows last, which the support pop-up repeats. */
    val errorMessage: String?
        get() = pageVM.message().get()

    /** With React's bottom tabs the home lives in the host activity, so it stays when the sheet goes. */
    fun shouldKeepActivityOnDismiss(): Boolean = isRNBottomTabsEnabled()

    /**
     * Hands the view this same instance as its code listener, so entered codes reach
     * `onOtpEntered`.
     */
    fun asOtpListener(): OtpLayout.OtpListener = this

    override fun onOtpEntered(otp: String) {
        // A code entered while the loading flag is false is ignored, and nothing is tracked for
        // it.
        if (isLoading()) {
            trackOtpEntered()
            subscribe(
                verificationFeature.verifyOtp(currentMobileNumber(), otp),
                {
                    verificationFeature.markVerified()
                    verificationFeature.saveNumber(currentMobileNumber())
                    postViewEvent(ViewEvent(1, ""))
                    trackVerifySuccess(resourceProvider.getString(R.string.mobile_verify_type_otp))
                }, {
                    // The error is mapped for display, while tracking uses the raw text: the
                    // server text for `ErrorModel`, otherwise the throwable's message, which may
                    // be null.
                    postError(verificationFeature.mapError(it))
                    if (it is ErrorModel) {
                        trackVerifyError(it.getError().getMsgText())
                    } else {
                        trackVerifyError(it.message)
                    }
                },
                {}
            )
        }
    }

    fun getUserInfo(): String = loginFeature.getUserInfo()

    fun isLoading(): Boolean = pageVM.loading().get()

    fun isRNBottomTabsEnabled(): Boolean = loginFeature.isRNBottomTabsEnabled()

    companion object {
        @JvmStatic
        fun isValidMobileNumber(mobileNumber: String?): Boolean {
            if (StringUtils.isEmpty(mobileNumber)) return false
            // The pattern needs an optional plus, a digit, 8 to 12 digits, spaces or hyphens, then
            // a digit, so 10 to 14 characters after the plus. "9876543210" (10 digits) and "98765
            // 43210" pass; a 9-digit string fails.
            val regex = Regex("\\+?\\d[\\d -]{8,12}\\d")
            // `matches` tests the whole string, so any leading or trailing text makes it fail.
            return mobileNumber != null && regex.matches(mobileNumber)
        }
    }

    fun trackPopUpShown(): Unit = runBlockSync {
        getVerificationFeature().trackEvent(NewEvents("VerifyMobilePopUpShown"))
    }

    fun trackVerifyNowClicked(): Unit = runBlockSync {
        getVerificationFeature().trackEvent(NewEvents("MobileVerifyNowClicked").addProperty("mobileNumber", currentMobileNumber()))
    }

    fun trackVerifySuccess(type: String): Unit = runBlockSync {
        getVerificationFeature().trackEvent(NewEvents("MobileVerifySuccess").addProperty("type", type).addProperty("source", "mobile_verify_bottomsheet"))
    }

    fun trackErrorShown(errorMsg: String): Unit = runBlockSync {
        getVerificationFeature().trackEvent(NewEvents("VerifyMobileError").addProperty("errorMessage", errorMsg).addProperty("mobileNumber", currentMobileNumber()))
    }

    fun closeBottomSheet(): Unit = runBlockSync {
        // The tracker argument is the verification feature cast to `AnalyticsTracker`; if that
        // feature does not implement it, the cast throws.
        LoginAnalytics.sendEvent(getVerificationFeature() as AnalyticsTracker, getLoginFeature().getVariant(), "mobile_verify_bottomsheet", getVerificationFeature().getUtmRedirection())
    }

    fun trackVerifyError(errorMsg: String?): Unit = runBlockSync {
        // A null message is sent as an empty string.
        LoginAnalytics.sendErrorEvent(getVerificationFeature() as AnalyticsTracker, "mobile_verify_bottomsheet", errorMsg ?: "", loginFeature.getVariant(), "2FA", EventCategory.LOGIN.name)
    }

    fun trackResendOtp(): Unit = runBlockSync {
        // The number logged is the trimmed one, read at the moment of tracking.
        getVerificationFeature().trackEvent(NewEvents("ResendOTPTapped").addProperty("screen", "mobile_verify_bottomsheet").addProperty("userMobileNumber", currentMobileNumber()).addProperty("variant", loginFeature.getVariant()))
    }

    fun trackOtpEntered(): Unit = runBlockSync {
        getVerificationFeature().trackEvent(NewEvents("OTPEntered").addProperty("source", "mobile_verify_bottomsheet").addProperty("variant", loginFeature.getVariant()))
    }

    fun trackLogout(): Unit = runBlockSync {
        getVerificationFeature().trackEvent(NewEvents("Log Out").addProperty("source", "mobile_verify_bottomsheet").addProperty("action", "manual"))
    }

    fun trackEditMobile(): Unit = runBlockSync {
        getVerificationFeature().trackEvent(NewEvents("EditMobileNumber").addProperty("mobileNumber", currentMobileNumber()))
    }

    fun trackContactSupport(): Unit = runBlockSync {
        getVerificationFeature().trackEvent(NewEvents("ContactSupportClicked").addProperty("mobileNumber", currentMobileNumber()))
    }

    fun trackMeQueryCalled(): Unit = runBlockSync {
        getVerificationFeature().trackEvent(NewEvents("MeQueryCalled").addProperty("mobileNumber", currentMobileNumber()))
    }
}
