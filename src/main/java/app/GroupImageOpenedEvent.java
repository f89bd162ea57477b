/*
 * Holds the fields of a group image-opened analytics event and flattens them into a key/value map
 * for reporting. Only the channel URL is required; the other four fields may be null. toMap leaves
 * out the key of any null field instead of storing null. equals and hashCode cover all five fields
 * in the same order and treat null as a value, so events with the same data match in hash-based
 * collections.
 */
package app;

import o.ChannelMemberCount;

import java.util.HashMap;
import java.util.Map;

public final class GroupImageOpenedEvent implements AnalyticsEvent {
    /**
     * Required, and always written under the channelUrl key.
     */
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final AdminStatus isAdmin;
    private final OtherUserId otherUserId;

    public GroupImageOpenedEvent(ChannelUrl _channelUrl, ChannelCustomType _channel_custom_type,
            ChannelMemberCount _channel_member_count, AdminStatus _isAdmin,
            OtherUserId _otherUserId) {
        // Only the URL is checked because toMap and hashCode dereference it unconditionally, while
        // the other fields are null-tested at each use.
        Checks.checkNotNullParameter(_channelUrl, "_channelUrl");
        this.channelUrl = _channelUrl;
        this.channelCustomType = _channel_custom_type;
        this.channelMemberCount = _channel_member_count;
        this.isAdmin = _isAdmin;
        this.otherUserId = _otherUserId;
    }

    @Override
    public Map<String, Object> toMap() {
        // A raw HashMap lets values of different wrapped types go in together; the order of keys
        // in the result is not fixed.
        Map map = new HashMap();
        map.put("eventName", "GroupImageOpened");
        map.put("channelUrl", this.channelUrl.getChannelUrl());
        // Each optional field is read into a local, tested, then unwrapped to its raw value; a
        // null field leaves its key out rather than mapping it to null.
        ChannelCustomType channelCustomType = this.channelCustomType;
        if (channelCustomType != null) {
            map.put("channel_custom_type", channelCustomType.getType());
        }
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            map.put("channel_member_count", channelMemberCount.getValue());
        }
        AdminStatus adminStatus = this.isAdmin;
        if (adminStatus != null) {
            map.put("isAdmin", adminStatus.getValue());
        }
        OtherUserId otherUserId2 = this.otherUserId;
        if (otherUserId2 != null) {
            map.put("otherUserId", otherUserId2.getId());
        }
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupImageOpenedEvent)) {
            return false;
        }
        if (!Checks.areEqual(this.channelUrl, ((GroupImageOpenedEvent) other).channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.channelCustomType, ((GroupImageOpenedEvent) other).channelCustomType)) {
            return false;
        }
        if (!Checks.areEqual(this.channelMemberCount, ((GroupImageOpenedEvent) other).channelMemberCount)) {
            return false;
        }
        if (!Checks.areEqual(this.isAdmin, ((GroupImageOpenedEvent) other).isAdmin)) {
            return false;
        }
        if (Checks.areEqual(this.otherUserId, ((GroupImageOpenedEvent) other).otherUserId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result;
        // Combines the field hashes in declaration order with multiplier 31, using 0 for a null
        // field, which keeps it consistent with equals; a URL hash of 7 with every other field
        // null gives 7 * 31^4 = 6464647.
        int result2 = this.channelUrl.hashCode();
        ChannelCustomType channelCustomType = this.channelCustomType;
        // i stays 0 unless otherUserId is set, and supplies the last term.
        int i = 0;
        if (channelCustomType == null) {
            result = 0;
        } else {
            result = channelCustomType.hashCode();
        }
        int i2 = (result2 * 31) + result;
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        if (channelMemberCount == null) {
            result2 = 0;
        } else {
            result2 = channelMemberCount.hashCode();
        }
        i2 = (i2 * 31) + result2;
        AdminStatus adminStatus = this.isAdmin;
        if (adminStatus == null) {
            result2 = 0;
        } else {
            result2 = adminStatus.hashCode();
        }
        i2 = (i2 * 31) + result2;
        OtherUserId otherUserId2 = this.otherUserId;
        if (otherUserId2 != null) {
            i = otherUserId2.hashCode();
        }
        return (i2 * 31) + i;
    }

    @Override
    public String toString() {
        // The labels use the constructor parameter names, and each nested value prints through its
        // own toString.
        return "GroupImageOpened(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType
                + ", _channel_member_count=" + this.channelMemberCount + ", _isAdmin=" + this.isAdmin
                + ", _otherUserId=" + this.otherUserId + ')';
    }
}
