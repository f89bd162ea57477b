/*
 * Represents one tracking event and turns it into a flat property map keyed by name. The map
 * always holds eventName and channelUrl, and each other field is added only when set. The
 * constructor rejects a null channel URL, and getProperties and hashCode then rely on that when
 * they dereference it without a check. Equality, hashing and toString all cover the same six
 * fields, so two events with matching values compare equal and hash alike.
 */
package app;

import o.ChannelMemberCount;

import java.util.HashMap;
import java.util.Map;

import o.TrackingEvent;

public final class ChatImageModerated implements TrackingEvent {
    private final EventSource source;
    private final IsAdmin isAdmin;
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount memberCount;
    private final OtherUserId otherUserId;

    /**
     * Parameters arrive in a different order from the fields. Any of the five besides the channel
     * URL may be null, and a null one is simply left out of the property map.
     */
    public ChatImageModerated(ChannelUrl _channelUrl, ChannelCustomType _channel_custom_type, ChannelMemberCount _channel_member_count, IsAdmin _isAdmin, OtherUserId _other_user_id, EventSource _source) {
        Checks.checkParameterNotNull(_channelUrl, "_channelUrl");

        this.channelUrl = _channelUrl;
        this.channelCustomType = _channel_custom_type;
        this.memberCount = _channel_member_count;
        this.isAdmin = _isAdmin;
        this.otherUserId = _other_user_id;
        this.source = _source;
    }

    @Override
    public Map<String, Object> getProperties() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("eventName", "ChatImageModerated");

        Map<String, Object> map = hashMap;
        // No null test is needed here because the constructor has already checked channelUrl.
        map.put("channelUrl", this.channelUrl.getUrl());

        // Optional properties are only added when present
        if(this.channelCustomType != null) {
            map.put("channel_custom_type", this.channelCustomType.getType());
        }

        if(this.memberCount != null) {
            map.put("channel_member_count", this.memberCount.getValue());
        }

        if(this.isAdmin != null) {
            map.put("isAdmin", this.isAdmin.getFlag());
        }

        if(this.otherUserId != null) {
            map.put("other_user_id", this.otherUserId.getId());
        }

        if(this.source != null) {
            map.put("source", this.source.getName());
        }

        return map;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ChatImageModerated)) {
            return false;
        }

        if(!Checks.areEqual(this.channelUrl, ((ChatImageModerated)other).channelUrl)) {
            return false;
        }
        if(!Checks.areEqual(this.channelCustomType, ((ChatImageModerated)other).channelCustomType)) {
            return false;
        }
        if(!Checks.areEqual(this.memberCount, ((ChatImageModerated)other).memberCount)) {
            return false;
        }
        if(!Checks.areEqual(this.isAdmin, ((ChatImageModerated)other).isAdmin)) {
            return false;
        }
        if(!Checks.areEqual(this.otherUserId, ((ChatImageModerated)other).otherUserId)) {
            return false;
        }
        if(!Checks.areEqual(this.source, ((ChatImageModerated)other).source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in constructor-parameter order with multiplier 31, and each null
        // field adds 0. For example, with all five optional fields null the result is
        // channelUrl.hashCode() times 31 to the fifth (28629151), wrapping on int overflow.
        return ((((this.channelUrl.hashCode() * 0x1F + (this.channelCustomType == null ? 0 : this.channelCustomType.hashCode())) * 0x1F + (this.memberCount == null ? 0 : this.memberCount.hashCode())) * 0x1F + (this.isAdmin == null ? 0 : this.isAdmin.hashCode())) * 0x1F + (this.otherUserId == null ? 0 : this.otherUserId.hashCode())) * 0x1F + (this.source == null ? 0 : this.source.hashCode());
    }

    @Override
    public String toString() {
        // Labels use the constructor's parameter names rather than the map keys from
        // getProperties.
        return "ChatImageModerated(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.memberCount + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ", _source=" + this.source + ')';
    }
}
