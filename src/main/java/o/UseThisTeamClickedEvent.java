/*
 * Models the UseThisTeamClicked analytics event as a bundle of 34 wrapped properties held in final
 * fields, built through either the full constructor or the bitmask one that blanks chosen optional
 * arguments. getProperties turns it into a map returned through the AnalyticsEvent interface: an
 * eventName entry, then one entry per non-null field keyed by the field's name and holding the
 * value unwrapped from its wrapper. Eleven fields are read with no null test and must be supplied;
 * the other 23 simply drop out of the map when null. equals, hashCode and toString all walk the
 * same 34 fields in declaration order.
 */
package o;

import app.SortingRank;

import app.SelectionIndex;
import app.Source;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes its data to callers of AnalyticsEvent only through getProperties; no field is reassigned
 * after construction, so repeated calls see the same references.
 */
public final class UseThisTeamClickedEvent implements AnalyticsEvent {
    /**
     * Each field holds a wrapper whose getValue, or getRank or getCount for two of them, supplies
     * the raw value placed in the map. A null in any of the 23 optional fields means its key is
     * left out entirely.
     */
    private final IntValue assistedYouToWin;
    private final ChannelUrl channelUrl;
    private final FavouritedBy favouritedBy;
    private final FavouritedByYou favouritedByYou;
    private final FilterSelection filterSelection;
    private final FormatExpert formatExpert;
    private final GuruId guruId;
    private final GuruRating guruRating;
    /**
     * Read through getRank rather than getValue when building properties, so its map entry is
     * whatever rank that wrapper reports.
     */
    private final SortingRank guruSortingRank;
    private final TeamCountInt guruTeamCount;
    private final applyTransform guruTeamId;
    private final GuruTeamType guruTeamType;
    private final SelectionOrder horizontalSelectionOrder;
    /**
     * Read through getCount rather than getValue, so the numberOfPicks entry is the count this
     * wrapper reports.
     */
    private final PickCount numberOfPicks;
    private final PaidFlag paidFlag;
    private final PickedByYou pickedByYou;
    private final PremiumFlag premiumFlag;
    private final Rank rank;
    private final RoundId roundId;
    private final SavedStrategyString savedStrategy;
    private final Section section;
    private final SectionOrderString sectionOrder;
    private final SelectionString selection;
    private final SelectionIndex selectionIndex;
    private final SenderId senderId;
    private final Slot slot;
    private final SnapshotId snapshotId;
    private final SortSelection sortSelection;
    private final Source source;
    private final SportsName sportsName;
    private final TpTeamId tPTeamId;
    private final TeamCardSortingRank teamCardSortingRank;
    private final TeamTag teamTag;
    private final TourId tourId;

    /**
     * Stores each argument reference as given, with no checks. favouritedByYou, filterSelection,
     * guruSortingRank, guruTeamCount, roundId, senderId, sortSelection, source, sportsName,
     * teamCardSortingRank and tourId must be non-null, because getProperties and hashCode call
     * methods on them without a null test; the other 23 may be null.
     */
    public UseThisTeamClickedEvent(IntValue _assistedYouToWin, ChannelUrl _channelUrl, FavouritedBy _favouritedBy, FavouritedByYou _favouritedByYou, FilterSelection _filterSelection, FormatExpert _formatExpert, GuruId _guruId, GuruRating _guruRating, SortingRank _guruSortingRank, TeamCountInt _guruTeamCount, applyTransform _guruTeamId, GuruTeamType _guruTeamType, SelectionOrder _horizontalSelectionOrder, PickCount _numberOfPicks, PaidFlag _paidFlag, PickedByYou _pickedByYou, PremiumFlag _premiumFlag, Rank _rank, RoundId _roundId, SavedStrategyString _savedStrategy, Section _section, SectionOrderString _sectionOrder, SelectionString _selection, SelectionIndex _selectionIndex, SenderId _senderId, Slot _slot, SnapshotId _snapshotId, SortSelection _sortSelection, Source _source, SportsName _sportsName, TpTeamId _tPTeamId, TeamCardSortingRank _teamCardSortingRank, TeamTag _teamTag, TourId _tourId) {
        this.assistedYouToWin = _assistedYouToWin;
        this.channelUrl = _channelUrl;
        this.favouritedBy = _favouritedBy;
        this.favouritedByYou = _favouritedByYou;
        this.filterSelection = _filterSelection;
        this.formatExpert = _formatExpert;
        this.guruId = _guruId;
        this.guruRating = _guruRating;
        this.guruSortingRank = _guruSortingRank;
        this.guruTeamCount = _guruTeamCount;
        this.guruTeamId = _guruTeamId;
        this.guruTeamType = _guruTeamType;
        this.horizontalSelectionOrder = _horizontalSelectionOrder;
        this.numberOfPicks = _numberOfPicks;
        this.paidFlag = _paidFlag;
        this.pickedByYou = _pickedByYou;
        this.premiumFlag = _premiumFlag;
        this.rank = _rank;
        this.roundId = _roundId;
        this.savedStrategy = _savedStrategy;
        this.section = _section;
        this.sectionOrder = _sectionOrder;
        this.selection = _selection;
        this.selectionIndex = _selectionIndex;
        this.senderId = _senderId;
        this.slot = _slot;
        this.snapshotId = _snapshotId;
        this.sortSelection = _sortSelection;
        this.source = _source;
        this.sportsName = _sportsName;
        this.tPTeamId = _tPTeamId;
        this.teamCardSortingRank = _teamCardSortingRank;
        this.teamTag = _teamTag;
        this.tourId = _tourId;
    }

