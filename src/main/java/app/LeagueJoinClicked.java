/*
 * Holds the thirty-four properties of a LeagueJoinClicked analytics event as wrapper objects and
 * turns them into a flat string-keyed map through toMap, which puts an eventName entry first.
 * Nineteen properties are checked in the main constructor and the other fifteen may be null. The
 * mask constructor lets a caller null out any of those fifteen in one call before it delegates.
 * equals, hashCode and toString each walk the same fields in declaration order, so two events
 * built from equal wrappers are equal and hash alike. No field changes after construction.
 */
package app;

import o.LinearCurveFit;
import o.ChannelMemberCount;
import o.CollectionId;
import o.ContestId;
import o.SplineSet;
import o.ContestSize;
import o.SplineSet$CustomSpline;
import o.EntryFee;
import o.NetworkFlag;
import o.MultiEntryFlag;
import o.NetworkLabel;
import o.QuantityInt;
import o.suggested;
import o.TourIdValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Each field holds one wrapper, and toMap reads its raw value through that wrapper's value() or
 * getValue() accessor. The accessor name differs by type, so a new field must use whichever one
 * its type provides.
 */
public final class LeagueJoinClicked implements AnalyticsEvent {

    /**
     * Fields follow the constructor's parameter order. contestList, bundleRank, channelUrl,
     * channelCustomType, channelMemberCount, collectionId, contestType, hasNetwork, inviteCode,
     * isBundle, isConfirmed, isMultiEntry, networkCount, networkLabel and prizeAmount are the
     * fifteen that may hold null. toMap and hashCode test exactly these for null before use.
     */
    private final ContestList contestList;
    private final BehaviourString behaviour;
    private final LinearCurveFit bundleRank;
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final CollectionId collectionId;
    private final ContestCategory contestCategory;
    private final ContestId contestId;
    private final SplineSet contestPage;
    private final ContestSize contestSize;
    private final ContestType contestType;
    private final CurrentFirstPrize currentFirstPrize;
    private final SplineSet$CustomSpline currentNoOfWinners;
    private final CurrentSize currentSize;
    private final EntryFee entryFee;
    private final NetworkFlag hasNetwork;
    private final InviteCode inviteCode;
    private final IsAdmin isAdmin;
    private final IsBundle isBundle;
    private final IsConfirmed isConfirmed;
    private final IsGuaranteedPlus isGuaranteedPlus;
    private final MultiEntryFlag isMultiEntry;
    private final IsRejoin isRejoin;
    private final LeagueJoinSource leagueJoinSource;
    private final Mode mode;
    private final NetworkCount networkCount;
    private final NetworkLabel networkLabel;
    private final PrizeAmount prizeAmount;
    private final QuantityInt quantity;
    private final RoundId roundId;
    private final suggested sectionID;
    private final SectionSequenceNumber sectionSequenceNumber;
    private final TourIdValue tourId;

