/*
 * Carries one required error-type parameter and exposes it as an analytics payload under a fixed
 * event name, with equality, hashing and toString all based on that single field.
 */
package app;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CtVerificationFailureEvent implements AnalyticsEvent {
    private final ErrorTypeParam errorType;

    /**
     * A null argument fails here, so getParams can call getValue without a null check.
     */
    public CtVerificationFailureEvent(ErrorTypeParam _errorType) {
        Intrinsics.checkNotNullParameter(_errorType, "_errorType");
        this.errorType = _errorType;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "CtVerificationFailure");
        map.put("errorType", this.errorType.getValue());
        return map;
    }

    @Override
    public boolean equals(Object $other) {
        if (this == $other) {
            return true;
        }
        if (!($other instanceof CtVerificationFailureEvent)) {
            return false;
        }
        return !Intrinsics.areEqual(this.errorType, ((CtVerificationFailureEvent) $other).errorType) ? false : true;
    }

    @Override
    public int hashCode() {
        // Equal to the parameter's own hash, which matches equals comparing only that field.
        return this.errorType.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("CtVerificationFailure(_errorType=").append(this.errorType).append(')').toString();
    }
}
