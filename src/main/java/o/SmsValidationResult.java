package o;

import java.util.List;

/**
 * The outcome of checking an SMS against an OTP page's rules: whether it passed, the OTP it carries, and
 * the names of the checks that failed (null when it passed).
 */
public final class SmsValidationResult {
    private final boolean valid;
    private final String otp;
    private final List<String> failedChecks;

    public SmsValidationResult(boolean valid, String otp, List<String> failedChecks) {
        this.valid = valid;
        this.otp = otp;
        this.failedChecks = failedChecks;
    }

    public boolean isValid() {
        return this.valid;
    }

    public String getOtp() {
        return this.otp;
    }

    public List<String> getFailedChecks() {
        return this.failedChecks;
    }

    @Override
    public String toString() {
        return "SmsValidationResult(valid=" + this.valid + ", otp=" + this.otp + ", failedChecks=" + this.failedChecks + ')';
    }
}
