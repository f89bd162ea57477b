/*
 * Builds the property map for a message long-press analytics event. The constructor captures one
 * wrapper per attribute, and invoke() flattens them into a fresh HashMap keyed by property name.
 * Only the channel and the message type are required. Every other wrapper may be null, and then
 * its key is left out of the map rather than mapped to null. equals and hashCode cover all eight
 * wrappers, so events built from equal inputs are interchangeable.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MessageLongPress implements TrackedEvent {
    private final MonotonicCurveFit channel;
    private final ChannelCustomTypeValue channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final IsAdminValue isAdmin;
    private final MessageIdValue messageId;
    private final MessageType messageType;
    private final OtherUserIdValue otherUser;
    /**
     * Sender wrapper, typed Registry; optional like the other nullable fields and written under
     * the senderId key.
     */
    private final Registry senderId;

    public MessageLongPress(MonotonicCurveFit _channelUrl, ChannelCustomTypeValue channelCustomType, ChannelMemberCount channelMemberCount, IsAdminValue isAdmin, MessageIdValue messageId, MessageType _messageType, OtherUserIdValue otherUser, Registry senderId) {
        // Only these two arguments are checked because invoke() and hashCode() dereference them
        // with no guard; the other six may be null.
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(_messageType, "_messageType");
        this.channel = _channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = isAdmin;
        this.messageId = messageId;
        this.messageType = _messageType;
        this.otherUser = otherUser;
        this.senderId = senderId;
    }

    @Override
    public Map<String, Object> invoke() {
        // A new map is built on each call, so callers may change the result without affecting
        // later calls.
        Map<String, Object> mutableMapOf = new HashMap<>();
        // eventName is set on every call, so the map identifies the event even when every optional
        // property is absent.
        mutableMapOf.put("eventName", "MessageLongPress");
        mutableMapOf.put("channelUrl", this.channel.getValue());

        ChannelCustomTypeValue customType = this.channelCustomType;
        if (customType != null) {
            // Keys are written as given, mixing snake_case and camelCase, so editing one renames
            // the tracked property.
            mutableMapOf.put("channel_custom_type", customType.getValue());
        }

        ChannelMemberCount memberCount = this.channelMemberCount;
        if (memberCount != null) {
            mutableMapOf.put("channel_member_count", memberCount.getValue());
        }

        IsAdminValue admin = this.isAdmin;
        if (admin != null) {
            mutableMapOf.put("isAdmin", admin.getValue());
        }

        MessageIdValue id = this.messageId;
        if (id != null) {
            mutableMapOf.put("messageId", id.getValue());
        }

        // No null branch here because the constructor guarantees the message type is set.
        mutableMapOf.put("messageType", this.messageType.getValue());

        OtherUserIdValue other = this.otherUser;
        if (other != null) {
            mutableMapOf.put("other_user_id", other.getValue());
        }

        Registry sender = this.senderId;
        if (sender != null) {
            mutableMapOf.put("senderId", sender.getValue());
        }

        return mutableMapOf;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageLongPress)) {
            return false;
        } else {
            MessageLongPress event = (MessageLongPress)other;
            if (!Intrinsics.areEqual(this.channel, event.channel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelCustomType, event.channelCustomType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelMemberCount, event.channelMemberCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isAdmin, event.isAdmin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageId, event.messageId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageType, event.messageType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otherUser, event.otherUser)) {
                return false;
            } else if (!Intrinsics.areEqual(this.senderId, event.senderId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Null wrappers contribute 0, matching equals, where two nulls compare equal through
        // Intrinsics.areEqual.
        int channelHash = this.channel.hashCode();
        ChannelCustomTypeValue customType = this.channelCustomType;
        // senderHash starts at 0, so the sender's null case below needs no else branch.
        int senderHash = 0;
        int customTypeHash;
        if (customType == null) {
            customTypeHash = 0;
        } else {
            customTypeHash = customType.hashCode();
        }

        ChannelMemberCount memberCount = this.channelMemberCount;
        int memberCountHash;
        if (memberCount == null) {
            memberCountHash = 0;
        } else {
            memberCountHash = memberCount.hashCode();
        }

        IsAdminValue admin = this.isAdmin;
        int adminHash;
        if (admin == null) {
            adminHash = 0;
        } else {
            adminHash = admin.hashCode();
        }

        MessageIdValue id = this.messageId;
        int messageIdHash;
        if (id == null) {
            messageIdHash = 0;
        } else {
            messageIdHash = id.hashCode();
        }

        int messageTypeHash = this.messageType.hashCode();
        OtherUserIdValue other = this.otherUser;
        int otherUserHash;
        if (other == null) {
            otherUserHash = 0;
        } else {
            otherUserHash = other.hashCode();
        }

        Registry sender = this.senderId;
        if (sender != null) {
            senderHash = sender.hashCode();
        }

        // The nesting is the usual chain h = h*31 + next over the eight hashes in field order
        // (channel, custom type, member count, admin, message id, message type, other user,
        // sender), in int arithmetic that wraps on overflow. For example, with every other part 0,
        // an otherUserHash of 1 gives 31 and a senderHash of 1 gives 1.
        return (otherUserHash + (((((((channelHash * 31 + customTypeHash) * 31 + memberCountHash) * 31 + adminHash) * 31 + messageIdHash) * 31 + messageTypeHash) * 31))) * 31 + senderHash;
    }

    @Override
    public String toString() {
        MonotonicCurveFit channelUrl = this.channel;
        ChannelCustomTypeValue customType = this.channelCustomType;
        ChannelMemberCount memberCount = this.channelMemberCount;
        IsAdminValue admin = this.isAdmin;
        MessageIdValue id = this.messageId;
        MessageType type = this.messageType;
        OtherUserIdValue other = this.otherUser;
        Registry sender = this.senderId;
        // Labels carry underscores and differ from the map keys in invoke(). Each wrapper prints
        // through its own toString, and nulls print as null.
        return (new StringBuilder("MessageLongPress(_channelUrl=")).append(channelUrl).append(", _channel_custom_type=").append(customType).append(", _channel_member_count=").append(memberCount).append(", _isAdmin=").append(admin).append(", _messageId=").append(id).append(", _messageType=").append(type).append(", _other_user_id=").append(other).append(", _senderId=").append(sender).append(')').toString();
    }
}
