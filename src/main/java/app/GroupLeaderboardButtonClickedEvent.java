/*
 * Captures a group leaderboard button click as an immutable analytics event and flattens it into a
 * key/value map for reporting. Seven fields are required and checked at construction, while group
 * leaderboard status, admin flag, rank progress and source may be null. toMap always writes the
 * event name and the required fields and adds an optional field only when present. equals and
 * hashCode cover all eleven fields in the same order, with a null optional field hashing to zero.
 */
package app;

import o.ChannelMemberCount;
import o.RankProgressString;
import o.SelectionString;
import o.TourId;

import java.util.HashMap;
import java.util.Map;

public final class GroupLeaderboardButtonClickedEvent implements AnalyticsEvent {
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final GroupRank groupLeaderboardRank;
    /**
     * May be null, like isAdmin, rankProgress and source; the constructor leaves these four
     * unchecked and every method tests them before use.
     */
    private final LeaderboardStatus groupLeaderboardStatus;
    private final AdminStatus isAdmin;
    private final RankProgressString rankProgress;
    private final SelectionString selection;
    private final SlotPosition slotPosition;
    private final Source source;
    private final TourId tourId;

    public GroupLeaderboardButtonClickedEvent(ChannelUrl _channelUrl,
            ChannelCustomType _channel_custom_type, ChannelMemberCount _channel_member_count,
            GroupRank _group_leaderboard_rank, LeaderboardStatus _group_leaderboard_status,
            AdminStatus _isAdmin, RankProgressString _rank_progress, SelectionString _selection,
            SlotPosition _slotPosition, Source _source, TourId _tour_id) {
        // The checks cover exactly the fields that toMap and hashCode dereference directly, so a
        // missing value fails here instead of as a later NullPointerException inside those
        // methods.
        Checks.checkNotNullParameter(_channelUrl, "_channelUrl");
        Checks.checkNotNullParameter(_channel_custom_type, "_channel_custom_type");
        Checks.checkNotNullParameter(_channel_member_count, "_channel_member_count");
        Checks.checkNotNullParameter(_group_leaderboard_rank, "_group_leaderboard_rank");
        Checks.checkNotNullParameter(_selection, "_selection");
        Checks.checkNotNullParameter(_slotPosition, "_slotPosition");
        Checks.checkNotNullParameter(_tour_id, "_tour_id");
        this.channelUrl = _channelUrl;
        this.channelCustomType = _channel_custom_type;
        this.channelMemberCount = _channel_member_count;
        this.groupLeaderboardRank = _group_leaderboard_rank;
        this.groupLeaderboardStatus = _group_leaderboard_status;
        this.isAdmin = _isAdmin;
        this.rankProgress = _rank_progress;
        this.selection = _selection;
        this.slotPosition = _slotPosition;
        this.source = _source;
        this.tourId = _tour_id;
    }