    // Each set bit of i and i2 replaces the matching optional parameter with null.
    public UseThisTeamClickedEvent(IntValue assistedYouToWin, ChannelUrl channelUrl, FavouritedBy favouritedBy, FavouritedByYou favouritedByYou, FilterSelection filterSelection, FormatExpert formatExpert, GuruId guruId, GuruRating guruRating, SortingRank guruSortingRank, TeamCountInt guruTeamCount, applyTransform guruTeamId, GuruTeamType guruTeamType, SelectionOrder horizontalSelectionOrder, PickCount numberOfPicks, PaidFlag paidFlag, PickedByYou pickedByYou, PremiumFlag premiumFlag, Rank rank, RoundId roundId, SavedStrategyString savedStrategy, Section section, SectionOrderString sectionOrder, SelectionString selection, SelectionIndex selectionIndex, SenderId senderId, Slot slot, SnapshotId snapshotId, SortSelection sortSelection, Source source, SportsName sportsName, TpTeamId tPTeamId, TeamCardSortingRank teamCardSortingRank, TeamTag teamTag, TourId tourId, int i, int i2) {
        // Bits follow parameter position, 1 << n for the parameter at zero-based position n, with
        // teamTag moved to bit 1 of i2. The eleven required parameters have no bit tested, so they
        // pass through whatever the masks hold and can't be blanked this way. For example, i = 3
        // and i2 = 1 drop assistedYouToWin, channelUrl and teamTag and keep every other argument.
        this((i & 1) != 0 ? null : assistedYouToWin, (i & 2) != 0 ? null : channelUrl, (i & 4) != 0 ? null : favouritedBy, favouritedByYou, filterSelection, (i & 32) != 0 ? null : formatExpert, (i & 64) != 0 ? null : guruId, (i & 128) != 0 ? null : guruRating, guruSortingRank, guruTeamCount, (i & 1024) != 0 ? null : guruTeamId, (i & 2048) != 0 ? null : guruTeamType, (i & 4096) != 0 ? null : horizontalSelectionOrder, (i & 8192) != 0 ? null : numberOfPicks, (i & 16384) != 0 ? null : paidFlag, (32768 & i) != 0 ? null : pickedByYou, (65536 & i) != 0 ? null : premiumFlag, (131072 & i) != 0 ? null : rank, roundId, (524288 & i) != 0 ? null : savedStrategy, (1048576 & i) != 0 ? null : section, (2097152 & i) != 0 ? null : sectionOrder, (4194304 & i) != 0 ? null : selection, (8388608 & i) != 0 ? null : selectionIndex, senderId, (33554432 & i) != 0 ? null : slot, (67108864 & i) != 0 ? null : snapshotId, sortSelection, source, sportsName, (1073741824 & i) != 0 ? null : tPTeamId, teamCardSortingRank, (i2 & 1) != 0 ? null : teamTag, tourId);
    }