    /**
     * Only the nineteen arguments passed to Checks.checkNotNullParameter are checked. The fifteen
     * others may be null, and a null one later shows up as a missing map key, a 0 hash term and
     * the text null in toString.
     */
    public LeagueJoinClicked(ContestList contestList, BehaviourString behaviour, LinearCurveFit bundleRank, ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, CollectionId collectionId, ContestCategory contestCategory, ContestId contestId, SplineSet contestPage, ContestSize contestSize, ContestType contestType, CurrentFirstPrize currentFirstPrize, SplineSet$CustomSpline currentNoOfWinners, CurrentSize currentSize, EntryFee entryFee, NetworkFlag hasNetwork, InviteCode inviteCode, IsAdmin isAdmin, IsBundle isBundle, IsConfirmed isConfirmed, IsGuaranteedPlus isGuaranteedPlus, MultiEntryFlag isMultiEntry, IsRejoin isRejoin, LeagueJoinSource leagueJoinSource, Mode mode, NetworkCount networkCount, NetworkLabel networkLabel, PrizeAmount prizeAmount, QuantityInt quantity, RoundId roundId, suggested sectionID, SectionSequenceNumber sectionSequenceNumber, TourIdValue tourId) {
        // Each check receives the argument and a label made of an underscore and the property
        // name, the same labels toString prints. All checks run before the first field assignment.
        Checks.checkNotNullParameter(behaviour, "_behaviour");
        Checks.checkNotNullParameter(contestCategory, "_contestCategory");
        Checks.checkNotNullParameter(contestId, "_contestId");
        Checks.checkNotNullParameter(contestPage, "_contestPage");
        Checks.checkNotNullParameter(contestSize, "_contestSize");
        Checks.checkNotNullParameter(currentFirstPrize, "_currentFirstPrize");
        Checks.checkNotNullParameter(currentNoOfWinners, "_currentNoOfWinners");
        Checks.checkNotNullParameter(currentSize, "_currentSize");
        Checks.checkNotNullParameter(entryFee, "_entryFee");
        Checks.checkNotNullParameter(isAdmin, "_isAdmin");
        Checks.checkNotNullParameter(isGuaranteedPlus, "_isGuaranteedPlus");
        Checks.checkNotNullParameter(isRejoin, "_isRejoin");
        Checks.checkNotNullParameter(leagueJoinSource, "_leagueJoinSource");
        Checks.checkNotNullParameter(mode, "_mode");
        Checks.checkNotNullParameter(quantity, "_quantity");
        Checks.checkNotNullParameter(roundId, "_roundId");
        Checks.checkNotNullParameter(sectionID, "_sectionID");
        Checks.checkNotNullParameter(sectionSequenceNumber, "_sectionSequenceNumber");
        Checks.checkNotNullParameter(tourId, "_tourId");
        // Every field is final, so the references that equals, hashCode and toMap read cannot
        // change after this point.
        this.contestList = contestList;
        this.behaviour = behaviour;
        this.bundleRank = bundleRank;
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.collectionId = collectionId;
        this.contestCategory = contestCategory;
        this.contestId = contestId;
        this.contestPage = contestPage;
        this.contestSize = contestSize;
        this.contestType = contestType;
        this.currentFirstPrize = currentFirstPrize;
        this.currentNoOfWinners = currentNoOfWinners;
        this.currentSize = currentSize;
        this.entryFee = entryFee;
        this.hasNetwork = hasNetwork;
        this.inviteCode = inviteCode;
        this.isAdmin = isAdmin;
        this.isBundle = isBundle;
        this.isConfirmed = isConfirmed;
        this.isGuaranteedPlus = isGuaranteedPlus;
        this.isMultiEntry = isMultiEntry;
        this.isRejoin = isRejoin;
        this.leagueJoinSource = leagueJoinSource;
        this.mode = mode;
        this.networkCount = networkCount;
        this.networkLabel = networkLabel;
        this.prizeAmount = prizeAmount;
        this.quantity = quantity;
        this.roundId = roundId;
        this.sectionID = sectionID;
        this.sectionSequenceNumber = sectionSequenceNumber;
        this.tourId = tourId;
    }

