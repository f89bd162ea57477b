package o;

/** Hears the OTP screen's taps. */
public interface IOtpEventHandler {
    void onClose();

    void onLink();

    void onBack(OtpViewModel viewModel);

    void onSubmit();

    void onSubtitle();

    void onResend();
}
