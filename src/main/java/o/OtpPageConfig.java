package o;

/**
 * The OTP settings of one bank page as the payments server gives them (card OTP page or net
 * banking page, see OtpConfigMapper): which page (issuer or bank, URL regex), its OTP field, submit
 * button and resend link, how OTP SMSes are recognised, and the wait time and resend limit (null
 * when the net banking page gives none).
 */
public final class OtpPageConfig {
    public final String submitButton;
    public final Integer timer;

    public OtpPageConfig(String issuer, String urlRegex, String otpInput, String submitButton,
                         String resendLink, String senderRegex, String messageBodyRegex,
                         String otpRegex, boolean showResendButton, Integer timer,
                         boolean disableURLScan, Integer resendLimit) {
        this.submitButton = submitButton;
        this.timer = timer;
    }
}