    /* Each set bit of mask makes the optional argument at that position null. */
    public LeagueJoinClicked(ContestList contestList, BehaviourString behaviour, LinearCurveFit bundleRank, ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, CollectionId collectionId, ContestCategory contestCategory, ContestId contestId, SplineSet contestPage, ContestSize contestSize, ContestType contestType, CurrentFirstPrize currentFirstPrize, SplineSet$CustomSpline currentNoOfWinners, CurrentSize currentSize, EntryFee entryFee, NetworkFlag hasNetwork, InviteCode inviteCode, IsAdmin isAdmin, IsBundle isBundle, IsConfirmed isConfirmed, IsGuaranteedPlus isGuaranteedPlus, MultiEntryFlag isMultiEntry, IsRejoin isRejoin, LeagueJoinSource leagueJoinSource, Mode mode, NetworkCount networkCount, NetworkLabel networkLabel, PrizeAmount prizeAmount, QuantityInt quantity, RoundId roundId, suggested sectionID, SectionSequenceNumber sectionSequenceNumber, TourIdValue tourId, int mask) {
        // Bit n stands for the parameter at position n counted from 0, so only the fifteen
        // optional positions are tested: bits 0, 2 to 6, 11, 16, 17, 19, 20, 22 and 26 to 28. For
        // example, mask 5 (bits 0 and 2) passes null for contestList and bundleRank and forwards
        // everything else. Bits at required positions, such as bit 1 (value 2) for behaviour, are
        // ignored, and mask 0 forwards all arguments unchanged.
        this((mask & 1) != 0 ? null : contestList, behaviour, (mask & 4) != 0 ? null : bundleRank, (mask & 8) != 0 ? null : channelUrl, (mask & 16) != 0 ? null : channelCustomType, (mask & 32) != 0 ? null : channelMemberCount, (mask & 64) != 0 ? null : collectionId, contestCategory, contestId, contestPage, contestSize, (mask & 2048) != 0 ? null : contestType, currentFirstPrize, currentNoOfWinners, currentSize, entryFee, (mask & 65536) != 0 ? null : hasNetwork, (mask & 131072) != 0 ? null : inviteCode, isAdmin, (mask & 524288) != 0 ? null : isBundle, (mask & 1048576) != 0 ? null : isConfirmed, isGuaranteedPlus, (mask & 4194304) != 0 ? null : isMultiEntry, isRejoin, leagueJoinSource, mode, (mask & 67108864) != 0 ? null : networkCount, (mask & 134217728) != 0 ? null : networkLabel, (mask & 268435456) != 0 ? null : prizeAmount, quantity, roundId, sectionID, sectionSequenceNumber, tourId);
    }

