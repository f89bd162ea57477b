/*
 * Holds the five parameters of the analytics event named GroupExitBlockConfirmed and turns them
 * into a flat property map through toProperties. Channel URL and other user id go through
 * ParamChecks.checkNotNull in the constructor. Custom type, member count and admin flag may be
 * null, and each one that is null is then left out of the map. equals, hashCode and toString all
 * cover the five fields, so two events built from equal values compare equal and hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import shared.OtherUserIdLong;

import java.util.HashMap;
import java.util.Map;

public final class GroupExitBlockConfirmed implements AnalyticsEvent {
    private final ChannelUrlParam channelUrl;

    private final IsAdminParam isAdmin;

    private final ChannelMemberCount channelMemberCount;

    private final ChannelCustomTypeParam channelCustomType;

    private final OtherUserIdLong otherUserId;

    /**
     * The parameter order differs from the field order: custom type comes before member count and
     * admin flag, so positional callers must follow this signature.
     */
    public GroupExitBlockConfirmed(ChannelUrlParam channelUrl, ChannelCustomTypeParam channelCustomType, ChannelMemberCount channelMemberCount, IsAdminParam isAdmin, OtherUserIdLong otherUserId) {
        ParamChecks.checkNotNull(channelUrl, "_channelUrl");
        ParamChecks.checkNotNull(otherUserId, "_other_user_id");
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = isAdmin;
        this.otherUserId = otherUserId;
    }

    @Override
    public Map<String, Object> toProperties() {
        Map<String, Object> map = new HashMap<>();
        // The keys mix camel case and snake case and are emitted exactly as written, so renaming
        // one changes the property a consumer receives.
        map.put("eventName", "GroupExitBlockConfirmed");
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomTypeParam channelCustomType = this.channelCustomType;
        // An absent optional value omits its key entirely instead of mapping it to null.
        if (channelCustomType != null) {
            map.put("channel_custom_type", channelCustomType.getValue());
        }
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            map.put("channel_member_count", channelMemberCount.getValue());
        }
        IsAdminParam isAdmin = this.isAdmin;
        if (isAdmin != null) {
            map.put("isAdmin", isAdmin.getValue());
        }
        map.put("other_user_id", this.otherUserId.getValue());
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupExitBlockConfirmed)) {
            return false;
        }
        GroupExitBlockConfirmed groupExitBlockConfirmed = (GroupExitBlockConfirmed) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two events that both lack the same
        // optional value still match.
        if (!Intrinsics.areEqual(this.channelUrl, groupExitBlockConfirmed.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelCustomType, groupExitBlockConfirmed.channelCustomType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelMemberCount, groupExitBlockConfirmed.channelMemberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdmin, groupExitBlockConfirmed.isAdmin)) {
            return false;
        }
        return Intrinsics.areEqual(this.otherUserId, groupExitBlockConfirmed.otherUserId);
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the order channel URL, custom type, member
        // count, admin flag, other user id, and a null optional contributes 0. This matches the
        // fields compared in equals.
        int hashCode = this.channelUrl.hashCode();
        ChannelCustomTypeParam channelCustomType = this.channelCustomType;
        int hashCode2 = 0;
        int hashCode3 = (hashCode * 31 + (channelCustomType == null ? 0 : channelCustomType.hashCode())) * 31;
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        int hashCode4 = (hashCode3 + (channelMemberCount == null ? 0 : channelMemberCount.hashCode())) * 31;
        IsAdminParam isAdmin = this.isAdmin;
        if (isAdmin != null) {
            hashCode2 = isAdmin.hashCode();
        }
        return ((hashCode4 + hashCode2) * 31) + this.otherUserId.hashCode();
    }

    @Override
    public String toString() {
        // The labels use underscore-prefixed names, which are not the keys used in toProperties.
        return "GroupExitBlockConfirmed(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ')';
    }
}