    /**
     * Builds a fresh HashMap on every call, so a caller can change the returned map without
     * touching this event. For example, an event whose 23 optional fields are all null yields 12
     * entries: eventName plus the eleven required ones.
     */
    @Override
    public Map<String, Object> getProperties() {
        HashMap params = new HashMap();
        // Fixed label identifying the event; it is put first, but a HashMap keeps no iteration
        // order, so its position in the map means nothing.
        params.put("eventName", "UseThisTeamClicked");
        // Reading the field into a local before the null test is the pattern used for each
        // optional field; the test decides whether the key appears at all, rather than mapping it
        // to null.
        IntValue assistedYouToWin = this.assistedYouToWin;
        if (assistedYouToWin != null) {
            params.put("assistedYouToWin", assistedYouToWin.getValue());
        }
        ChannelUrl channelUrl = this.channelUrl;
        if (channelUrl != null) {
            params.put("channelUrl", channelUrl.getValue());
        }
        FavouritedBy favouritedBy = this.favouritedBy;
        if (favouritedBy != null) {
            params.put("favouritedBy", favouritedBy.getValue());
        }
        // No null test here: favouritedByYou and filterSelection are required, and a null in
        // either throws NullPointerException on these lines.
        params.put("favouritedByYou", this.favouritedByYou.getValue());
        params.put("filterSelection", this.filterSelection.getValue());
        FormatExpert formatExpert = this.formatExpert;
        if (formatExpert != null) {
            params.put("formatExpert", formatExpert.getValue());
        }
        GuruId guruId = this.guruId;
        if (guruId != null) {
            params.put("guruId", guruId.getValue());
        }
        GuruRating guruRating = this.guruRating;
        if (guruRating != null) {
            params.put("guruRating", guruRating.getValue());
        }
        params.put("guruSortingRank", this.guruSortingRank.getRank());
        params.put("guruTeamCount", this.guruTeamCount.getValue());
        applyTransform guruTeamId = this.guruTeamId;
        if (guruTeamId != null) {
            params.put("guruTeamId", guruTeamId.getValue());
        }
        GuruTeamType guruTeamType = this.guruTeamType;
        if (guruTeamType != null) {
            params.put("guruTeamType", guruTeamType.getValue());
        }
        SelectionOrder horizontalSelectionOrder = this.horizontalSelectionOrder;
        if (horizontalSelectionOrder != null) {
            params.put("horizontalSelectionOrder", horizontalSelectionOrder.getValue());
        }
        PickCount numberOfPicks = this.numberOfPicks;
        if (numberOfPicks != null) {
            params.put("numberOfPicks", numberOfPicks.getCount());
        }
        PaidFlag paidFlag = this.paidFlag;
        if (paidFlag != null) {
            params.put("paidFlag", paidFlag.getValue());
        }
        PickedByYou pickedByYou = this.pickedByYou;
        if (pickedByYou != null) {
            params.put("pickedByYou", pickedByYou.getValue());
        }
        PremiumFlag premiumFlag = this.premiumFlag;
        if (premiumFlag != null) {
            params.put("premiumFlag", premiumFlag.getValue());
        }
        Rank rank = this.rank;
        if (rank != null) {
            params.put("rank", rank.getValue());
        }
        // A required field placed between optional ones; keys are put in the fields' declaration
        // order, the same order equals, hashCode and toString use.
        params.put("roundId", this.roundId.getValue());
        SavedStrategyString savedStrategy = this.savedStrategy;
        if (savedStrategy != null) {
            params.put("savedStrategy", savedStrategy.getValue());
        }
        Section section = this.section;
        if (section != null) {
            params.put("section", section.getValue());
        }
        SectionOrderString sectionOrder = this.sectionOrder;
        if (sectionOrder != null) {
            params.put("sectionOrder", sectionOrder.getValue());
        }
        SelectionString selection = this.selection;
        if (selection != null) {
            params.put("selection", selection.getValue());
        }
        SelectionIndex selectionIndex = this.selectionIndex;
        if (selectionIndex != null) {
            params.put("selectionIndex", selectionIndex.getValue());
        }
        // senderId is required like roundId; the bitmask constructor tests no bit for it, so it
        // always reaches here as passed.
        params.put("senderId", this.senderId.getValue());
        Slot slot = this.slot;
        if (slot != null) {
            params.put("slot", slot.getValue());
        }
        SnapshotId snapshotId = this.snapshotId;
        if (snapshotId != null) {
            params.put("snapshotId", snapshotId.getValue());
        }
        params.put("sortSelection", this.sortSelection.getValue());
        params.put("source", this.source.getValue());
        params.put("sportsName", this.sportsName.getValue());
        TpTeamId tPTeamId = this.tPTeamId;
        if (tPTeamId != null) {
            // The key is spelled tPTeamId, matching the field name exactly, capital P included.
            params.put("tPTeamId", tPTeamId.getValue());
        }
        // teamCardSortingRank would sit at the sign bit of i in the bitmask constructor, which
        // never tests that bit, so this field is always required.
        params.put("teamCardSortingRank", this.teamCardSortingRank.getValue());
        TeamTag teamTag = this.teamTag;
        if (teamTag != null) {
            params.put("teamTag", teamTag.getValue());
        }
        // tourId is the last required field; after it the map holds every non-null property and
        // goes back to the caller.
        params.put("tourId", this.tourId.getValue());
        return params;
    }