    @Override
    public Map<String, Object> toMap() {
        // Keys mix camelCase and snake_case exactly as written, so anything reading the map must
        // match these exact strings.
        Map map = new HashMap();
        map.put("eventName", "GroupLeaderboardButtonClicked");
        map.put("channelUrl", this.channelUrl.getChannelUrl());
        map.put("channel_custom_type", this.channelCustomType.getType());
        map.put("channel_member_count", this.channelMemberCount.getValue());
        map.put("group_leaderboard_rank", this.groupLeaderboardRank.getRank());
        // An optional value is read into a local once and added only if non-null, so an absent
        // field leaves no key rather than a null entry.
        LeaderboardStatus leaderboardStatus = this.groupLeaderboardStatus;
        if (leaderboardStatus != null) {
            map.put("group_leaderboard_status", leaderboardStatus.getStatus());
        }
        AdminStatus adminStatus = this.isAdmin;
        if (adminStatus != null) {
            map.put("isAdmin", adminStatus.getValue());
        }
        RankProgressString rankProgress2 = this.rankProgress;
        if (rankProgress2 != null) {
            map.put("rank_progress", rankProgress2.getValue());
        }
        // Required fields are unwrapped with no test because the constructor has already rejected
        // null for them.
        map.put("selection", this.selection.getValue());
        map.put("slotPosition", this.slotPosition.getPosition());
        Source source2 = this.source;
        if (source2 != null) {
            map.put("source", source2.getValue());
        }
        map.put("tour_id", this.tourId.getValue());
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupLeaderboardButtonClickedEvent)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch ends the check; the
        // field set matches hashCode's, which keeps equal events hashing alike.
        if (!Checks.areEqual(this.channelUrl, ((GroupLeaderboardButtonClickedEvent) other).channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.channelCustomType, ((GroupLeaderboardButtonClickedEvent) other).channelCustomType)) {
            return false;
        }
        if (!Checks.areEqual(this.channelMemberCount, ((GroupLeaderboardButtonClickedEvent) other).channelMemberCount)) {
            return false;
        }
        if (!Checks.areEqual(this.groupLeaderboardRank,
                ((GroupLeaderboardButtonClickedEvent) other).groupLeaderboardRank)) {
            return false;
        }
        if (!Checks.areEqual(this.groupLeaderboardStatus,
                ((GroupLeaderboardButtonClickedEvent) other).groupLeaderboardStatus)) {
            return false;
        }
        if (!Checks.areEqual(this.isAdmin, ((GroupLeaderboardButtonClickedEvent) other).isAdmin)) {
            return false;
        }
        if (!Checks.areEqual(this.rankProgress, ((GroupLeaderboardButtonClickedEvent) other).rankProgress)) {
            return false;
        }
        if (!Checks.areEqual(this.selection, ((GroupLeaderboardButtonClickedEvent) other).selection)) {
            return false;
        }
        if (!Checks.areEqual(this.slotPosition, ((GroupLeaderboardButtonClickedEvent) other).slotPosition)) {
            return false;
        }
        if (!Checks.areEqual(this.source, ((GroupLeaderboardButtonClickedEvent) other).source)) {
            return false;
        }
        if (Checks.areEqual(this.tourId, ((GroupLeaderboardButtonClickedEvent) other).tourId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A polynomial over all eleven hashes in declaration order, each step multiplying by 31
        // and adding the next hash (hashes 2 and 3 give 2 * 31 + 3 = 65), with 0 for a null
        // optional field; int overflow simply wraps.
        int result = this.channelUrl.hashCode();
        int result2 = this.channelCustomType.hashCode();
        int result3 = this.channelMemberCount.hashCode();
        int result4 = this.groupLeaderboardRank.hashCode();
        LeaderboardStatus leaderboardStatus = this.groupLeaderboardStatus;
        int statusHash = leaderboardStatus == null ? 0 : leaderboardStatus.hashCode();
        AdminStatus adminStatus = this.isAdmin;
        int adminHash = adminStatus == null ? 0 : adminStatus.hashCode();
        RankProgressString rankProgress2 = this.rankProgress;
        int progressHash = rankProgress2 == null ? 0 : rankProgress2.hashCode();
        int selectionHash = this.selection.hashCode();
        int slotHash = this.slotPosition.hashCode();
        Source source2 = this.source;
        int sourceHash = source2 == null ? 0 : source2.hashCode();
        return (((((((((result * 31 + result2) * 31 + result3) * 31 + result4) * 31 + statusHash) * 31 + adminHash)
                * 31 + progressHash) * 31 + selectionHash) * 31 + slotHash) * 31 + sourceHash) * 31
                + this.tourId.hashCode();
    }

    @Override
    public String toString() {
        // The labels carry the constructor parameter names rather than the field names.
        return "GroupLeaderboardButtonClicked(_channelUrl=" + this.channelUrl + ", _channel_custom_type="
                + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount
                + ", _group_leaderboard_rank=" + this.groupLeaderboardRank + ", _group_leaderboard_status="
                + this.groupLeaderboardStatus + ", _isAdmin=" + this.isAdmin + ", _rank_progress=" + this.rankProgress
                + ", _selection=" + this.selection + ", _slotPosition=" + this.slotPosition + ", _source="
                + this.source + ", _tour_id=" + this.tourId + ')';
    }
}
