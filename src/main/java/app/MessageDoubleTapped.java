/*
 * Builds the MessageDoubleTapped analytics event from seven message and channel properties, of
 * which only the channel URL and message ID are checked non-null in the constructor. invoke always
 * writes the event name, channel URL and message ID into a new map, and adds each optional
 * property only when it is non-null, so an absent value leaves its key out rather than mapping it
 * to null. equals compares all seven fields through Checks.areEqual, and hashCode counts a null
 * field as 0 so the two stay consistent.
 */
package app;

import o.ChannelMemberCount;
import o.MessageType;

import java.util.HashMap;
import java.util.Map;

public final class MessageDoubleTapped implements AnalyticsEvent {
    private final ChannelUrlProperty channelUrl;
    private final ChannelCustomTypeProperty channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final IsAdminProperty isAdmin;
    private final MessageIdProperty messageId;
    private final MessageType messageType;
    private final SenderIdProperty senderId;

    /**
     * Only _channelUrl and _messageId are required; the other five may be null and are stored as
     * given.
     */
    public MessageDoubleTapped(ChannelUrlProperty _channelUrl, ChannelCustomTypeProperty _channel_custom_type, ChannelMemberCount _channel_member_count, IsAdminProperty _isAdmin, MessageIdProperty _messageId, MessageType _messageType, SenderIdProperty _senderId) {
        Checks.checkNotNull(_channelUrl, "_channelUrl");
        Checks.checkNotNull(_messageId, "_messageId");
        this.channelUrl = _channelUrl;
        this.channelCustomType = _channel_custom_type;
        this.channelMemberCount = _channel_member_count;
        this.isAdmin = _isAdmin;
        this.messageId = _messageId;
        this.messageType = _messageType;
        this.senderId = _senderId;
    }

    @Override
    public Map<String, Object> invoke() {
        Map<String, Object> map;
        map = new HashMap<>();
        // The map is built anew on every call, so a caller changing the result does not touch this
        // event.
        map.put("eventName", "MessageDoubleTapped");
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
        // Message ID is read through messageId() rather than value(), and is written
        // unconditionally because the constructor rejected null.
        map.put("messageId", this.messageId.messageId());
        if (this.messageType != null) {
            map.put("messageType", this.messageType.getValue());
        }
        if (this.senderId != null) {
            map.put("senderId", this.senderId.senderId());
        }
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageDoubleTapped)) {
            return false;
        }
        MessageDoubleTapped that = (MessageDoubleTapped) other;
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
        if (!Checks.areEqual(this.messageId, that.messageId)) {
            return false;
        }
        if (!Checks.areEqual(this.messageType, that.messageType)) {
            return false;
        }
        return Checks.areEqual(this.senderId, that.senderId);
    }

    @Override
    public int hashCode() {
        // i holds the isAdmin hash and stays 0 when that field is null.
        int i = 0;
        int result = this.channelUrl.hashCode();
        int hashCode = this.channelCustomType == null ? 0 : this.channelCustomType.hashCode();
        int i2 = this.channelMemberCount == null ? 0 : this.channelMemberCount.hashCode();
        if (this.isAdmin != null) {
            i = this.isAdmin.hashCode();
        }
        // Folds the seven hashes in declaration order with multiplier 31, using 0 for each null
        // optional; e.g. channelUrl hash 1, messageId hash 2 and every optional null give 1*31^6 +
        // 2*31^2 = 887503681 + 1922 = 887505603.
        return ((((((((((result * 31) + hashCode) * 31) + i2) * 31) + i) * 31) + this.messageId.hashCode()) * 31) + (this.messageType == null ? 0 : this.messageType.hashCode())) * 31 + (this.senderId != null ? this.senderId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MessageDoubleTapped(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _isAdmin=" + this.isAdmin + ", _messageId=" + this.messageId + ", _messageType=" + this.messageType + ", _senderId=" + this.senderId + ')';
    }
}
