/*
 * Holds the result of an OTP lookup: a found flag, the OTP text and a list of failure parameters.
 * It has no setters, and equality, hashing and text form are all based on these three fields.
 */
package app;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OtpOrFailedParams {
    private final boolean otpFound;
    private final String otp;
    private final List<String> failParams;

    public OtpOrFailedParams(boolean otpFound, String otp, List<String> failParams) {
        this.otpFound = otpFound;
        this.otp = otp;
        this.failParams = failParams;
    }

    public final boolean isOtpFound() {
        return this.otpFound;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final List<String> getFailParams() {
        return this.failParams;
    }

    /**
     * Fields are compared in order; Intrinsics.areEqual treats two nulls as equal, so null otp or
     * list values compare without throwing.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpOrFailedParams)) {
            return false;
        }
        OtpOrFailedParams other = (OtpOrFailedParams) obj;
        if (this.otpFound != other.otpFound) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otp, other.otp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failParams, other.failParams)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with multiplier 31, and a null field counts as 0; e.g. found=true with
     * otp and list null gives (1*31+0)*31+0 = 961.
     */
    @Override
    public int hashCode() {
        int i = this.otpFound ? 1 : 0;
        int i3 = i * 31;
        String str = this.otp;
        int i4 = 0;
        int hashCode = (i3 + (str == null ? 0 : str.hashCode())) * 31;
        List<String> list = this.failParams;
        if (list != null) {
            i4 = list.hashCode();
        }
        return hashCode + i4;
    }

    /**
     * Produces text such as OtpOrFailedParams(otpFound=false, otp=null, failParams=[a]).
     */
    @Override
    public String toString() {
        StringBuilder append = new StringBuilder("OtpOrFailedParams(otpFound=").append(this.otpFound).append(", otp=").append(this.otp).append(", failParams=");
        append.append(this.failParams);
        append.append(')');
        return append.toString();
    }
}
