/*
 * Analytics event carrying four values: a connection status, an interaction, another user's id and
 * a source. getProperties flattens them into a string-keyed map, and equals, hashCode and toString
 * all use the same four fields, so two events with equal fields compare equal.
 */
package o;

import app.Source;
import java.util.HashMap;
import java.util.Map;

public final class RestrictUnfollowConfirmation implements AnalyticsEvent {
    private final ConnectionStatus connectionStatus;
    private final Interaction interaction;
    private final UserId otherUserId;
    private final Source source;

    @Override
    public final Map<String, Object> getProperties() {
        // A fresh map is built on every call, so a caller changing it does not affect the event.
        HashMap hashMap = new HashMap();
        // Keys mix camelCase and snake_case spellings, and each value is the field's getValue
        // result rather than the wrapper object.
        hashMap.put("eventName", "RestrictUnfollowConfirmation");
        hashMap.put("connectionStatus", this.connectionStatus.getValue());
        hashMap.put("interaction", this.interaction.getValue());
        hashMap.put("other_user_id", this.otherUserId.getValue());
        hashMap.put("source", this.source.getValue());
        return hashMap;
    }

    /**
     * Each argument is passed to Checks.requireNonNullParam, under an underscore-prefixed name,
     * before any field is assigned.
     */
    public RestrictUnfollowConfirmation(ConnectionStatus connectionStatus, Interaction interaction, UserId otherUserId, Source source) {
        Checks.requireNonNullParam(connectionStatus, "_connectionStatus");
        Checks.requireNonNullParam(interaction, "_interaction");
        Checks.requireNonNullParam(otherUserId, "_other_user_id");
        Checks.requireNonNullParam(source, "_source");
        this.connectionStatus = connectionStatus;
        this.interaction = interaction;
        this.otherUserId = otherUserId;
        this.source = source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestrictUnfollowConfirmation)) {
            return false;
        }
        RestrictUnfollowConfirmation restrictUnfollowConfirmation = (RestrictUnfollowConfirmation) obj;
        if (!Checks.valuesEqual(this.connectionStatus, restrictUnfollowConfirmation.connectionStatus)) {
            return false;
        }
        if (!Checks.valuesEqual(this.interaction, restrictUnfollowConfirmation.interaction)) {
            return false;
        }
        if (!Checks.valuesEqual(this.otherUserId, restrictUnfollowConfirmation.otherUserId)) {
            return false;
        }
        if (!Checks.valuesEqual(this.source, restrictUnfollowConfirmation.source)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier fold over the four fields in declaration order, matching the
        // fields that equals compares.
        return (((((this.connectionStatus.hashCode() * 31) + this.interaction.hashCode()) * 31) + this.otherUserId.hashCode()) * 31) + this.source.hashCode();
    }

    public final String toString() {
        return "RestrictUnfollowConfirmation(_connectionStatus=" + this.connectionStatus + ", _interaction=" + this.interaction + ", _other_user_id=" + this.otherUserId + ", _source=" + this.source + ')';
    }
}
