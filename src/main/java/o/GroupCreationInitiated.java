/*
 * Analytics event for starting group creation, carrying an optional league id and round status
 * plus a required channel count, group count and source. invoke builds a new HashMap with the
 * event name and each field's value, adding leagueId and roundStatus only when they are present.
 * equals and hashCode cover all five fields in constructor order, and null optionals hash to 0.
 */
package o;

import common.ChannelCount;

import app.EventSource;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GroupCreationInitiated implements AnalyticsEvent {

    private final EventSource _source;

    private final ChannelCount _noOfChannels;

    private final GroupCount _noOfGroups;

    private final LeagueId _leagueId;

    private final Spread _roundStatus;

    public GroupCreationInitiated(LeagueId _leagueId, ChannelCount _noOfChannels, GroupCount _noOfGroups, Spread _roundStatus, EventSource _source) {
        // League id and round status are not checked and may be null; the other three throw on
        // null before any assignment.
        Intrinsics.checkNotNullParameter(_noOfChannels, "_noOfChannels");
        Intrinsics.checkNotNullParameter(_noOfGroups, "_noOfGroups");
        Intrinsics.checkNotNullParameter(_source, "_source");
        this._leagueId = _leagueId;
        this._noOfChannels = _noOfChannels;
        this._noOfGroups = _noOfGroups;
        this._roundStatus = _roundStatus;
        this._source = _source;
    }

    @Override // o.AnalyticsEvent
    public Map<String, Object> invoke() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "GroupCreationInitiated");
        LeagueId leagueId = this._leagueId;
        // A null league id leaves the key out of the map rather than mapping it to null.
        if (leagueId != null) {
            map.put("leagueId", leagueId.getValue());
        }
        // Channel count is read through getChannels and group count through valueOf, unlike the
        // getValue used for the other fields.
        map.put("noOfChannels", this._noOfChannels.getChannels());
        map.put("noOfGroups", this._noOfGroups.valueOf());
        Spread roundStatus = this._roundStatus;
        if (roundStatus != null) {
            map.put("roundStatus", roundStatus.getValue());
        }
        map.put("source", this._source.getValue());
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupCreationInitiated)) {
            return false;
        }
        GroupCreationInitiated groupCreationInitiated = (GroupCreationInitiated) obj;
        return Intrinsics.areEqual(this._leagueId, groupCreationInitiated._leagueId) && Intrinsics.areEqual(this._noOfChannels, groupCreationInitiated._noOfChannels) && Intrinsics.areEqual(this._noOfGroups, groupCreationInitiated._noOfGroups) && Intrinsics.areEqual(this._roundStatus, groupCreationInitiated._roundStatus) && Intrinsics.areEqual(this._source, groupCreationInitiated._source);
    }

    @Override
    public int hashCode() {
        LeagueId leagueId = this._leagueId;
        // Fields fold as ((((h1*31+h2)*31+h3)*31+h4)*31+h5); e.g. both optionals null and the
        // other three hashing to 1 gives ((0*31+1)*31+1)*31 = 992 here, then (992+0)*31+1 = 30753.
        int hashCode = (((((leagueId == null ? 0 : leagueId.hashCode()) * 31) + this._noOfChannels.hashCode()) * 31) + this._noOfGroups.hashCode()) * 31;
        Spread roundStatus = this._roundStatus;
        return ((hashCode + (roundStatus != null ? roundStatus.hashCode() : 0)) * 31) + this._source.hashCode();
    }

    @Override
    public String toString() {
        return "GroupCreationInitiated(_leagueId=" + this._leagueId + ", _noOfChannels=" + this._noOfChannels + ", _noOfGroups=" + this._noOfGroups + ", _roundStatus=" + this._roundStatus + ", _source=" + this._source + ')';
    }
}
