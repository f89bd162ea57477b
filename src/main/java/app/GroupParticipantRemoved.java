/*
 * Builds the analytics property map for the event named GroupParticipantRemoved and gives the
 * event value equality over six properties. The channel URL, the admin flag and the other user id
 * are required. The custom type, the member count and the screen may be null, and a null one is
 * then left out of the map and hashed as 0. Its fields, keys and hash match
 * GroupParticipantRemoveInitiated, but the two never compare equal, because equals accepts only
 * this final class.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.ChannelMemberCount;

import java.util.HashMap;
import java.util.Map;

public final class GroupParticipantRemoved implements AnalyticsEvent {
    private final ChannelUrlProperty channelUrl;
    private final ChannelCustomTypeProperty channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final IsAdminProperty isAdmin;
    private final OtherUserId otherUserId;
    private final ScreenProperty screen;

    public GroupParticipantRemoved(ChannelUrlProperty _channelUrl, ChannelCustomTypeProperty channelCustomType, ChannelMemberCount channelMemberCount, IsAdminProperty _isAdmin, OtherUserId _otherUserId, ScreenProperty screen) {
        // A null required argument throws here, with its parameter name, before any field is set.
        // Later methods rely on these three fields never being null.
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(_isAdmin, "_isAdmin");
        Intrinsics.checkNotNullParameter(_otherUserId, "_otherUserId");
        this.channelUrl = _channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = _isAdmin;
        this.otherUserId = _otherUserId;
        this.screen = screen;
    }

    @Override
    public Map<String, Object> toProperties() {
        // HashMap gives no key order. With every optional value null, the map has four entries.
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "GroupParticipantRemoved");
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomTypeProperty customType = this.channelCustomType;
        if (customType != null) {
            map.put("channel_custom_type", customType.getValue());
        }
        ChannelMemberCount memberCount = this.channelMemberCount;
        if (memberCount != null) {
            map.put("channel_member_count", memberCount.getValue());
        }
        // isAdmin and otherUserId are required, so they are written unconditionally, and the key
        // "otherUserId" is camelCase.
        map.put("isAdmin", this.isAdmin.getValue());
        map.put("otherUserId", this.otherUserId.getValue());
        ScreenProperty sourceScreen = this.screen;
        if (sourceScreen != null) {
            map.put("screen", sourceScreen.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the class is final, this instanceof check accepts only GroupParticipantRemoved
        // and rejects null.
        if (!(o instanceof GroupParticipantRemoved)) {
            return false;
        }
        GroupParticipantRemoved other = (GroupParticipantRemoved) o;
        if (!Intrinsics.areEqual(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelCustomType, other.channelCustomType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelMemberCount, other.channelMemberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdmin, other.isAdmin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserId, other.otherUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, other.screen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.channelUrl.hashCode();
        ChannelCustomTypeProperty customType = this.channelCustomType;
        int i = 0;
        // Each field is folded in by multiplying by 31 and adding its hash, or 0 when it is null.
        // Example: a URL hash of 2 with every other field hashing to 0 or null gives 2*31^5 =
        // 57258302.
        int hashCode2 = (customType == null ? 0 : customType.hashCode()) + (hashCode * 31);
        ChannelMemberCount memberCount = this.channelMemberCount;
        int hashCode3 = ((((hashCode2 * 31) + (memberCount == null ? 0 : memberCount.hashCode())) * 31) + this.isAdmin.hashCode()) * 31;
        int hashCode4 = hashCode3 + this.otherUserId.hashCode();
        ScreenProperty sourceScreen = this.screen;
        if (sourceScreen != null) {
            i = sourceScreen.hashCode();
        }
        return (hashCode4 * 31) + i;
    }

    @Override
    public String toString() {
        // Labels are underscore-prefixed field names, not the map keys.
        return "GroupParticipantRemoved(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _isAdmin=" + this.isAdmin + ", _otherUserId=" + this.otherUserId + ", _screen=" + this.screen + ')';
    }
}
