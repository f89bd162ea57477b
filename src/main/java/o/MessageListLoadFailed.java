/*
 * Immutable analytics event for a failed message-list load, turned into a key/value property map
 * by getProperties. The channel URL and error code are required and always written to the map. The
 * other five values are optional, and their keys are left out when they are null. equals, hashCode
 * and toString all cover the same seven fields, so two events holding identical values compare
 * equal.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class MessageListLoadFailed implements AnalyticsEvent {
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount memberCount;
    private final ErrorCode errorCode;
    private final ErrorMessage errorMessage;
    private final IsAdmin isAdmin;
    private final OtherUserId otherUserId;

    public MessageListLoadFailed(ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount memberCount, ErrorCode errorCode, ErrorMessage errorMessage, IsAdmin isAdmin, OtherUserId otherUserId) {
        // Only these two values go through the checks. getProperties and hashCode call them
        // without null guards, so they must be non-null, while the other five may be null.
        Checks.checkParameterNotNull(channelUrl, "_channelUrl");
        Checks.checkParameterNotNull(errorCode, "_errorCode");
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.memberCount = memberCount;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.isAdmin = isAdmin;
        this.otherUserId = otherUserId;
    }

    @Override
    public Map<String, Object> getProperties() {
        HashMap hashMap = new HashMap();
        // Key names are literal strings that mix camelCase and snake_case, and changing any of
        // them changes the map this event produces.
        hashMap.put("eventName", "MessageListLoadFailed");
        hashMap.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType customType = this.channelCustomType;
        // An absent optional value produces no key at all, rather than an entry mapped to null.
        if (customType != null) {
            hashMap.put("channel_custom_type", customType.getValue());
        }
        ChannelMemberCount count = this.memberCount;
        if (count != null) {
            hashMap.put("channel_member_count", count.getValue());
        }
        hashMap.put("errorCode", this.errorCode.getValue());
        ErrorMessage message = this.errorMessage;
        if (message != null) {
            hashMap.put("errorMessage", message.getValue());
        }
        IsAdmin admin = this.isAdmin;
        if (admin != null) {
            hashMap.put("isAdmin", admin.getValue());
        }
        OtherUserId userId = this.otherUserId;
        if (userId != null) {
            hashMap.put("other_user_id", userId.getValue());
        }
        return hashMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageListLoadFailed)) {
            return false;
        }
        MessageListLoadFailed messageListLoadFailed = (MessageListLoadFailed) obj;
        // Every field takes part, so two events that differ only in one optional value are
        // unequal.
        return Checks.areEqual(this.channelUrl, messageListLoadFailed.channelUrl) && Checks.areEqual(this.channelCustomType, messageListLoadFailed.channelCustomType) && Checks.areEqual(this.memberCount, messageListLoadFailed.memberCount) && Checks.areEqual(this.errorCode, messageListLoadFailed.errorCode) && Checks.areEqual(this.errorMessage, messageListLoadFailed.errorMessage) && Checks.areEqual(this.isAdmin, messageListLoadFailed.isAdmin) && Checks.areEqual(this.otherUserId, messageListLoadFailed.otherUserId);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the seven fields in declaration order, where null optionals
        // contribute 0 and overflow wraps as int arithmetic. With only the required fields set,
        // the result is h(channelUrl)*31^6 + h(errorCode)*31^3.
        int hashCode = this.channelUrl.hashCode();
        ChannelCustomType customType = this.channelCustomType;
        int hashCode2 = customType == null ? 0 : customType.hashCode();
        ChannelMemberCount count = this.memberCount;
        int hashCode3 = count == null ? 0 : count.hashCode();
        int hashCode4 = this.errorCode.hashCode();
        ErrorMessage message = this.errorMessage;
        int hashCode5 = message == null ? 0 : message.hashCode();
        IsAdmin admin = this.isAdmin;
        int hashCode6 = admin == null ? 0 : admin.hashCode();
        OtherUserId userId = this.otherUserId;
        return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + (userId != null ? userId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels carry a leading underscore, matching the names given to the null checks, and null
        // optionals print as null.
        return "MessageListLoadFailed(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.memberCount + ", _errorCode=" + this.errorCode + ", _errorMessage=" + this.errorMessage + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ')';
    }
}
