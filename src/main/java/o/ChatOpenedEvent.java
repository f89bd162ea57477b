/*
 * Builds the analytics record for a chat being opened from twelve values, of which channel URL and
 * source are required and the other ten optional. The constructor passes channel URL and source to
 * Checks.checkNotNullParameter. getProperties and hashCode then call methods on those two without
 * null checks, while adding or hashing each optional value only when it is present. equals,
 * hashCode and toString cover all twelve fields in constructor order.
 */
package o;

import shared.OtherUserIdLong;

import app.ExitPopUpShownFlag;

import java.util.HashMap;
import java.util.Map;

public final class ChatOpenedEvent implements AnalyticsEvent {
    /**
     * Required: getProperties and hashCode call methods on it directly, so a null here would throw
     * NullPointerException there.
     */
    private final ChannelUrlValue channelUrl;

    private final ChannelCustomTypeValue channelCustomType;

    private final ChannelMemberCount channelMemberCount;

    private final ContestId contestId;

    private final ExitPopUpShownFlag exitPopUpShown;

    private final HasProfilePictureValue hasProfilePicture;

    private final IsAdminValue isAdmin;

    private final UserMutedFlag isUserMuted;

    private final OtherUserIdLong otherUserId;

    private final ScreenValue screen;

    /**
     * Required for the same reason as channelUrl.
     */
    private final SourceValue source;

    private final StatusValue status;

    public ChatOpenedEvent(ChannelUrlValue _channelUrl, ChannelCustomTypeValue channelCustomType, ChannelMemberCount channelMemberCount, ContestId contestId, ExitPopUpShownFlag exitPopUpShown, HasProfilePictureValue hasProfilePicture, IsAdminValue isAdmin, UserMutedFlag isUserMuted, OtherUserIdLong otherUserId, ScreenValue screen, SourceValue _source, StatusValue status) {
        // Only these two parameters are checked. Each other argument may be null and is then left
        // out of the property map and counted as 0 in hashCode.
        Checks.checkNotNullParameter(_channelUrl, "_channelUrl");
        Checks.checkNotNullParameter(_source, "_source");
        this.channelUrl = _channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.contestId = contestId;
        this.exitPopUpShown = exitPopUpShown;
        this.hasProfilePicture = hasProfilePicture;
        this.isAdmin = isAdmin;
        this.isUserMuted = isUserMuted;
        this.otherUserId = otherUserId;
        this.screen = screen;
        this.source = _source;
        this.status = status;
    }

