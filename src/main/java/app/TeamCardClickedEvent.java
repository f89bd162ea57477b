/*
 * Immutable analytics event named TeamCardClicked, built from eleven typed wrapper values.
 * getProperties turns them into a new string-keyed map under fixed property names, and equals,
 * hashCode and toString treat all eleven fields as the event's value. Only snapshotId is optional:
 * the constructor skips its check, and getProperties leaves its key out when it is null.
 */
package app;

import o.SplineSet$Sort;
import o.CaptionFlag;
import o.MessageIdLong;
import o.Spread;
import o.TourIdValue;

import java.util.HashMap;
import java.util.Map;

public final class TeamCardClickedEvent implements AnalyticsEvent {

    private final ChannelUrl channelUrl;
    private final SplineSet$Sort creationFlow;
    private final CaptionFlag isCaption;
    private final MessageIdLong messageId;
    private final RoundId roundId;
    private final Spread roundStatus;
    private final SenderId senderId;
    private final SnapshotId snapshotId;
    private final SportsName sportsName;
    private final TourIdValue tourId;
    private final TeamButtonStates teamButtonStates;

    /**
     * Ten parameters go through Checks.checkNotNullParameter; the check for teamButtonStates
     * reports the name _useThisTeambuttonStates, matching its property key.
     */
    public TeamCardClickedEvent(ChannelUrl channelUrl, SplineSet$Sort creationFlow, CaptionFlag isCaption, MessageIdLong messageId, RoundId roundId, Spread roundStatus, SenderId senderId, SnapshotId snapshotId, SportsName sportsName, TourIdValue tourId, TeamButtonStates teamButtonStates) {
        Checks.checkNotNullParameter(channelUrl, "_channelUrl");
        Checks.checkNotNullParameter(creationFlow, "_creationFlow");
        Checks.checkNotNullParameter(isCaption, "_isCaption");
        Checks.checkNotNullParameter(messageId, "_message_id");
        Checks.checkNotNullParameter(roundId, "_roundId");
        Checks.checkNotNullParameter(roundStatus, "_roundStatus");
        Checks.checkNotNullParameter(senderId, "_senderId");
        Checks.checkNotNullParameter(sportsName, "_sportsName");
        Checks.checkNotNullParameter(tourId, "_tourId");
        Checks.checkNotNullParameter(teamButtonStates, "_useThisTeambuttonStates");
        this.channelUrl = channelUrl;
        this.creationFlow = creationFlow;
        this.isCaption = isCaption;
        this.messageId = messageId;
        this.roundId = roundId;
        this.roundStatus = roundStatus;
        this.senderId = senderId;
        this.snapshotId = snapshotId;
        this.sportsName = sportsName;
        this.tourId = tourId;
        this.teamButtonStates = teamButtonStates;
    }

    @Override
    public Map<String, Object> getProperties() {
        // Holds twelve entries, eventName included, when snapshotId is set, and eleven otherwise.
        Map<String, Object> properties = new HashMap<>();
        properties.put("eventName", "TeamCardClicked");
        properties.put("channelUrl", this.channelUrl.getValue());
        properties.put("creationFlow", this.creationFlow.getValue());
        properties.put("isCaption", this.isCaption.getValue());
        properties.put("message_id", this.messageId.getValue());
        properties.put("roundId", this.roundId.getValue());
        properties.put("roundStatus", this.roundStatus.getValue());
        properties.put("senderId", this.senderId.getValue());
        // A null snapshotId leaves the key absent instead of mapping it to null.
        SnapshotId snapshotId = this.snapshotId;
        if (snapshotId != null) {
            properties.put("snapshotId", snapshotId.getValue());
        }
        properties.put("sportsName", this.sportsName.getValue());
        properties.put("tourId", this.tourId.getValue());
        properties.put("useThisTeambuttonStates", this.teamButtonStates.getValue());
        return properties;
    }

    /**
     * Checks the eleven fields in declaration order and returns false at the first one that
     * Checks.areEqual rejects.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamCardClickedEvent)) {
            return false;
        }
        TeamCardClickedEvent other = (TeamCardClickedEvent) obj;
        if (!Checks.areEqual(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.creationFlow, other.creationFlow)) {
            return false;
        }
        if (!Checks.areEqual(this.isCaption, other.isCaption)) {
            return false;
        }
        if (!Checks.areEqual(this.messageId, other.messageId)) {
            return false;
        }
        if (!Checks.areEqual(this.roundId, other.roundId)) {
            return false;
        }
        if (!Checks.areEqual(this.roundStatus, other.roundStatus)) {
            return false;
        }
        if (!Checks.areEqual(this.senderId, other.senderId)) {
            return false;
        }
        if (!Checks.areEqual(this.snapshotId, other.snapshotId)) {
            return false;
        }
        if (!Checks.areEqual(this.sportsName, other.sportsName)) {
            return false;
        }
        if (!Checks.areEqual(this.tourId, other.tourId)) {
            return false;
        }
        if (!Checks.areEqual(this.teamButtonStates, other.teamButtonStates)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31; hashCode2 to hashCode7 are the
     * same fold written in steps. For example, channelUrl hash 2 and creationFlow hash 5 give
     * 2*31+5 = 67 before the next multiply.
     */
    public int hashCode() {
        int hashCode = this.channelUrl.hashCode() * 31;
        int hashCode2 = this.creationFlow.hashCode();
        int hashCode3 = this.isCaption.hashCode();
        int hashCode4 = this.messageId.hashCode();
        int hashCode5 = (((((((hashCode + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + this.roundId.hashCode()) * 31;
        int hashCode6 = this.roundStatus.hashCode();
        int hashCode7 = (((hashCode5 + hashCode6) * 31) + this.senderId.hashCode()) * 31;
        SnapshotId snapshotId = this.snapshotId;
        // A null snapshotId adds 0, and each later field multiplies the running value by 31 before
        // adding its own hash; int overflow wraps.
        return ((((((hashCode7 + (snapshotId == null ? 0 : snapshotId.hashCode())) * 31) + this.sportsName.hashCode()) * 31) + this.tourId.hashCode()) * 31) + this.teamButtonStates.hashCode();
    }

    /**
     * Prints a null snapshotId as "null", whereas getProperties omits it.
     */
    public String toString() {
        return "TeamCardClicked(_channelUrl=" + this.channelUrl + ", _creationFlow=" + this.creationFlow + ", _isCaption=" + this.isCaption + ", _message_id=" + this.messageId + ", _roundId=" + this.roundId + ", _roundStatus=" + this.roundStatus + ", _senderId=" + this.senderId + ", _snapshotId=" + this.snapshotId + ", _sportsName=" + this.sportsName + ", _tourId=" + this.tourId + ", _useThisTeambuttonStates=" + this.teamButtonStates + ')';
    }
}
