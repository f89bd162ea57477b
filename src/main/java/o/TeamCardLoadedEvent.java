/*
 * Immutable TeamCardLoaded event built from eleven wrapped values, one of which, snapshotId, may
 * be null. toMap flattens them into a map through each wrapper's getValue. equals, hashCode and
 * toString work on the wrappers themselves. All four methods allow snapshotId to be null and
 * handle that case.
 */
package o;

import app.TeamButtonStates;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TeamCardLoadedEvent implements TeamCardEvent {
    private final MonotonicCurveFit channelUrl;
    private final SplineSet$Sort creationFlow;
    private final CaptionFlag isCaption;
    private final MessageIdLong messageId;
    private final RoundId roundId;
    private final Spread roundStatus;
    private final Registry senderId;
    /**
     * The only field allowed to be null, because the constructor does not check it.
     */
    private final SnapshotId snapshotId;
    private final SportsName sportsName;
    private final TourId tourId;
    private final TeamButtonStates useThisTeambuttonStates;

    /**
     * Null-checks ten arguments and names each one by its underscored key in the exception
     * message, for example _message_id. snapshotId is skipped, so passing null for it is accepted.
     */
    public TeamCardLoadedEvent(MonotonicCurveFit channelUrl, SplineSet$Sort creationFlow, CaptionFlag isCaption, MessageIdLong messageId, RoundId roundId, Spread roundStatus, Registry senderId, SnapshotId snapshotId, SportsName sportsName, TourId tourId, TeamButtonStates useThisTeambuttonStates) {
        Intrinsics.checkNotNullParameter(channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(creationFlow, "_creationFlow");
        Intrinsics.checkNotNullParameter(isCaption, "_isCaption");
        Intrinsics.checkNotNullParameter(messageId, "_message_id");
        Intrinsics.checkNotNullParameter(roundId, "_roundId");
        Intrinsics.checkNotNullParameter(roundStatus, "_roundStatus");
        Intrinsics.checkNotNullParameter(senderId, "_senderId");
        Intrinsics.checkNotNullParameter(sportsName, "_sportsName");
        Intrinsics.checkNotNullParameter(tourId, "_tourId");
        Intrinsics.checkNotNullParameter(useThisTeambuttonStates, "_useThisTeambuttonStates");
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
        this.useThisTeambuttonStates = useThisTeambuttonStates;
    }

    @Override
    public Map<String, Object> toMap() {
        // This is a HashMap, so callers must not rely on key order. Each key is the event property
        // name, and messageId is written under message_id.
        Map<String, Object> hashMap = new HashMap<>();
        // Always present, so every map from this event carries its name alongside the fields.
        hashMap.put("eventName", "TeamCardLoaded");
        hashMap.put("channelUrl", this.channelUrl.getValue());
        hashMap.put("creationFlow", this.creationFlow.getValue());
        hashMap.put("isCaption", this.isCaption.getValue());
        hashMap.put("message_id", this.messageId.getValue());
        hashMap.put("roundId", this.roundId.getValue());
        hashMap.put("roundStatus", this.roundStatus.getValue());
        hashMap.put("senderId", this.senderId.getValue());
        // A null snapshotId leaves the key out instead of storing null. The map then has 11
        // entries (eventName plus ten fields) instead of 12.
        if (this.snapshotId != null) {
            hashMap.put("snapshotId", this.snapshotId.getValue());
        }
        hashMap.put("sportsName", this.sportsName.getValue());
        hashMap.put("tourId", this.tourId.getValue());
        hashMap.put("useThisTeambuttonStates", this.useThisTeambuttonStates.getValue());
        return hashMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamCardLoadedEvent)) {
            return false;
        }
        TeamCardLoadedEvent teamCardLoadedEvent = (TeamCardLoadedEvent) obj;
        // Intrinsics.areEqual is null-safe, which matters only for snapshotId, since every other
        // field is non-null after construction.
        if (!Intrinsics.areEqual(this.channelUrl, teamCardLoadedEvent.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationFlow, teamCardLoadedEvent.creationFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isCaption, teamCardLoadedEvent.isCaption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageId, teamCardLoadedEvent.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roundId, teamCardLoadedEvent.roundId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roundStatus, teamCardLoadedEvent.roundStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderId, teamCardLoadedEvent.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snapshotId, teamCardLoadedEvent.snapshotId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sportsName, teamCardLoadedEvent.sportsName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tourId, teamCardLoadedEvent.tourId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.useThisTeambuttonStates, teamCardLoadedEvent.useThisTeambuttonStates)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31, in the same order and over the same fields
        // that equals compares, so equal events get equal hashes.
        int hashCode = ((((((((((((this.channelUrl.hashCode() * 31) + this.creationFlow.hashCode()) * 31) + this.isCaption.hashCode()) * 31) + this.messageId.hashCode()) * 31) + this.roundId.hashCode()) * 31) + this.roundStatus.hashCode()) * 31) + this.senderId.hashCode()) * 31;
        SnapshotId snapshotId = this.snapshotId;
        // A null snapshotId adds 0 at its place, and the fold then continues with sportsName,
        // tourId and the button states. Int overflow simply wraps, as Java arithmetic does.
        return ((((((hashCode + (snapshotId == null ? 0 : snapshotId.hashCode())) * 31) + this.sportsName.hashCode()) * 31) + this.tourId.hashCode()) * 31) + this.useThisTeambuttonStates.hashCode();
    }

    @Override
    public String toString() {
        // String concatenation prints a missing snapshotId as _snapshotId=null. Each value appears
        // through its wrapper's own toString, not through getValue.
        return "TeamCardLoaded(_channelUrl=" + this.channelUrl + ", _creationFlow=" + this.creationFlow + ", _isCaption=" + this.isCaption + ", _message_id=" + this.messageId + ", _roundId=" + this.roundId + ", _roundStatus=" + this.roundStatus + ", _senderId=" + this.senderId + ", _snapshotId=" + this.snapshotId + ", _sportsName=" + this.sportsName + ", _tourId=" + this.tourId + ", _useThisTeambuttonStates=" + this.useThisTeambuttonStates + ')';
    }
}
