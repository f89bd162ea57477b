/*
 * Immutable TrackingEvent reporting the outcome of a feature computation under eventName
 * "FeatureComputeResult". Six fields are required and null-checked: model id, model name, package
 * hash, prediction session id, session id and status. Three are optional: failure message, failure
 * cause and success metadata. getProperties maps each field to a fixed key through its own getter.
 * equals and hashCode span all nine fields, so events agree on equality only when every field
 * matches.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class FeatureComputeResult
        implements TrackingEvent
{
    private final FailureMessage failureMessage;
    private final FailureCause failureCause;
    private final ModelIdValue modelId;
    private final NameValue modelName;
    private final PackageHash packageHash;
    private final PredictionSessionId predictionSessionId;
    private final SessionId sessionId;
    private final ComputeStatus status;
    private final SuccessMetaData successMetaData;

    /**
     * The six required parameters are checked in declaration order, so the first null among them
     * is the one reported. failureMessage, failureCause and successMetaData are stored as given
     * and may be null.
     */
    public FeatureComputeResult(FailureMessage failureMessage, FailureCause failureCause, ModelIdValue _modelId, NameValue _modelName, PackageHash _packageHash, PredictionSessionId _predictionSessionId, SessionId _sessionId, ComputeStatus _status, SuccessMetaData successMetaData)
    {
        Checks.checkParameterIsNotNull(_modelId, "_modelId");
        Checks.checkParameterIsNotNull(_modelName, "_modelName");
        Checks.checkParameterIsNotNull(_packageHash, "_packageHash");
        Checks.checkParameterIsNotNull(_predictionSessionId, "_predictionSessionId");
        Checks.checkParameterIsNotNull(_sessionId, "_sessionId");
        Checks.checkParameterIsNotNull(_status, "_status");
        this.failureMessage = failureMessage;
        this.failureCause = failureCause;
        this.modelId = _modelId;
        this.modelName = _modelName;
        this.packageHash = _packageHash;
        this.predictionSessionId = _predictionSessionId;
        this.sessionId = _sessionId;
        this.status = _status;
        this.successMetaData = successMetaData;
    }

    @Override
    public Map<String, Object> getProperties()
    {
        // A fresh map on each call. eventName and the six required keys are always present, giving
        // at least seven entries. failureMessage, failurecause and successMetaData are added only
        // when set, up to ten entries in total.
        Map<String, Object> map = (Map)new HashMap();
        map.put("eventName", "FeatureComputeResult");
        Object value = this.failureMessage;
        if (value != null) {
            map.put("failureMessage", ((FailureMessage)value).getMessage());
        }
        value = this.failureCause;
        if (value != null) {
            // The key is lowercase "failurecause", unlike the camel-case keys around it, so
            // consumers must match this exact spelling.
            map.put("failurecause", ((FailureCause)value).getCause());
        }
        map.put("modelId", this.modelId.getValue());
        map.put("modelName", this.modelName.getValue());
        map.put("packageHash", this.packageHash.getHash());
        map.put("predictionSessionId", this.predictionSessionId.getSessionId());
        map.put("sessionId", this.sessionId.getId());
        map.put("status", this.status.getStatus());
        value = this.successMetaData;
        if (value != null) {
            map.put("successMetaData", ((SuccessMetaData)value).getMetaData());
        }
        return map;
    }

    @Override
    public boolean equals(Object other)
    {
        // Identity short-circuits to true, and any other type to false, before any field
        // comparison runs.
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureComputeResult)) {
            return false;
        }
        other = (FeatureComputeResult)other;
        if (!Checks.areEqual(this.failureMessage, ((FeatureComputeResult)other).failureMessage)) {
            return false;
        }
        if (!Checks.areEqual(this.failureCause, ((FeatureComputeResult)other).failureCause)) {
            return false;
        }
        if (!Checks.areEqual(this.modelId, ((FeatureComputeResult)other).modelId)) {
            return false;
        }
        if (!Checks.areEqual(this.modelName, ((FeatureComputeResult)other).modelName)) {
            return false;
        }
        if (!Checks.areEqual(this.packageHash, ((FeatureComputeResult)other).packageHash)) {
            return false;
        }
        if (!Checks.areEqual(this.predictionSessionId, ((FeatureComputeResult)other).predictionSessionId)) {
            return false;
        }
        if (!Checks.areEqual(this.sessionId, ((FeatureComputeResult)other).sessionId)) {
            return false;
        }
        // Folds the last two comparisons into one expression. It is true only when both status and
        // successMetaData match, checked in that order.
        return !(!Checks.areEqual(this.status, ((FeatureComputeResult)other).status)) && (Checks.areEqual(this.successMetaData, ((FeatureComputeResult)other).successMetaData));
    }

    @Override
    public int hashCode()
    {
        Object value = this.failureMessage;
        // i2 stays 0 unless successMetaData is non-null. The other two optional slots, i and j,
        // are assigned in both branches.
        int i2 = 0;
        int i;
        if (value == null) {
            i = 0;
        } else {
            i = ((FailureMessage)value).hashCode();
        }
        value = this.failureCause;
        int j;
        if (value == null) {
            j = 0;
        } else {
            j = ((FailureCause)value).hashCode();
        }
        int k = this.modelId.hashCode();
        int m = this.modelName.hashCode();
        int n = this.packageHash.hashCode();
        int i1 = this.predictionSessionId.hashCode();
        int i3 = this.sessionId.hashCode();
        int i4 = this.status.hashCode();
        value = this.successMetaData;
        if (value != null) {
            i2 = ((SuccessMetaData)value).hashCode();
        }
        // A nine-step fold with multiplier 31 in field order. If only failureMessage contributed
        // hash 1, the result would be 31 to the eighth power, about 8.5e11, which exceeds int
        // range and wraps. Any change to the field order changes every hash.
        return (((((((i * 31 + j) * 31 + k) * 31 + m) * 31 + n) * 31 + i1) * 31 + i3) * 31 + i4) * 31 + i2;
    }

    @Override
    public String toString()
    {
        return "FeatureComputeResult(_failureMessage=" + this.failureMessage + ", _failurecause=" + this.failureCause + ", _modelId=" + this.modelId + ", _modelName=" + this.modelName + ", _packageHash=" + this.packageHash + ", _predictionSessionId=" + this.predictionSessionId + ", _sessionId=" + this.sessionId + ", _status=" + this.status + ", _successMetaData=" + this.successMetaData + ')';
    }
}
