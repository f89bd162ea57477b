/*
 * Analytics event for a failed group open, holding seven wrapped fields and exposing them as a
 * property map through getProperties. channelUrl and errorCode are required and checked at
 * construction, so they always appear in the map. The other five are optional and are left out
 * when null. equals, hashCode and toString take in all seven fields, and getProperties uses
 * snake_case keys for some of them.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GroupOpenFailedEvent implements AnalyticsEvent {
    private final ChannelMemberCount channelMemberCount;
    private final IsAdmin isAdmin;
    private final ErrorMessage errorMessage;
    private final ErrorCode errorCode;
    private final ChannelUrl channelUrl;
    private final OtherUserId otherUserId;
    private final ChannelCustomType channelCustomType;

    public GroupOpenFailedEvent(ChannelUrl _channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, ErrorCode errorCode, ErrorMessage errorMessage, IsAdmin isAdmin, OtherUserId otherUserId) {
        // Kotlin-style null checks: a null channelUrl or errorCode throws here, before any field
        // is set, which is why later methods dereference them without checks.
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(errorCode, "_errorCode");
        this.channelUrl = _channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.isAdmin = isAdmin;
        this.otherUserId = otherUserId;
    }

    public GroupOpenFailedEvent(ChannelUrl _channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, ErrorCode errorCode, ErrorMessage errorMessage, IsAdmin isAdmin, OtherUserId otherUserId, int mask) {
        // Mask constructor for defaults: bits 2, 4, 16, 32 and 64 null out channelCustomType,
        // channelMemberCount, errorMessage, isAdmin and otherUserId. Bits 1 and 8 have no effect
        // because channelUrl and errorCode are always passed through, so mask 9 changes nothing.
        this(_channelUrl, (mask & 2) != 0 ? null : channelCustomType, (mask & 4) != 0 ? null : channelMemberCount,
                errorCode, (mask & 16) != 0 ? null : errorMessage, (mask & 32) != 0 ? null : isAdmin,
                (mask & 64) != 0 ? null : otherUserId);
    }

    @Override
    public Map<String, Object> getProperties() {
        Map eventData = new HashMap();
        eventData.put("eventName", "GroupOpenFailed");
        // No null guard is needed here or for errorCode below, since the primary constructor
        // rejects null for both.
        eventData.put("channelUrl", this.channelUrl.getValue());
        if (this.channelCustomType != null) {
            eventData.put("channel_custom_type", this.channelCustomType.getValue());
        }
        if (this.channelMemberCount != null) {
            eventData.put("channel_member_count", this.channelMemberCount.getValue());
        }
        eventData.put("errorCode", this.errorCode.getValue());
        if (this.errorMessage != null) {
            eventData.put("errorMessage", this.errorMessage.getValue());
        }
        if (this.isAdmin != null) {
            eventData.put("isAdmin", this.isAdmin.getValue());
        }
        if (this.otherUserId != null) {
            // otherUserId is stored under other_user_id, and like the other optional keys it is
            // absent, not null, when the field is null.
            eventData.put("other_user_id", this.otherUserId.getValue());
        }
        return eventData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupOpenFailedEvent)) {
            return false;
        }
        GroupOpenFailedEvent groupOpenFailedEvent = (GroupOpenFailedEvent) other;
        // Field-by-field comparison with the null-safe Intrinsics.areEqual; the optional fields
        // may be null on either side.
        if (!Intrinsics.areEqual(this.channelUrl, groupOpenFailedEvent.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelCustomType, groupOpenFailedEvent.channelCustomType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelMemberCount, groupOpenFailedEvent.channelMemberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, groupOpenFailedEvent.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, groupOpenFailedEvent.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdmin, groupOpenFailedEvent.isAdmin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserId, groupOpenFailedEvent.otherUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        int i = 0;
        // 31-based fold over the seven fields in declaration order. channelUrl seeds the hash
        // directly because it is never null, and each null optional field adds 0. result, result2
        // and result3 are reused as scratch slots, so the running total moves between them.
        // otherUserId's hash, held in i, is added last without a multiply.
        int result2 = this.channelUrl.hashCode();
        if (this.channelCustomType == null) {
            result = 0;
        } else {
            result = this.channelCustomType.hashCode();
        }
        result2 = ((result2 * 31) + result) * 31;
        if (this.channelMemberCount == null) {
            result = 0;
        } else {
            result = this.channelMemberCount.hashCode();
        }
        int result3 = result2 + result;
        result3 *= 31;
        if (this.errorCode != null) {
            result2 = this.errorCode.hashCode();
        } else {
            result2 = 0;
        }
        result3 = (result3 + result2) * 31;
        if (this.errorMessage == null) {
            result = 0;
        } else {
            result = this.errorMessage.hashCode();
        }
        result3 = (result3 + result) * 31;
        if (this.isAdmin == null) {
            result2 = 0;
        } else {
            result2 = this.isAdmin.hashCode();
        }
        result2 = (result3 + result2) * 31;
        if (this.otherUserId != null) {
            i = this.otherUserId.hashCode();
        }
        return result2 + i;
    }

    @Override
    public String toString() {
        // Uses the underscore-prefixed field labels and prints each wrapper through its own
        // toString, so a null optional field shows as null.
        return "GroupOpenFailed(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _errorCode=" + this.errorCode + ", _errorMessage=" + this.errorMessage + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ')';
    }
}
