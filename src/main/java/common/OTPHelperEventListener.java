package common;

/** What OTPHelperView tells its host: the user's choices and the ends of its two countdowns. */
public interface OTPHelperEventListener {
    void onSubmitRequested();

    void onManualEntryRequested();

    void onResendRequested();

    void onOtpSubmitted(String otpValue, String interactionType);

    void onAutoSubmitCancelled();

    void onWaitTimeout();
}
