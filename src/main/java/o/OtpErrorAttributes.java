/*
 * Value object describing an OTP error for event tracking. The constructor requires the message,
 * registration source and OTP source, while the variant may be null. toMap turns these fields into
 * a map for an "OTPError" event, and equals, hashCode and toString all use the same four fields.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class OtpErrorAttributes implements TrackableEvent {
    private final ErrorMessage errorMessage;
    private final RegistrationSourceProvider registrationSource;
    private final OtpSource source;
    private final OtpVariant variant;

    public OtpErrorAttributes(ErrorMessage _errorMessage, RegistrationSourceProvider _registrationSource, OtpSource _source, OtpVariant _variant) {
        // The variant is not checked, so it may be null. toMap, equals and hashCode each handle
        // that case.
        Intrinsics.checkNotNullParameter(_errorMessage, "_errorMessage");
        Intrinsics.checkNotNullParameter(_registrationSource, "_registrationSource");
        Intrinsics.checkNotNullParameter(_source, "_source");
        this.errorMessage = _errorMessage;
        this.registrationSource = _registrationSource;
        this.source = _source;
        this.variant = _variant;
    }

    @Override
    public Map<String, Object> toMap() {
        // Every value is taken from the field's getValue(), and the eventName entry is fixed to
        // "OTPError".
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "OTPError");
        map.put("errorMessage", this.errorMessage.getValue());
        map.put("registrationSource", this.registrationSource.getValue());
        map.put("source", this.source.getValue());
        OtpVariant currentVariant = this.variant;
        // A null variant leaves the "variant" key out entirely rather than mapping it to null.
        if (currentVariant != null) {
            map.put("variant", currentVariant.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpErrorAttributes)) {
            return false;
        }
        OtpErrorAttributes otherAttr = (OtpErrorAttributes) other;
        // Intrinsics.areEqual is null-safe, which matters here for the nullable variant.
        if (!Intrinsics.areEqual(this.errorMessage, otherAttr.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registrationSource, otherAttr.registrationSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, otherAttr.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variant, otherAttr.variant)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded with a multiplier of 31. For field hashes 1, 2 and 3 and a null
        // variant, the result is ((1*31+2)*31+3)*31 = 31806.
        int result = ((((this.errorMessage.hashCode() * 31) + this.registrationSource.hashCode()) * 31) + this.source.hashCode()) * 31;
        OtpVariant currentVariant = this.variant;
        return result + (currentVariant == null ? 0 : currentVariant.hashCode());
    }

    @Override
    public String toString() {
        // The label is "OTPError" and the field names keep their leading underscores.
        return "OTPError(_errorMessage=" + this.errorMessage + ", _registrationSource=" + this.registrationSource + ", _source=" + this.source + ", _variant=" + this.variant + ')';
    }
}
