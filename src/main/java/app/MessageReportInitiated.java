/*
 * Builds the MessageReportInitiated analytics event. The constructor requires channel URL, other
 * user ID and sender ID, and leaves the channel custom type, member count, admin flag and message
 * type optional. invoke writes the event name and the three required values on every call and adds
 * an optional key only when its property is non-null. equals compares all seven fields through
 * Checks.areEqual, and hashCode folds them in the same order with 0 for each null optional.
 */
package app;

import o.ChannelMemberCount;
import o.MessageType;
import shared.OtherUserIdLong;

import java.util.HashMap;
import java.util.Map;

public final class MessageReportInitiated implements AnalyticsEvent {
    private final ChannelUrlProperty channelUrl;
    private final ChannelCustomTypeProperty channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final IsAdminProperty isAdmin;
    private final MessageType messageType;
    private final OtherUserIdLong otherUserId;
    private final SenderIdProperty senderId;

    /**
     * Compared with MessageDoubleTapped, other user ID takes the place of message ID and sender ID
     * becomes required.
     */
    public MessageReportInitiated(ChannelUrlProperty _channelUrl, ChannelCustomTypeProperty _channel_custom_type, ChannelMemberCount _channel_member_count, IsAdminProperty _isAdmin, MessageType _messageType, OtherUserIdLong _other_user_id, SenderIdProperty _senderId) {
        Checks.checkNotNull(_channelUrl, "_channelUrl");
        Checks.checkNotNull(_other_user_id, "_other_user_id");
        Checks.checkNotNull(_senderId, "_senderId");
        this.channelUrl = _channelUrl;
        this.channelCustomType = _channel_custom_type;
        this.channelMemberCount = _channel_member_count;
        this.isAdmin = _isAdmin;
        this.messageType = _messageType;
        this.otherUserId = _other_user_id;
        this.senderId = _senderId;
    }

    @Override
    public Map<String, Object> invoke() {
        Map<String, Object> map;
        map = new HashMap<>();
        // Each call builds a fresh map, so no state is shared between calls or with the event's
        // fields.
        map.put("eventName", "MessageReportInitiated");
        map.put("channelUrl", this.channelUrl.value());
        if (this.channelCustomType != null) {
            map.put("channel_custom_type", this.channelCustomType.value());
        }
        if (this.channelMemberCount != null) {
            map.put("channel_member_count", this.channelMemberCount.getValue());
        }
        if (this.isAdmin != null) {
            map.put("isAdmin", this.isAdmin.value());
        }
        if (this.messageType != null) {
            map.put("messageType", this.messageType.getValue());
        }
        // other_user_id and senderId go in without null checks because the constructor rejected
        // null for both; their values come from getValue() and senderId() respectively.
        map.put("other_user_id", this.otherUserId.getValue());
        map.put("senderId", this.senderId.senderId());
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageReportInitiated)) {
            return false;
        }
        MessageReportInitiated that = (MessageReportInitiated) other;
        if (!Checks.areEqual(this.channelUrl, that.channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.channelCustomType, that.channelCustomType)) {
            return false;
        }
        if (!Checks.areEqual(this.channelMemberCount, that.channelMemberCount)) {
            return false;
        }
        if (!Checks.areEqual(this.isAdmin, that.isAdmin)) {
            return false;
        }
        if (!Checks.areEqual(this.messageType, that.messageType)) {
            return false;
        }
        if (!Checks.areEqual(this.otherUserId, that.otherUserId)) {
            return false;
        }
        return Checks.areEqual(this.senderId, that.senderId);
    }

    @Override
    public int hashCode() {
        // i keeps the message type hash and stays 0 when that field is null.
        int i = 0;
        int result = this.channelUrl.hashCode();
        int hashCode = this.channelCustomType == null ? 0 : this.channelCustomType.hashCode();
        int hashCode2 = this.channelMemberCount == null ? 0 : this.channelMemberCount.hashCode();
        int isAdminHash;
        if (this.isAdmin == null) {
            isAdminHash = 0;
        } else {
            isAdminHash = this.isAdmin.hashCode();
        }
        // Partial fold of the first four fields; e.g. hashes 1, 0, 0, 0 give 1*31^3 = 29791.
        int hashCode3 = (((((result * 31) + hashCode) * 31) + hashCode2) * 31) + isAdminHash;
        if (this.messageType != null) {
            i = this.messageType.hashCode();
        }
        // Continues the fold with message type, other user ID and sender ID, multiplying by 31
        // before each; int arithmetic wraps on overflow, which still yields the same value for
        // equal fields.
        return (((((hashCode3 * 31) + i) * 31) + this.otherUserId.hashCode()) * 31) + this.senderId.hashCode();
    }

    @Override
    public String toString() {
        return "MessageReportInitiated(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _isAdmin=" + this.isAdmin + ", _messageType=" + this.messageType + ", _other_user_id=" + this.otherUserId + ", _senderId=" + this.senderId + ')';
    }
}
