package o;

/**
 * An OTP read from an incoming SMS, posted on the event bus for the verification screen.
 */
public final class OtpEvent {
    private final String otp;
    private final int source;

    public OtpEvent(String otp, int source) {
        this.otp = otp;
        this.source = source;
    }

    public String getOtp() {
        return this.otp;
    }

    public int getSource() {
        return this.source;
    }

    @Override
    public String toString() {
        return "OtpEvent(otp=" + this.otp + ", source=" + this.source + ')';
    }
}