    /**
     * Builds a new HashMap on every call, so each caller gets its own map. It holds between 20 and
     * 35 entries: eventName, the nineteen required properties and whichever optional ones are
     * non-null. HashMap keeps no insertion order, so iteration does not follow the put order here.
     */
    @Override // app.Event
    public Map<String, Object> toMap() {
        HashMap hashMap = new HashMap();
        // The event name sits under its own key next to the property keys, and no property key is
        // eventName, so it is never overwritten.
        hashMap.put("eventName", "LeagueJoinClicked");
        ContestList contestList = this.contestList;
        // A null optional property leaves its key absent rather than mapping it to null, so a
        // missing key means the property was null.
        if (contestList != null) {
            // The key is ContestList with a capital C, unlike the camelCase spelling of the other
            // keys.
            hashMap.put("ContestList", contestList.value());
        }
        // Required properties are read without a null test, relying on the constructor's checks.
        hashMap.put("behaviour", this.behaviour.getValue());
        LinearCurveFit bundleRank = this.bundleRank;
        if (bundleRank != null) {
            // Several keys are snake_case (bundle_rank, channel_custom_type, channel_member_count,
            // has_network, network_count, network_label) while their fields are camelCase.
            // Renaming a field therefore does not change its key.
            hashMap.put("bundle_rank", bundleRank.getValue());
        }
        ChannelUrl channelUrl = this.channelUrl;
        if (channelUrl != null) {
            hashMap.put("channelUrl", channelUrl.value());
        }
        ChannelCustomType channelCustomType = this.channelCustomType;
        if (channelCustomType != null) {
            hashMap.put("channel_custom_type", channelCustomType.value());
        }
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            hashMap.put("channel_member_count", channelMemberCount.getValue());
        }
        CollectionId collectionId = this.collectionId;
        if (collectionId != null) {
            hashMap.put("collectionId", collectionId.getValue());
        }
        hashMap.put("contestCategory", this.contestCategory.value());
        hashMap.put("contestId", this.contestId.getValue());
        hashMap.put("contestPage", this.contestPage.getValue());
        hashMap.put("contestSize", this.contestSize.getValue());
        ContestType contestType = this.contestType;
        if (contestType != null) {
            hashMap.put("contestType", contestType.value());
        }
        hashMap.put("currentFirstPrize", this.currentFirstPrize.value());
        hashMap.put("currentNoOfWinners", this.currentNoOfWinners.getValue());
        hashMap.put("currentSize", this.currentSize.value());
        hashMap.put("entryFee", this.entryFee.getValue());
        NetworkFlag hasNetwork = this.hasNetwork;
        if (hasNetwork != null) {
            hashMap.put("has_network", hasNetwork.getValue());
        }
        InviteCode inviteCode = this.inviteCode;
        if (inviteCode != null) {
            hashMap.put("inviteCode", inviteCode.value());
        }
        hashMap.put("isAdmin", this.isAdmin.value());
        IsBundle isBundle = this.isBundle;
        if (isBundle != null) {
            hashMap.put("isBundle", isBundle.value());
        }
        IsConfirmed isConfirmed = this.isConfirmed;
        if (isConfirmed != null) {
            hashMap.put("isConfirmed", isConfirmed.value());
        }
        // isGuaranteedPlus and isRejoin are required, while the neighbouring isBundle, isConfirmed
        // and isMultiEntry are optional, so only some of the is-prefixed keys are guaranteed to
        // appear.
        hashMap.put("isGuaranteedPlus", this.isGuaranteedPlus.value());
        MultiEntryFlag isMultiEntry = this.isMultiEntry;
        if (isMultiEntry != null) {
            hashMap.put("isMultiEntry", isMultiEntry.getValue());
        }
        hashMap.put("isRejoin", this.isRejoin.value());
        hashMap.put("leagueJoinSource", this.leagueJoinSource.value());
        hashMap.put("mode", this.mode.value());
        NetworkCount networkCount = this.networkCount;
        if (networkCount != null) {
            hashMap.put("network_count", networkCount.value());
        }
        NetworkLabel networkLabel = this.networkLabel;
        if (networkLabel != null) {
            hashMap.put("network_label", networkLabel.getValue());
        }
        PrizeAmount prizeAmount = this.prizeAmount;
        if (prizeAmount != null) {
            hashMap.put("prizeAmount", prizeAmount.value());
        }
        // quantity, roundId, sectionID, sectionSequenceNumber and tourId are all required, so the
        // last five keys are always present.
        hashMap.put("quantity", this.quantity.getValue());
        hashMap.put("roundId", this.roundId.value());
        hashMap.put("sectionID", this.sectionID.value());
        hashMap.put("sectionSequenceNumber", this.sectionSequenceNumber.value());
        hashMap.put("tourId", this.tourId.getValue());
        return hashMap;
    }

    /**
     * Two events are equal only when all 34 fields match under Checks.areEqual. Fields are
     * compared in declaration order, and the method stops at the first difference. The instanceof
     * test also rejects null, and since the class is final no subclass can make the comparison
     * one-sided.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeagueJoinClicked)) {
            return false;
        }
        LeagueJoinClicked other = (LeagueJoinClicked) obj;
        if (!Checks.areEqual(this.contestList, other.contestList)) {
            return false;
        }
        if (!Checks.areEqual(this.behaviour, other.behaviour)) {
            return false;
        }
        if (!Checks.areEqual(this.bundleRank, other.bundleRank)) {
            return false;
        }
        if (!Checks.areEqual(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.channelCustomType, other.channelCustomType)) {
            return false;
        }
        if (!Checks.areEqual(this.channelMemberCount, other.channelMemberCount)) {
            return false;
        }
        if (!Checks.areEqual(this.collectionId, other.collectionId)) {
            return false;
        }
        if (!Checks.areEqual(this.contestCategory, other.contestCategory)) {
            return false;
        }
        if (!Checks.areEqual(this.contestId, other.contestId)) {
            return false;
        }
        if (!Checks.areEqual(this.contestPage, other.contestPage)) {
            return false;
        }
        if (!Checks.areEqual(this.contestSize, other.contestSize)) {
            return false;
        }
        if (!Checks.areEqual(this.contestType, other.contestType)) {
            return false;
        }
        if (!Checks.areEqual(this.currentFirstPrize, other.currentFirstPrize)) {
            return false;
        }
        if (!Checks.areEqual(this.currentNoOfWinners, other.currentNoOfWinners)) {
            return false;
        }
        if (!Checks.areEqual(this.currentSize, other.currentSize)) {
            return false;
        }
        if (!Checks.areEqual(this.entryFee, other.entryFee)) {
            return false;
        }
        if (!Checks.areEqual(this.hasNetwork, other.hasNetwork)) {
            return false;
        }
        if (!Checks.areEqual(this.inviteCode, other.inviteCode)) {
            return false;
        }
        if (!Checks.areEqual(this.isAdmin, other.isAdmin)) {
            return false;
        }
        if (!Checks.areEqual(this.isBundle, other.isBundle)) {
            return false;
        }
        if (!Checks.areEqual(this.isConfirmed, other.isConfirmed)) {
            return false;
        }
        if (!Checks.areEqual(this.isGuaranteedPlus, other.isGuaranteedPlus)) {
            return false;
        }
        if (!Checks.areEqual(this.isMultiEntry, other.isMultiEntry)) {
            return false;
        }
        if (!Checks.areEqual(this.isRejoin, other.isRejoin)) {
            return false;
        }
        if (!Checks.areEqual(this.leagueJoinSource, other.leagueJoinSource)) {
            return false;
        }
        if (!Checks.areEqual(this.mode, other.mode)) {
            return false;
        }
        if (!Checks.areEqual(this.networkCount, other.networkCount)) {
            return false;
        }
        if (!Checks.areEqual(this.networkLabel, other.networkLabel)) {
            return false;
        }
        if (!Checks.areEqual(this.prizeAmount, other.prizeAmount)) {
            return false;
        }
        if (!Checks.areEqual(this.quantity, other.quantity)) {
            return false;
        }
        if (!Checks.areEqual(this.roundId, other.roundId)) {
            return false;
        }
        if (!Checks.areEqual(this.sectionID, other.sectionID)) {
            return false;
        }
        if (!Checks.areEqual(this.sectionSequenceNumber, other.sectionSequenceNumber)) {
            return false;
        }
        // tourId is the last field compared. A field added to the class has to be added here, in
        // hashCode and in toMap, to keep the three consistent.
        if (!Checks.areEqual(this.tourId, other.tourId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the 34 field hashes in declaration order with a multiply-by-31 step, so equal fields
     * give equal hashes, as equals requires. A null optional field contributes 0, and int overflow
     * simply wraps.
     */
    public int hashCode() {
        ContestList contestList = this.contestList;
        // i starts at 0 and becomes prizeAmount's hash only when prizeAmount is non-null. It is
        // the 29th term in the fold.
        int i = 0;
        int hashCode = contestList == null ? 0 : contestList.hashCode();
        int hashCode2 = this.behaviour.hashCode();
        LinearCurveFit bundleRank = this.bundleRank;
        int hashCode3 = bundleRank == null ? 0 : bundleRank.hashCode();
        ChannelUrl channelUrl = this.channelUrl;
        int hashCode4 = channelUrl == null ? 0 : channelUrl.hashCode();
        ChannelCustomType channelCustomType = this.channelCustomType;
        int hashCode5 = channelCustomType == null ? 0 : channelCustomType.hashCode();
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        int hashCode6 = channelMemberCount == null ? 0 : channelMemberCount.hashCode();
        CollectionId collectionId = this.collectionId;
        int hashCode7 = collectionId == null ? 0 : collectionId.hashCode();
        int hashCode8 = this.contestCategory.hashCode();
        int hashCode9 = this.contestId.hashCode();
        int hashCode10 = this.contestPage.hashCode();
        int hashCode11 = this.contestSize.hashCode();
        ContestType contestType = this.contestType;
        int hashCode12 = contestType == null ? 0 : contestType.hashCode();
        int hashCode13 = this.currentFirstPrize.hashCode();
        int hashCode14 = this.currentNoOfWinners.hashCode();
        int hashCode15 = this.currentSize.hashCode();
        int hashCode16 = this.entryFee.hashCode();
        NetworkFlag hasNetwork = this.hasNetwork;
        int hashCode17 = hasNetwork == null ? 0 : hasNetwork.hashCode();
        InviteCode inviteCode = this.inviteCode;
        int hashCode18 = inviteCode == null ? 0 : inviteCode.hashCode();
        int hashCode19 = this.isAdmin.hashCode();
        IsBundle isBundle = this.isBundle;
        int hashCode20 = isBundle == null ? 0 : isBundle.hashCode();
        IsConfirmed isConfirmed = this.isConfirmed;
        int hashCode21 = isConfirmed == null ? 0 : isConfirmed.hashCode();
        int hashCode22 = this.isGuaranteedPlus.hashCode();
        MultiEntryFlag isMultiEntry = this.isMultiEntry;
        int hashCode23 = isMultiEntry == null ? 0 : isMultiEntry.hashCode();
        int hashCode24 = this.isRejoin.hashCode();
        int hashCode25 = this.leagueJoinSource.hashCode();
        int hashCode26 = this.mode.hashCode();
        NetworkCount networkCount = this.networkCount;
        int hashCode27 = networkCount == null ? 0 : networkCount.hashCode();
        NetworkLabel networkLabel = this.networkLabel;
        int hashCode28 = networkLabel == null ? 0 : networkLabel.hashCode();
        PrizeAmount prizeAmount = this.prizeAmount;
        if (prizeAmount != null) {
            i = prizeAmount.hashCode();
        }
        // Each step computes running*31 + next, starting from contestList's hash. On the tail: if
        // the running value before sectionSequenceNumber is a, that field hashes to s and tourId
        // to t, the result is (a*31 + s)*31 + t. With a = 0, s = 1 and t = 2, that is 33.
        return (((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + hashCode10) * 31) + hashCode11) * 31) + hashCode12) * 31) + hashCode13) * 31) + hashCode14) * 31) + hashCode15) * 31) + hashCode16) * 31) + hashCode17) * 31) + hashCode18) * 31) + hashCode19) * 31) + hashCode20) * 31) + hashCode21) * 31) + hashCode22) * 31) + hashCode23) * 31) + hashCode24) * 31) + hashCode25) * 31) + hashCode26) * 31) + hashCode27) * 31) + hashCode28) * 31) + i) * 31) + this.quantity.hashCode()) * 31) + this.roundId.hashCode()) * 31) + this.sectionID.hashCode()) * 31) + this.sectionSequenceNumber.hashCode()) * 31) + this.tourId.hashCode();
    }

    /**
     * Lists all 34 fields in declaration order as label=value pairs inside LeagueJoinClicked(...).
     * Labels are an underscore plus a property name and reuse the snake_case spellings of the map
     * keys, such as _bundle_rank. Unlike toMap, null optional fields are printed as null rather
     * than skipped.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("LeagueJoinClicked(_contestList=");
        // The chain is split into two statements at inviteCode, but the output is one continuous
        // string. Each value is rendered by its wrapper's own toString.
        sb.append(this.contestList).append(", _behaviour=").append(this.behaviour).append(", _bundle_rank=").append(this.bundleRank).append(", _channelUrl=").append(this.channelUrl).append(", _channel_custom_type=").append(this.channelCustomType).append(", _channel_member_count=").append(this.channelMemberCount).append(", _collectionId=").append(this.collectionId).append(", _contestCategory=").append(this.contestCategory).append(", _contestId=").append(this.contestId).append(", _contestPage=").append(this.contestPage).append(", _contestSize=").append(this.contestSize).append(", _contestType=").append(this.contestType).append(", _currentFirstPrize=").append(this.currentFirstPrize).append(", _currentNoOfWinners=").append(this.currentNoOfWinners).append(", _currentSize=").append(this.currentSize).append(", _entryFee=").append(this.entryFee).append(", _has_network=").append(this.hasNetwork).append(", _inviteCode=");
        // Closes with ')' after tourId. A field added to the class needs a label here too, or it
        // will be missing from the text.
        sb.append(this.inviteCode).append(", _isAdmin=").append(this.isAdmin).append(", _isBundle=").append(this.isBundle).append(", _isConfirmed=").append(this.isConfirmed).append(", _isGuaranteedPlus=").append(this.isGuaranteedPlus).append(", _isMultiEntry=").append(this.isMultiEntry).append(", _isRejoin=").append(this.isRejoin).append(", _leagueJoinSource=").append(this.leagueJoinSource).append(", _mode=").append(this.mode).append(", _network_count=").append(this.networkCount).append(", _network_label=").append(this.networkLabel).append(", _prizeAmount=").append(this.prizeAmount).append(", _quantity=").append(this.quantity).append(", _roundId=").append(this.roundId).append(", _sectionID=").append(this.sectionID).append(", _sectionSequenceNumber=").append(this.sectionSequenceNumber).append(", _tourId=").append(this.tourId).append(')');
        return sb.toString();
    }
}
