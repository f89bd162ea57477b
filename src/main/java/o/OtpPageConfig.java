package o;

/**
 * The OTP settings of one bank page as the payments server gives them (card OTP page or net
 * banking page, see OtpConfigMapper): which page (issuer or bank, URL regex), its OTP field, submit
 * button and resend link, how OTP SMSes are recognised, and the wait time and resend limit (null
 * when the net banking page gives none).
 */
public final class OtpPageConfig {
    public final String issuer;
    public final String urlRegex;
    public final String otpInput;
    public final String submitButton;
    public final String resendLink;
    public final String senderRegex;
    public final String messageBodyRegex;
    public final String otpRegex;
    public final boolean showResendButton;
    public final Integer timer;
    public final boolean disableURLScan;
    public final Integer resendLimit;

    public OtpPageConfig(String issuer, String urlRegex, String otpInput, String submitButton,
                         String resendLink, String senderRegex, String messageBodyRegex,
                         String otpRegex, boolean showResendButton, Integer timer,
                         boolean disableURLScan, Integer resendLimit) {
        this.issuer = issuer;
        this.urlRegex = urlRegex;
        this.otpInput = otpInput;
        this.submitButton = submitButton;
        this.resendLink = resendLink;
        this.senderRegex = senderRegex;
        this.messageBodyRegex = messageBodyRegex;
        this.otpRegex = otpRegex;
        this.showResendButton = showResendButton;
        this.timer = timer;
        this.disableURLScan = disableURLScan;
        this.resendLimit = resendLimit;
    }
}
