/*
 * Analytics event that records an error in the group-admin flow and turns itself into a map for
 * tracking. channelUrl and otherUserId are required, and the other four fields are optional. toMap
 * leaves an optional field out entirely when it is null instead of storing a null value. equals,
 * hashCode and toString cover all six fields in the same order.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GroupAdminFlowErrorEvent
        implements TrackableEvent {
    /**
     * Required. toMap dereferences it without a null check, so the constructor's check protects
     * that call.
     */
    private final ChannelUrlValue channelUrl;
    private final ErrorCodeValue errorCode;
    private final ErrorMessage errorMessage;
    private final OtherUserIdValue otherUserId;
    private final SelectionString selection;
    private final SourceValue source;

    public GroupAdminFlowErrorEvent(ChannelUrlValue channelUrlValue, ErrorCodeValue errorCodeValue, ErrorMessage errorMessageValue, OtherUserIdValue otherUserIdValue, SelectionString selectionValue, SourceValue sourceValue) {
        // Only these two parameters are null-checked, and the strings are the names reported if
        // the check fails. errorCode, errorMessage, selection and source may be null.
        Intrinsics.checkNotNullParameter(channelUrlValue, "_channelUrl");
        Intrinsics.checkNotNullParameter(otherUserIdValue, "_other_user_id");
        this.channelUrl = channelUrlValue;
        this.errorCode = errorCodeValue;
        this.errorMessage = errorMessageValue;
        this.otherUserId = otherUserIdValue;
        this.selection = selectionValue;
        this.source = sourceValue;
    }

    @Override
    public Map<String, Object> toMap() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        // Fixed event name, always the first entry in every map.
        hashMap.put("eventName", "GroupAdminFlowError");
        hashMap.put("channelUrl", this.channelUrl.getChannelUrl());
        // Each optional field is read into a local and checked before its key is added. With every
        // optional field null the map has three keys: eventName, channelUrl and other_user_id.
        // With only errorCode null it has six.
        ErrorCodeValue errorCodeValue = this.errorCode;
        if (errorCodeValue != null) {
            hashMap.put("errorCode", errorCodeValue.getErrorCode());
        }
        ErrorMessage errorMessageValue = this.errorMessage;
        if (errorMessageValue != null) {
            hashMap.put("errorMessage", errorMessageValue.getValue());
        }
        // Unlike the other keys, this one is snake_case. Whatever consumes the map must use it
        // exactly as written.
        hashMap.put("other_user_id", this.otherUserId.getOtherUserId());
        SelectionString selectionValue = this.selection;
        if (selectionValue != null) {
            hashMap.put("selection", selectionValue.getValue());
        }
        SourceValue sourceValue = this.source;
        if (sourceValue != null) {
            hashMap.put("source", sourceValue.getSource());
        }
        // A new HashMap is built on each call, so changing the result does not change this event.
        return hashMap;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(object instanceof GroupAdminFlowErrorEvent)) return false;
        object = (GroupAdminFlowErrorEvent)object;
        if (!Intrinsics.areEqual(this.channelUrl, ((GroupAdminFlowErrorEvent)object).channelUrl)) return false;
        if (!Intrinsics.areEqual(this.errorCode, ((GroupAdminFlowErrorEvent)object).errorCode)) return false;
        if (!Intrinsics.areEqual(this.errorMessage, ((GroupAdminFlowErrorEvent)object).errorMessage)) return false;
        if (!Intrinsics.areEqual(this.otherUserId, ((GroupAdminFlowErrorEvent)object).otherUserId)) return false;
        if (!Intrinsics.areEqual(this.selection, ((GroupAdminFlowErrorEvent)object).selection)) return false;
        if (!Intrinsics.areEqual(this.source, ((GroupAdminFlowErrorEvent)object).source)) return false;
        return true;
    }

    public final int hashCode() {
        int n = this.channelUrl.hashCode();
        ErrorCodeValue errorCodeValue = this.errorCode;
        // n2 stays 0 when source is null, matching the 0 used for the other optional fields.
        int n2 = 0;
        int n3 = errorCodeValue == null ? 0 : errorCodeValue.hashCode();
        ErrorMessage errorMessageValue = this.errorMessage;
        int n4 = errorMessageValue == null ? 0 : errorMessageValue.hashCode();
        int n5 = this.otherUserId.hashCode();
        SelectionString selectionValue = this.selection;
        int n6 = selectionValue == null ? 0 : selectionValue.hashCode();
        SourceValue sourceValue = this.source;
        if (sourceValue != null) {
            n2 = sourceValue.hashCode();
        }
        // Folds the six hashes in field order with multiplier 31, and int overflow simply wraps.
        // For example, channelUrl hash 1, otherUserId hash 2 and all optionals null gives
        // ((((1*31+0)*31+0)*31+2)*31+0)*31+0 = 28631073.
        return ((((n * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n6) * 31 + n2;
    }

    public final String toString() {
        // The labels use the underscore-prefixed names from the constructor's null checks, not the
        // map keys.
        return new StringBuilder("GroupAdminFlowError(_channelUrl=").append(this.channelUrl).append(", _errorCode=").append(this.errorCode).append(", _errorMessage=").append(this.errorMessage).append(", _other_user_id=").append(this.otherUserId).append(", _selection=").append(this.selection).append(", _source=").append(this.source).append(')').toString();
    }
}
