/*
 * Holds one immutable log event as twelve fields and turns it into a string-keyed map for the
 * AnalyticsEvent contract. Three fields (description, log type and tag) are required at
 * construction; the other nine may be null and are then left out of the map. equals and hashCode
 * walk the same twelve fields in the same order, so events with equal fields get equal hashes.
 * toString prints every field, with absent ones shown as null.
 */
package app;

import o.SpringStopEngine;

import java.util.HashMap;
import java.util.Map;

public final class PluggerLogs implements AnalyticsEvent {
    /**
     * Required, like logType and tag; the remaining nine fields are optional and may be null.
     */
    private final SpringStopEngine description;
    private final ExceptionClass exceptionClass;
    private final LogType logType;
    private final RequestTimestamp requestTimeStamp;
    private final RequestKey requestedKey;
    private final RequestSource requestedSource;
    private final RequestValue requestedValue;
    private final ResponseTimestamp responseTimeStamp;
    private final StackTrace stackTrace;
    private final StatusCode statusCode;
    private final Tag tag;
    private final TraceId traceId;

    public PluggerLogs(
            SpringStopEngine _description,
            ExceptionClass _exceptionClass,
            LogType _logType,
            RequestTimestamp _requestTimeStamp,
            RequestKey _requestedKey,
            RequestSource _requestedSource,
            RequestValue _requestedValue,
            ResponseTimestamp _responseTimeStamp,
            StackTrace _stackTrace,
            StatusCode _statusCode,
            Tag _tag,
            TraceId _traceId) {
        // Only these three are checked, and toMap, hashCode and toString call methods on
        // description, logType and tag without null guards, relying on this check.
        Checks.checkNotNull(_description, "_description");
        Checks.checkNotNull(_logType, "_logType");
        Checks.checkNotNull(_tag, "_tag");

        description = _description;
        exceptionClass = _exceptionClass;
        logType = _logType;
        requestTimeStamp = _requestTimeStamp;
        requestedKey = _requestedKey;
        requestedSource = _requestedSource;
        requestedValue = _requestedValue;
        responseTimeStamp = _responseTimeStamp;
        stackTrace = _stackTrace;
        statusCode = _statusCode;
        tag = _tag;
        traceId = _traceId;
    }

    @Override
    public Map<String, Object> toMap() {
        // A fresh HashMap is built on each call, so a caller may change the result without
        // affecting this event; key order is not preserved.
        Map<String, Object> values = new HashMap<>();
        // The constant event name is always present, so an event with every optional field null
        // yields exactly four keys: eventName, description, logType and tag.
        values.put("eventName", "PluggerLogs");
        values.put("description", description.getValue());
        // Each optional field adds its key only when set; a null field leaves the key absent
        // rather than mapping it to null.
        if (exceptionClass != null) {
            values.put("exceptionClass", exceptionClass.className());
        }
        values.put("logType", logType.name());
        if (requestTimeStamp != null) {
            values.put("requestTimeStamp", requestTimeStamp.value());
        }
        if (requestedKey != null) {
            values.put("requestedKey", requestedKey.value());
        }
        if (requestedSource != null) {
            values.put("requestedSource", requestedSource.name());
        }
        if (requestedValue != null) {
            values.put("requestedValue", requestedValue.value());
        }
        if (responseTimeStamp != null) {
            values.put("responseTimeStamp", responseTimeStamp.value());
        }
        if (stackTrace != null) {
            values.put("stackTrace", stackTrace.text());
        }
        if (statusCode != null) {
            values.put("statusCode", statusCode.code());
        }
        values.put("tag", tag.text());
        if (traceId != null) {
            values.put("traceId", traceId.text());
        }
        return values;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this instanceof test accepts only PluggerLogs itself, keeping
        // equals symmetric.
        if (!(other instanceof PluggerLogs)) {
            return false;
        }
        PluggerLogs that = (PluggerLogs) other;
        // Fields are compared in declaration order and the method returns on the first mismatch;
        // the same helper is used for required and optional fields.
        if (!Checks.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Checks.areEqual(this.exceptionClass, that.exceptionClass)) {
            return false;
        }
        if (!Checks.areEqual(this.logType, that.logType)) {
            return false;
        }
        if (!Checks.areEqual(this.requestTimeStamp, that.requestTimeStamp)) {
            return false;
        }
        if (!Checks.areEqual(this.requestedKey, that.requestedKey)) {
            return false;
        }
        if (!Checks.areEqual(this.requestedSource, that.requestedSource)) {
            return false;
        }
        if (!Checks.areEqual(this.requestedValue, that.requestedValue)) {
            return false;
        }
        if (!Checks.areEqual(this.responseTimeStamp, that.responseTimeStamp)) {
            return false;
        }
        if (!Checks.areEqual(this.stackTrace, that.stackTrace)) {
            return false;
        }
        if (!Checks.areEqual(this.statusCode, that.statusCode)) {
            return false;
        }
        if (!Checks.areEqual(this.tag, that.tag)) {
            return false;
        }
        if (!Checks.areEqual(this.traceId, that.traceId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the same fields that equals compares, with 0
        // standing in for each null optional field. For example, a description hash of 5 and no
        // exception class gives 5 * 31 + 0 = 155 after the second step; int overflow in later
        // steps simply wraps.
        int result = description.hashCode();
        result = result * 31 + (exceptionClass == null ? 0 : exceptionClass.hashCode());
        result = result * 31 + logType.hashCode();
        result = result * 31 + (requestTimeStamp == null ? 0 : requestTimeStamp.hashCode());
        result = result * 31 + (requestedKey == null ? 0 : requestedKey.hashCode());
        result = result * 31 + (requestedSource == null ? 0 : requestedSource.hashCode());
        result = result * 31 + (requestedValue == null ? 0 : requestedValue.hashCode());
        result = result * 31 + (responseTimeStamp == null ? 0 : responseTimeStamp.hashCode());
        result = result * 31 + (stackTrace == null ? 0 : stackTrace.hashCode());
        result = result * 31 + (statusCode == null ? 0 : statusCode.hashCode());
        result = result * 31 + tag.hashCode();
        result = result * 31 + (traceId == null ? 0 : traceId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PluggerLogs");
        sb.append("(");
        // Labels use the constructor's underscore-prefixed parameter names, and StringBuilder
        // prints a null field as the text null.
        sb.append("_description=").append(description).append(", ");
        sb.append("_exceptionClass=").append(exceptionClass).append(", ");
        sb.append("_logType=").append(logType).append(", ");
        sb.append("_requestTimeStamp=").append(requestTimeStamp).append(", ");
        sb.append("_requestedKey=").append(requestedKey).append(", ");
        sb.append("_requestedSource=").append(requestedSource).append(", ");
        sb.append("_requestedValue=").append(requestedValue).append(", ");
        sb.append("_responseTimeStamp=").append(responseTimeStamp).append(", ");
        sb.append("_stackTrace=").append(stackTrace).append(", ");
        sb.append("_statusCode=").append(statusCode).append(", ");
        sb.append("_tag=").append(tag).append(", ");
        sb.append("_traceId=").append(traceId);
        sb.append(")");
        return sb.toString();
    }

}