    /**
     * Equal only when every one of the 34 fields matches; Intrinsics.areEqual treats two nulls as
     * equal and null against non-null as different, otherwise delegating to the field's equals.
     * The chain stops at the first mismatch, and since the class is final the instanceof test
     * alone excludes other types and null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UseThisTeamClickedEvent)) {
            return false;
        }
        UseThisTeamClickedEvent useThisTeamClickedEvent = (UseThisTeamClickedEvent) other;
        if (!Intrinsics.areEqual(this.assistedYouToWin, useThisTeamClickedEvent.assistedYouToWin) || !Intrinsics.areEqual(this.channelUrl, useThisTeamClickedEvent.channelUrl) || !Intrinsics.areEqual(this.favouritedBy, useThisTeamClickedEvent.favouritedBy) || !Intrinsics.areEqual(this.favouritedByYou, useThisTeamClickedEvent.favouritedByYou) || !Intrinsics.areEqual(this.filterSelection, useThisTeamClickedEvent.filterSelection) || !Intrinsics.areEqual(this.formatExpert, useThisTeamClickedEvent.formatExpert) || !Intrinsics.areEqual(this.guruId, useThisTeamClickedEvent.guruId) || !Intrinsics.areEqual(this.guruRating, useThisTeamClickedEvent.guruRating) || !Intrinsics.areEqual(this.guruSortingRank, useThisTeamClickedEvent.guruSortingRank) || !Intrinsics.areEqual(this.guruTeamCount, useThisTeamClickedEvent.guruTeamCount) || !Intrinsics.areEqual(this.guruTeamId, useThisTeamClickedEvent.guruTeamId) || !Intrinsics.areEqual(this.guruTeamType, useThisTeamClickedEvent.guruTeamType) || !Intrinsics.areEqual(this.horizontalSelectionOrder, useThisTeamClickedEvent.horizontalSelectionOrder) || !Intrinsics.areEqual(this.numberOfPicks, useThisTeamClickedEvent.numberOfPicks) || !Intrinsics.areEqual(this.paidFlag, useThisTeamClickedEvent.paidFlag) || !Intrinsics.areEqual(this.pickedByYou, useThisTeamClickedEvent.pickedByYou) || !Intrinsics.areEqual(this.premiumFlag, useThisTeamClickedEvent.premiumFlag) || !Intrinsics.areEqual(this.rank, useThisTeamClickedEvent.rank) || !Intrinsics.areEqual(this.roundId, useThisTeamClickedEvent.roundId) || !Intrinsics.areEqual(this.savedStrategy, useThisTeamClickedEvent.savedStrategy) || !Intrinsics.areEqual(this.section, useThisTeamClickedEvent.section) || !Intrinsics.areEqual(this.sectionOrder, useThisTeamClickedEvent.sectionOrder) || !Intrinsics.areEqual(this.selection, useThisTeamClickedEvent.selection) || !Intrinsics.areEqual(this.selectionIndex, useThisTeamClickedEvent.selectionIndex) || !Intrinsics.areEqual(this.senderId, useThisTeamClickedEvent.senderId) || !Intrinsics.areEqual(this.slot, useThisTeamClickedEvent.slot) || !Intrinsics.areEqual(this.snapshotId, useThisTeamClickedEvent.snapshotId) || !Intrinsics.areEqual(this.sortSelection, useThisTeamClickedEvent.sortSelection) || !Intrinsics.areEqual(this.source, useThisTeamClickedEvent.source) || !Intrinsics.areEqual(this.sportsName, useThisTeamClickedEvent.sportsName) || !Intrinsics.areEqual(this.tPTeamId, useThisTeamClickedEvent.tPTeamId) || !Intrinsics.areEqual(this.teamCardSortingRank, useThisTeamClickedEvent.teamCardSortingRank) || !Intrinsics.areEqual(this.teamTag, useThisTeamClickedEvent.teamTag) || !Intrinsics.areEqual(this.tourId, useThisTeamClickedEvent.tourId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same 34 fields, in declaration order, into one int by multiplying the running
     * total by 31 and adding the next hash, so events that equals calls equal get equal hashes. A
     * null optional field contributes 0, while a null required field throws; int overflow wraps
     * silently, which does no harm to hashing.
     */
    @Override
    public int hashCode() {
        IntValue assistedYouToWin = this.assistedYouToWin;
        // The fold starts from the first field's hash with no seed: a null assistedYouToWin gives
        // 0, and if channelUrl hashes to 5 the next step gives (0 + 5) * 31 = 155.
        int hashCode = (assistedYouToWin != null ? assistedYouToWin.hashCode() : 0) * 31;
        ChannelUrl channelUrl = this.channelUrl;
        int hashCode2 = (hashCode + (channelUrl != null ? channelUrl.hashCode() : 0)) * 31;
        FavouritedBy favouritedBy = this.favouritedBy;
        int hashCode3 = (hashCode2 + (favouritedBy != null ? favouritedBy.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + this.favouritedByYou.hashCode()) * 31;
        int hashCode5 = (hashCode4 + this.filterSelection.hashCode()) * 31;
        FormatExpert formatExpert = this.formatExpert;
        int hashCode6 = (hashCode5 + (formatExpert != null ? formatExpert.hashCode() : 0)) * 31;
        GuruId guruId = this.guruId;
        int hashCode7 = (hashCode6 + (guruId != null ? guruId.hashCode() : 0)) * 31;
        GuruRating guruRating = this.guruRating;
        int hashCode8 = (hashCode7 + (guruRating != null ? guruRating.hashCode() : 0)) * 31;
        int hashCode9 = (hashCode8 + this.guruSortingRank.hashCode()) * 31;
        int hashCode10 = (hashCode9 + this.guruTeamCount.hashCode()) * 31;
        applyTransform guruTeamId = this.guruTeamId;
        int hashCode11 = (hashCode10 + (guruTeamId != null ? guruTeamId.hashCode() : 0)) * 31;
        GuruTeamType guruTeamType = this.guruTeamType;
        int hashCode12 = (hashCode11 + (guruTeamType != null ? guruTeamType.hashCode() : 0)) * 31;
        SelectionOrder horizontalSelectionOrder = this.horizontalSelectionOrder;
        int hashCode13 = (hashCode12 + (horizontalSelectionOrder != null ? horizontalSelectionOrder.hashCode() : 0)) * 31;
        PickCount numberOfPicks = this.numberOfPicks;
        int hashCode14 = (hashCode13 + (numberOfPicks != null ? numberOfPicks.hashCode() : 0)) * 31;
        PaidFlag paidFlag = this.paidFlag;
        int hashCode15 = (hashCode14 + (paidFlag != null ? paidFlag.hashCode() : 0)) * 31;
        PickedByYou pickedByYou = this.pickedByYou;
        int hashCode16 = (hashCode15 + (pickedByYou != null ? pickedByYou.hashCode() : 0)) * 31;
        PremiumFlag premiumFlag = this.premiumFlag;
        int hashCode17 = (hashCode16 + (premiumFlag != null ? premiumFlag.hashCode() : 0)) * 31;
        Rank rank = this.rank;
        int hashCode18 = (hashCode17 + (rank != null ? rank.hashCode() : 0)) * 31;
        int hashCode19 = (hashCode18 + this.roundId.hashCode()) * 31;
        SavedStrategyString savedStrategy = this.savedStrategy;
        int hashCode20 = (hashCode19 + (savedStrategy != null ? savedStrategy.hashCode() : 0)) * 31;
        Section section = this.section;
        int hashCode21 = (hashCode20 + (section != null ? section.hashCode() : 0)) * 31;
        SectionOrderString sectionOrder = this.sectionOrder;
        int hashCode22 = (hashCode21 + (sectionOrder != null ? sectionOrder.hashCode() : 0)) * 31;
        SelectionString selection = this.selection;
        int hashCode23 = (hashCode22 + (selection != null ? selection.hashCode() : 0)) * 31;
        SelectionIndex selectionIndex = this.selectionIndex;
        int hashCode24 = (hashCode23 + (selectionIndex != null ? selectionIndex.hashCode() : 0)) * 31;
        int hashCode25 = (hashCode24 + this.senderId.hashCode()) * 31;
        Slot slot = this.slot;
        int hashCode26 = (hashCode25 + (slot != null ? slot.hashCode() : 0)) * 31;
        SnapshotId snapshotId = this.snapshotId;
        int hashCode27 = (hashCode26 + (snapshotId != null ? snapshotId.hashCode() : 0)) * 31;
        int hashCode28 = (hashCode27 + this.sortSelection.hashCode()) * 31;
        int hashCode29 = (hashCode28 + this.source.hashCode()) * 31;
        int hashCode30 = (hashCode29 + this.sportsName.hashCode()) * 31;
        TpTeamId tPTeamId = this.tPTeamId;
        int hashCode31 = (hashCode30 + (tPTeamId != null ? tPTeamId.hashCode() : 0)) * 31;
        int hashCode32 = (hashCode31 + this.teamCardSortingRank.hashCode()) * 31;
        TeamTag teamTag = this.teamTag;
        int hashCode33 = (hashCode32 + (teamTag != null ? teamTag.hashCode() : 0)) * 31;
        // The last field is added without the trailing multiply, ending the fold.
        return hashCode33 + this.tourId.hashCode();
    }

    /**
     * Lists all 34 fields in declaration order under their constructor parameter names with
     * leading underscores; the prefix is the event name UseThisTeamClicked rather than the class
     * name, and null fields print as null.
     */
    @Override
    public String toString() {
        return "UseThisTeamClicked(_assistedYouToWin=" + this.assistedYouToWin + ", _channelUrl=" + this.channelUrl + ", _favouritedBy=" + this.favouritedBy + ", _favouritedByYou=" + this.favouritedByYou + ", _filterSelection=" + this.filterSelection + ", _formatExpert=" + this.formatExpert + ", _guruId=" + this.guruId + ", _guruRating=" + this.guruRating + ", _guruSortingRank=" + this.guruSortingRank + ", _guruTeamCount=" + this.guruTeamCount + ", _guruTeamId=" + this.guruTeamId + ", _guruTeamType=" + this.guruTeamType + ", _horizontalSelectionOrder=" + this.horizontalSelectionOrder + ", _numberOfPicks=" + this.numberOfPicks + ", _paidFlag=" + this.paidFlag + ", _pickedByYou=" + this.pickedByYou + ", _premiumFlag=" + this.premiumFlag + ", _rank=" + this.rank + ", _roundId=" + this.roundId + ", _savedStrategy=" + this.savedStrategy + ", _section=" + this.section + ", _sectionOrder=" + this.sectionOrder + ", _selection=" + this.selection + ", _selectionIndex=" + this.selectionIndex + ", _senderId=" + this.senderId + ", _slot=" + this.slot + ", _snapshotId=" + this.snapshotId + ", _sortSelection=" + this.sortSelection + ", _source=" + this.source + ", _sportsName=" + this.sportsName + ", _tPTeamId=" + this.tPTeamId + ", _teamCardSortingRank=" + this.teamCardSortingRank + ", _teamTag=" + this.teamTag + ", _tourId=" + this.tourId + ")";
    }
}