    @Override
    public Map<String, Object> getProperties() {
        Map<String, Object> map = new HashMap<>();
        // Keys are written exactly as here, in mixed styles such as channelUrl,
        // channel_custom_type and hasprofilepicture, so renaming one changes the key consumers of
        // the map receive.
        map.put("eventName", "ChatOpened");
        // No null check, because the constructor requires channelUrl.
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomTypeValue customType = this.channelCustomType;
        if (customType != null) map.put("channel_custom_type", customType.getValue());
        ChannelMemberCount memberCount = this.channelMemberCount;
        if (memberCount != null) map.put("channel_member_count", memberCount.getValue());
        ContestId contest = this.contestId;
        if (contest != null) map.put("contestId", contest.getValue());
        ExitPopUpShownFlag exitPopUp = this.exitPopUpShown;
        if (exitPopUp != null) map.put("exitPopUpShown", exitPopUp.getValue());
        HasProfilePictureValue profilePicture = this.hasProfilePicture;
        if (profilePicture != null) map.put("hasprofilepicture", profilePicture.getValue());
        IsAdminValue admin = this.isAdmin;
        if (admin != null) map.put("isAdmin", admin.getValue());
        UserMutedFlag mutedFlag = this.isUserMuted;
        if (mutedFlag != null) map.put("isUserMuted", mutedFlag.getValue());
        OtherUserIdLong otherUser = this.otherUserId;
        if (otherUser != null) map.put("other_user_id", otherUser.getValue());
        ScreenValue screenValue = this.screen;
        if (screenValue != null) map.put("screen", screenValue.getValue());
        // source is read unconditionally like channelUrl. The map therefore always holds
        // eventName, channelUrl and source, plus up to ten optional keys, giving 3 to 13 entries.
        map.put("source", this.source.getValue());
        StatusValue statusValue = this.status;
        if (statusValue != null) map.put("status", statusValue.getValue());
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatOpenedEvent)) return false;
        // Fields are compared one by one with Checks.areEqual in declaration order, and the first
        // mismatch returns false.
        if (!Checks.areEqual(this.channelUrl, ((ChatOpenedEvent) other).channelUrl)) return false;
        if (!Checks.areEqual(this.channelCustomType, ((ChatOpenedEvent) other).channelCustomType)) return false;
        if (!Checks.areEqual(this.channelMemberCount, ((ChatOpenedEvent) other).channelMemberCount)) return false;
        if (!Checks.areEqual(this.contestId, ((ChatOpenedEvent) other).contestId)) return false;
        if (!Checks.areEqual(this.exitPopUpShown, ((ChatOpenedEvent) other).exitPopUpShown)) return false;
        if (!Checks.areEqual(this.hasProfilePicture, ((ChatOpenedEvent) other).hasProfilePicture)) return false;
        if (!Checks.areEqual(this.isAdmin, ((ChatOpenedEvent) other).isAdmin)) return false;
        if (!Checks.areEqual(this.isUserMuted, ((ChatOpenedEvent) other).isUserMuted)) return false;
        if (!Checks.areEqual(this.otherUserId, ((ChatOpenedEvent) other).otherUserId)) return false;
        if (!Checks.areEqual(this.screen, ((ChatOpenedEvent) other).screen)) return false;
        if (!Checks.areEqual(this.source, ((ChatOpenedEvent) other).source)) return false;
        if (!Checks.areEqual(this.status, ((ChatOpenedEvent) other).status)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int intChannelCustomType;
        int intChannelMemberCount;
        int intContestId;
        int intExitPopUp;
        int intHasProfilePicture;
        int intIsAdmin;
        int intIsUserMuted;
        int intOtherUserId;
        int intScreen;
        int intStatus;
        // channelUrl and source are hashed directly. Every optional field contributes 0 when null.
        int intUrl = this.channelUrl.hashCode();
        ChannelCustomTypeValue customType = this.channelCustomType;
        if (customType == null) {
            intChannelCustomType = 0;
        } else {
            intChannelCustomType = customType.hashCode();
        }
        ChannelMemberCount memberCount = this.channelMemberCount;
        if (memberCount == null) {
            intChannelMemberCount = 0;
        } else {
            intChannelMemberCount = memberCount.hashCode();
        }
        ContestId contest = this.contestId;
        if (contest == null) {
            intContestId = 0;
        } else {
            intContestId = contest.hashCode();
        }
        ExitPopUpShownFlag exitPopUp = this.exitPopUpShown;
        if (exitPopUp == null) {
            intExitPopUp = 0;
        } else {
            intExitPopUp = exitPopUp.hashCode();
        }
        HasProfilePictureValue profilePicture = this.hasProfilePicture;
        if (profilePicture == null) {
            intHasProfilePicture = 0;
        } else {
            intHasProfilePicture = profilePicture.hashCode();
        }
        IsAdminValue admin = this.isAdmin;
        if (admin == null) {
            intIsAdmin = 0;
        } else {
            intIsAdmin = admin.hashCode();
        }
        UserMutedFlag mutedFlag = this.isUserMuted;
        if (mutedFlag == null) {
            intIsUserMuted = 0;
        } else {
            intIsUserMuted = mutedFlag.hashCode();
        }
        OtherUserIdLong otherUser = this.otherUserId;
        if (otherUser == null) {
            intOtherUserId = 0;
        } else {
            intOtherUserId = otherUser.hashCode();
        }
        ScreenValue screenValue = this.screen;
        if (screenValue == null) {
            intScreen = 0;
        } else {
            intScreen = screenValue.hashCode();
        }
        int intSource = this.source.hashCode();
        StatusValue statusValue = this.status;
        if (statusValue == null) {
            intStatus = 0;
        } else {
            intStatus = statusValue.hashCode();
        }
        // Folds the twelve field hashes with multiplier 31 in declaration order, and int overflow
        // wraps. Status is added last without a multiplier, so two events differing only in status
        // differ in the result by exactly the difference of their status hashes.
        return ((((((((((intUrl * 31 + intChannelCustomType) * 31 + intChannelMemberCount) * 31 + intContestId) * 31
                + intExitPopUp) * 31 + intHasProfilePicture) * 31 + intIsAdmin) * 31 + intIsUserMuted) * 31
                + intOtherUserId) * 31 + intScreen) * 31 + intSource) * 31 + intStatus;
    }

    @Override
    public String toString() {
        // Labels carry a leading underscore and reuse the property-map key spelling, such as
        // _other_user_id, rather than the field names.
        return "ChatOpened(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _contestId=" + this.contestId + ", _exitPopUpShown=" + this.exitPopUpShown + ", _hasprofilepicture=" + this.hasProfilePicture + ", _isAdmin=" + this.isAdmin + ", _isUserMuted=" + this.isUserMuted + ", _other_user_id=" + this.otherUserId + ", _screen=" + this.screen + ", _source=" + this.source + ", _status=" + this.status + ')';
    }
}
