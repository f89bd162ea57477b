/*
 * Analytics event for a failed group mute, built from six optional wrapped fields and turned into
 * a flat property map by getProperties. Any field may be null, and a null field is left out of the
 * map instead of being stored as a null entry. equals, hashCode and toString cover all six fields,
 * so two events with the same wrapped values compare equal and can serve as map keys.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMuteFailedEvent implements AnalyticsEvent {
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final ErrorCode errorCode;
    private final ErrorMessage errorMessage;
    private final IsAdmin isAdmin;

    public GroupMuteFailedEvent(ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, ErrorCode errorCode, ErrorMessage errorMessage, IsAdmin isAdmin) {
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.isAdmin = isAdmin;
    }

    /**
     * Default-argument style constructor: each set bit in mask replaces the matching argument with
     * null, from bit 1 for channelUrl up to bit 32 for isAdmin. For example, mask 6 (2 | 4) drops
     * channelCustomType and channelMemberCount and keeps the rest.
     */
    public GroupMuteFailedEvent(ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, ErrorCode errorCode, ErrorMessage errorMessage, IsAdmin isAdmin, int mask) {
        this((mask & 1) != 0 ? null : channelUrl, (mask & 2) != 0 ? null : channelCustomType,
                (mask & 4) != 0 ? null : channelMemberCount, (mask & 8) != 0 ? null : errorCode,
                (mask & 16) != 0 ? null : errorMessage, (mask & 32) != 0 ? null : isAdmin);
    }

    public GroupMuteFailedEvent() {
        // 63 sets all six mask bits, so every field ends up null and the event carries only its
        // name.
        this(null, null, null, null, null, null, 63);
    }

    @Override
    public Map<String, Object> getProperties() {
        // eventName is always present, and each other key is added only when its field is
        // non-null. The key stores the unwrapped value from getValue, not the wrapper.
        Map eventData = new HashMap();
        eventData.put("eventName", "GroupMuteFailed");
        if (this.channelUrl != null) {
            eventData.put("channelUrl", this.channelUrl.getValue());
        }
        if (this.channelCustomType != null) {
            eventData.put("channel_custom_type", this.channelCustomType.getValue());
        }
        if (this.channelMemberCount != null) {
            eventData.put("channel_member_count", this.channelMemberCount.getValue());
        }
        if (this.errorCode != null) {
            eventData.put("errorCode", this.errorCode.getValue());
        }
        if (this.errorMessage != null) {
            eventData.put("errorMessage", this.errorMessage.getValue());
        }
        if (this.isAdmin != null) {
            eventData.put("isAdmin", this.isAdmin.getValue());
        }
        return eventData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupMuteFailedEvent)) {
            return false;
        }
        GroupMuteFailedEvent groupMuteFailedEvent = (GroupMuteFailedEvent) other;
        // Intrinsics.areEqual is null-safe: two null fields count as equal, and a null field
        // against a non-null one does not.
        if (!Intrinsics.areEqual(this.channelUrl, groupMuteFailedEvent.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelCustomType, groupMuteFailedEvent.channelCustomType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelMemberCount, groupMuteFailedEvent.channelMemberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, groupMuteFailedEvent.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, groupMuteFailedEvent.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdmin, groupMuteFailedEvent.isAdmin)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Standard 31-multiplier fold over the six fields in declaration order, with a null field
        // contributing 0. i holds the last field's hash so that the final step skips a multiply.
        // With all fields null the result is 0, and with only isAdmin set to hash h it is h.
        int i = 0;
        if (this.channelUrl == null) {
            result = 0;
        } else {
            result = this.channelUrl.hashCode();
        }
        int i2 = result * 31;
        if (this.channelCustomType == null) {
            result = 0;
        } else {
            result = this.channelCustomType.hashCode();
        }
        i2 = (i2 + result) * 31;
        if (this.channelMemberCount == null) {
            result = 0;
        } else {
            result = this.channelMemberCount.hashCode();
        }
        i2 = (i2 + result) * 31;
        if (this.errorCode == null) {
            result = 0;
        } else {
            result = this.errorCode.hashCode();
        }
        i2 = (i2 + result) * 31;
        if (this.errorMessage == null) {
            result = 0;
        } else {
            result = this.errorMessage.hashCode();
        }
        result = (i2 + result) * 31;
        if (this.isAdmin != null) {
            i = this.isAdmin.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "GroupMuteFailed(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _errorCode=" + this.errorCode + ", _errorMessage=" + this.errorMessage + ", _isAdmin=" + this.isAdmin + ')';
    }
}
