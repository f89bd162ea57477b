package o

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import common.ResourceProvider

/**
 * What the mobile-verification sheet shows: the number, the message line, the OTP step and its
 * resend timer. Its taps go to [actions].
 */
class MobileVerifyPageVM(
    val actions: MobileVerifyActions,
    private val resourceProvider: ResourceProvider
) {
    private val mobileNumber = ObservableField<String>("")
    private val message = ObservableField<String>()
    private val showDetails = ObservableField<Boolean>()
    /** On while the OTP step waits for a code: from the sent OTP until the number is edited. */
    private val loading = ObservableBoolean(false)
    /** On while a send request runs. */
    private val sending = ObservableBoolean(false)
    private val otpSent = ObservableBoolean(false)
    private val numberEditable = ObservableBoolean(true)
    private val timerRunning = ObservableBoolean(false)
    private val timeLeft = ObservableField<String>()
    private val bottomSheetMode = ObservableBoolean(false)

    fun mobileNumber(): ObservableField<String> = mobileNumber

    fun message(): ObservableField<String> = message

    fun showDetails(): ObservableField<Boolean> = showDetails

    fun loading(): ObservableBoolean = loading

    fun sending(): ObservableBoolean = sending

    fun otpSent(): ObservableBoolean = otpSent

    fun numberEditable(): ObservableBoolean = numberEditable

    fun timerRunning(): ObservableBoolean = timerRunning

    fun timeLeft(): ObservableField<String> = timeLeft

    fun setBottomSheetMode(enabled: Boolean) {
        bottomSheetMode.set(enabled)
    }

    fun onSendStarted() {
        message.set(null)
        sending.set(true)
    }

    fun onRequestFinished() {
        sending.set(false)
    }

    fun onOtpSent() {
        otpSent.set(true)
        numberEditable.set(false)
        loading.set(true)
    }

    fun startTimer() {
        timerRunning.set(true)
    }

    fun setTimeLeft(text: String) {
        timeLeft.set(text)
    }

    fun onTimerFinished() {
        timerRunning.set(false)
        timeLeft.set(null)
    }

    fun onTimerStopped() {
        timerRunning.set(false)
    }

    fun enableNumberEdit() {
        numberEditable.set(true)
    }

    fun resetOtp() {
        otpSent.set(false)
        loading.set(false)
        timerRunning.set(false)
        timeLeft.set(null)
        message.set(null)
    }
}
