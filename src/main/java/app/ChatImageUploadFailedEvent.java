/*
 * Represents one analytics event for a failed chat image upload and turns it into a flat property
 * map. Only the channel URL is required; the other five wrapped values may be null. toProperties
 * always writes eventName and channelUrl and adds each other key only when its field is set, so
 * absent values are left out rather than stored as null. equals and hashCode cover all six fields,
 * so two events holding equal values match.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.ChannelMemberCount;

import java.util.HashMap;
import java.util.Map;

public final class ChatImageUploadFailedEvent implements AnalyticsEvent {
    private final ChannelUrl channel;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final IsAdmin isAdmin;
    private final OtherUserId otherUserId;
    private final EventSource source;


    public ChatImageUploadFailedEvent(ChannelUrl _channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, IsAdmin isAdmin, OtherUserId otherUserId, EventSource source) {
        super();
        // Only the channel is checked here; toProperties and hashCode call methods on it without a
        // null test, so this check is what keeps them from throwing.
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        this.channel = _channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = isAdmin;
        this.otherUserId = otherUserId;
        this.source = source;
    }

    @Override
    public Map<String, Object> toProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("eventName", "ChatImageUploadFailed");
        properties.put("channelUrl", this.channel.getValue());
        ChannelCustomType customType = this.channelCustomType;
        // Each optional field is read into a local and tested; a null field adds no entry to the
        // map.
        if (customType != null) {
            properties.put("channel_custom_type", customType.getValue());
        }

        ChannelMemberCount memberCount = this.channelMemberCount;
        if (memberCount != null) {
            properties.put("channel_member_count", memberCount.getValue());
        }

        IsAdmin admin = this.isAdmin;
        if (admin != null) {
            properties.put("isAdmin", admin.getValue());
        }

        OtherUserId otherUser = this.otherUserId;
        if (otherUser != null) {
            properties.put("other_user_id", otherUser.getValue());
        }

        EventSource eventSource = this.source;
        if (eventSource != null) {
            properties.put("source", eventSource.getValue());
        }

        return properties;
    }
    /**
     * Compares the six fields in declaration order with Intrinsics.areEqual, which treats two
     * nulls as equal, and stops at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatImageUploadFailedEvent)) {
            return false;
        } else {
            ChatImageUploadFailedEvent that = (ChatImageUploadFailedEvent)other;
            if (!Intrinsics.areEqual(this.channel, that.channel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelCustomType, that.channelCustomType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelMemberCount, that.channelMemberCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isAdmin, that.isAdmin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otherUserId, that.otherUserId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.source, that.source);
            }
        }
    }

    /**
     * Combines the field hashes in declaration order with the multiplier 31, using 0 for each null
     * optional field. For example, with all five optional fields null the result is the channel
     * hash times 31^5 (28,629,151), wrapping on int overflow.
     */
    public int hashCode() {
        int channelHash = this.channel.hashCode();
        ChannelCustomType customType = this.channelCustomType;
        int sourceHash = 0;
        int customTypeHash = customType == null ? 0 : customType.hashCode();
        ChannelMemberCount memberCount = this.channelMemberCount;
        int memberCountHash = memberCount == null ? 0 : memberCount.hashCode();
        IsAdmin admin = this.isAdmin;
        int adminHash = admin == null ? 0 : admin.hashCode();
        OtherUserId otherUser = this.otherUserId;
        int otherUserHash = otherUser == null ? 0 : otherUser.hashCode();
        EventSource eventSource = this.source;
        if (eventSource != null) {
            sourceHash = eventSource.hashCode();
        }

        return ((((((channelHash * 31 + customTypeHash) * 31 + memberCountHash) * 31 + adminHash) * 31 + otherUserHash) * 31 + sourceHash));
    }

    /**
     * The labels here, such as _channel_custom_type, differ from the property-map keys, so this
     * text does not match the toProperties output.
     */
    public String toString() {
        return "ChatImageUploadFailed(_channelUrl=" + this.channel + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ", _source=" + this.source + ")";
    }
}
