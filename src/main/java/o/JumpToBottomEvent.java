/*
 * Tracking event for the JumpToBottomClicked action. It holds one required channel URL parameter
 * and four optional parameters, and invoke turns them into a flat map. equals, hashCode and
 * toString are value-based over all five fields. Each parameter puts its getValue result into the
 * map, while equality and hashing use the parameter objects themselves.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class JumpToBottomEvent implements TrackingEvent {
    private final ChannelUrlParam channelUrl;
    private final ChannelCustomTypeParam customType;
    private final ChannelMemberCount memberCount;
    private final IsAdminParam isAdmin;
    private final OtherUserIdParam otherUserId;
    public JumpToBottomEvent(ChannelUrlParam channelUrl, ChannelCustomTypeParam customType, ChannelMemberCount memberCount, IsAdminParam isAdmin, OtherUserIdParam otherUserId) {
        // Only channelUrl is checked here. The other four may be null; a null one is left out of
        // the map and counts as 0 in the hash.
        Checks.checkParameterNotNull(channelUrl, "_channelUrl");
        this.channelUrl = channelUrl;
        this.customType = customType;
        this.memberCount = memberCount;
        this.isAdmin = isAdmin;
        this.otherUserId = otherUserId;
    }

    @Override
    public final Map<String, Object> invoke() {
        Map<String, Object> map = new HashMap();
        map.put("eventName", "JumpToBottomClicked");
        // eventName and channelUrl are always present. The keys below are written only for
        // non-null parameters, so a missing key, not a null value, means the parameter was absent.
        map.put("channelUrl", this.channelUrl.getValue());
        if (this.customType != null) {
            map.put("channel_custom_type", this.customType.getValue());
        }
        if (this.memberCount != null) {
            map.put("channel_member_count", this.memberCount.getValue());
        }
        if (this.isAdmin != null) {
            map.put("isAdmin", this.isAdmin.getValue());
        }
        if (this.otherUserId != null) {
            map.put("other_user_id", this.otherUserId.getValue());
        }
        return map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JumpToBottomEvent)) {
            return false;
        }
        if (!Checks.areEqual(this.channelUrl, ((JumpToBottomEvent) other).channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.customType, ((JumpToBottomEvent) other).customType)) {
            return false;
        }
        if (!Checks.areEqual(this.memberCount, ((JumpToBottomEvent) other).memberCount)) {
            return false;
        }
        if (!Checks.areEqual(this.isAdmin, ((JumpToBottomEvent) other).isAdmin)) {
            return false;
        }
        if (!Checks.areEqual(this.otherUserId, ((JumpToBottomEvent) other).otherUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Called without a null check, unlike the four optional fields.
        int hashCode = this.channelUrl.hashCode();
        int i = 0;
        int hashCode2 = this.customType == null ? 0 : this.customType.hashCode();

        int hashCode3 = this.memberCount == null ? 0 : this.memberCount.hashCode();
        int hashCode4 = this.isAdmin == null ? 0 : this.isAdmin.hashCode();
        OtherUserIdParam otherUserIdParam = this.otherUserId;
        if (otherUserIdParam != null) {
            i = otherUserIdParam.hashCode();
        }
        // Standard fold with multiplier 31 in field order, where int overflow wraps silently.
        // Example: with all four optional fields null, the result is channelUrl.hashCode() *
        // 923521, which is 31 to the fourth power.
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // These labels use names that start with an underscore and differ from the map keys:
        // _channelUrl here versus channelUrl in invoke.
        sb.append("JumpToBottomClicked(_channelUrl=");
        sb.append(this.channelUrl);
        sb.append(", _channel_custom_type=");
        sb.append(this.customType);
        sb.append(", _channel_member_count=");
        sb.append(this.memberCount);
        sb.append(", _isAdmin=");
        sb.append(this.isAdmin);
        sb.append(", _other_user_id=");
        sb.append(this.otherUserId);
        sb.append(')');
        return sb.toString();
    }
}
