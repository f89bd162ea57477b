/*
 * Models one league card click as 31 wrapped properties held in final fields, and turns them into
 * a flat key-value map through invoke. Instances come from the primary constructor, which
 * null-checks the 23 required properties, or from the mask constructor, which can force eight
 * optional ones to null before delegating. invoke reads each wrapper through that type's own
 * accessor and stores the result under a fixed string key, leaving out optional properties that
 * are null. equals, hashCode and toString cover all 31 fields, so events built from equal wrappers
 * compare equal and hash alike.
 */
package o;

import app.BehaviourString;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * invoke overrides the map-returning method of centerY, which is how the event's properties leave
 * this class.
 */
public final class LeagueCardClickedEvent implements centerY {
    /**
     * Required field: the primary constructor rejects null for it, and invoke and hashCode
     * dereference it without a check, relying on that.
     */
    private final  BehaviourString behaviour;

    /**
     * Optional field, like channelUrl, channelCustomType, channelMemberCount, collectionId,
     * errorMessage, networkLabel and otherUserId: it may be null, and then it gets no key in
     * invoke's map and adds 0 to hashCode.
     */
    private final LinearCurveFit bundleRank;

    private final MonotonicCurveFit channelUrl;

    private final KeyFrameArray$FloatArray channelCustomType;

    private final ChannelMemberCount channelMemberCount;

    private final  CollectionId collectionId;

    private final height contestCategory;

    private final ContestId contestId;

    private final SplineSet contestPage;

    private final ContestSize contestSize;

    private final func contestType;

    private final makeSpline currentFirstPrize;

    private final SplineSet$CustomSpline currentNoOfWinners;

    private final debug currentSize;

    private final EntryFee entryFee;

    private final ErrorMessage errorMessage;

    private final NetworkFlag hasNetwork;

    private final BooleanHolder inBundle;

    private final has inviteCode;

    private final getObject isAdmin;

    private final isStarted isConfirmed;

    private final setContainer isGuaranteedPlus;

    private final MultiEntryFlag isMultiEntry;

    private final createConstraintWidget networkCount;

    private final NetworkLabel networkLabel;

    private final leftToLeft otherUserId;

    private final setVerticalChainStyle prizeAmount;

    private final equalsFixedValue roundId;

    private final  getHelperWidget sectionId;

    private final Reference sectionSequenceNumber;

    private final TourIdValue tourId;

    /**
     * Each parameter goes into the field of the same role. The underscore-prefixed parameter names
     * reappear as the labels printed by toString, so renaming one also changes that output.
     */
    public LeagueCardClickedEvent(
         BehaviourString _behaviour,
        LinearCurveFit _bundleRank,
        MonotonicCurveFit _channelUrl,
        KeyFrameArray$FloatArray _channelCustomType,
        ChannelMemberCount _channelMemberCount,
        CollectionId _collectionId,
        height _contestCategory,
        ContestId _contestId,
        SplineSet _contestPage,
        ContestSize _contestSize,
        func _contestType,
        makeSpline _currentFirstPrize,
        SplineSet$CustomSpline _currentNoOfWinners,
        debug _currentSize,
        EntryFee _entryFee,
        ErrorMessage _errorMessage,
        NetworkFlag _has_network,
        BooleanHolder _inBundle,
        has _inviteCode,
        getObject _isAdmin,
        isStarted _isConfirmed,
        setContainer _isGuaranteedPlus,
        MultiEntryFlag _isMultiEntry,
        createConstraintWidget _network_count,
        NetworkLabel _network_label,
        leftToLeft _other_user_id,
        setVerticalChainStyle _prizeAmount,
        equalsFixedValue _roundId,
        getHelperWidget _sectionId,
        Reference _sectionSequenceNumber,
        TourIdValue _tourId) {
        // Each required argument is checked before it is stored. A null one throws an exception
        // naming the parameter, so no instance is ever built with a null required field.
        Intrinsics.checkNotNullParameter(_behaviour, "_behaviour");
        behaviour = _behaviour;

        Intrinsics.checkNotNullParameter(_contestCategory, "_contestCategory");
        contestCategory = _contestCategory;

        Intrinsics.checkNotNullParameter(_contestId, "_contestId");
        contestId = _contestId;

        Intrinsics.checkNotNullParameter(_contestPage, "_contestPage");
        contestPage = _contestPage;

        Intrinsics.checkNotNullParameter(_contestSize, "_contestSize");
        contestSize = _contestSize;

        Intrinsics.checkNotNullParameter(_contestType, "_contestType");
        contestType = _contestType;

        Intrinsics.checkNotNullParameter(_currentFirstPrize, "_currentFirstPrize");
        currentFirstPrize = _currentFirstPrize;

        Intrinsics.checkNotNullParameter(_currentNoOfWinners, "_currentNoOfWinners");
        currentNoOfWinners = _currentNoOfWinners;

        Intrinsics.checkNotNullParameter(_currentSize, "_currentSize");
        currentSize = _currentSize;

        Intrinsics.checkNotNullParameter(_entryFee, "_entryFee");
        entryFee = _entryFee;

        Intrinsics.checkNotNullParameter(_has_network, "_has_network");
        hasNetwork = _has_network;

        Intrinsics.checkNotNullParameter(_inBundle, "_inBundle");
        inBundle = _inBundle;

        Intrinsics.checkNotNullParameter(_inviteCode, "_inviteCode");
        inviteCode = _inviteCode;

        Intrinsics.checkNotNullParameter(_isAdmin, "_isAdmin");
        isAdmin = _isAdmin;

        Intrinsics.checkNotNullParameter(_isConfirmed, "_isConfirmed");
        isConfirmed = _isConfirmed;

        Intrinsics.checkNotNullParameter(_isGuaranteedPlus, "_isGuaranteedPlus");
        isGuaranteedPlus = _isGuaranteedPlus;

        Intrinsics.checkNotNullParameter(_isMultiEntry, "_isMultiEntry");
        isMultiEntry = _isMultiEntry;

        Intrinsics.checkNotNullParameter(_network_count, "_network_count");
        networkCount = _network_count;

        Intrinsics.checkNotNullParameter(_prizeAmount, "_prizeAmount");
        prizeAmount = _prizeAmount;

        Intrinsics.checkNotNullParameter(_roundId, "_roundId");
        roundId = _roundId;

        Intrinsics.checkNotNullParameter(_sectionId, "_sectionId");
        sectionId = _sectionId;

        Intrinsics.checkNotNullParameter(_sectionSequenceNumber, "_sectionSequenceNumber");
        sectionSequenceNumber = _sectionSequenceNumber;

        Intrinsics.checkNotNullParameter(_tourId, "_tourId");
        tourId = _tourId;

        // The eight optional arguments are stored as given, null included, with no check. Moving a
        // field from here into the checked group makes it required for every caller.
        bundleRank = _bundleRank;
        channelUrl = _channelUrl;
        channelCustomType = _channelCustomType;
        channelMemberCount = _channelMemberCount;
        collectionId = _collectionId;
        errorMessage = _errorMessage;
        networkLabel = _network_label;
        otherUserId = _other_user_id;
    }

    // Bits in mask select which optional arguments default to null
    public LeagueCardClickedEvent(BehaviourString setpathrotate, LinearCurveFit linearcurvefit, MonotonicCurveFit monotoniccurvefit, KeyFrameArray$FloatArray keyframearray$floatarray, ChannelMemberCount buildwave, CollectionId getdp, height height, ContestId dfunc, SplineSet splineset, ContestSize makecustomsplineset, func func, makeSpline makespline, SplineSet$CustomSpline splinesetcustomspline, debug debug, EntryFee stopengine, ErrorMessage customVarSet, NetworkFlag settranslationvelocity, BooleanHolder getarrayornull, has has, getObject getobject, isStarted isstarted, setContainer setcontainer, MultiEntryFlag cLObject, createConstraintWidget createconstraintwidget, NetworkLabel getconstraintwidget, leftToLeft lefttoleft, setVerticalChainStyle setverticalchainstyle, equalsFixedValue equalsfixedvalue, getHelperWidget gethelperwidget, Reference reference, TourIdValue verticalguideline, int i) {
        // A set bit nulls the argument at the position one above the bit's index. Bits 2, 4, 8, 16
        // and 32 cover positions 2 to 6, 32768 covers position 16 (errorMessage), and 0x1000000
        // and 0x2000000 cover positions 25 and 26. For example, mask 32770 (2 | 32768) nulls
        // bundleRank and errorMessage. Bits at required positions are never tested, so those
        // arguments still pass through the null checks.
        this(
                setpathrotate,
                (i & 2) != 0 ? null : linearcurvefit,
                (i & 4) != 0 ? null : monotoniccurvefit,
                (i & 8) != 0 ? null : keyframearray$floatarray,
                (i & 16) != 0 ? null : buildwave,
                (i & 32) != 0 ? null : getdp,
                height,
                dfunc,
                splineset,
                makecustomsplineset,
                func,
                makespline,
                splinesetcustomspline,
                debug,
                stopengine,
                (i & 32768) != 0 ? null : customVarSet,
                settranslationvelocity,
                getarrayornull,
                has,
                getobject,
                isstarted,
                setcontainer,
                cLObject,
                createconstraintwidget,
                (i & 0x1000000) != 0 ? null : getconstraintwidget,
                (i & 0x2000000) != 0 ? null : lefttoleft,
                setverticalchainstyle,
                equalsfixedvalue,
                gethelperwidget,
                reference,
                verticalguideline);
    }

    /**
     * Builds a new map on every call, so callers can change the result without touching this event
     * or later results.
     */
    @Override
    public Map<String, Object> invoke() {
        // HashMap keeps no insertion order, so consumers must look entries up by key rather than
        // rely on the order of the put calls below.
        Map<String, Object> map = new HashMap();
        // eventName shares the map with the property keys, so no property may be stored under that
        // key without overwriting the event name.
        map.put("eventName", "LeagueCardClicked");
        map.put("behaviour", this.behaviour.getValue());
        LinearCurveFit linearCurveFit = this.bundleRank;
        // A null optional field produces no entry at all rather than a null value, so readers see
        // the key as absent. The same if/else shape repeats for every optional field below.
        if (linearCurveFit == null) {
        } else {
            map.put("bundle_rank", linearCurveFit.Instrument());
        }
        MonotonicCurveFit monotonicCurveFit = this.channelUrl;
        if (monotonicCurveFit == null) {
        } else {
            map.put("channelUrl", monotonicCurveFit.CampaignStorageManager$storage$2());
        }
        KeyFrameArray$FloatArray keyFrameArray$FloatArray = this.channelCustomType;
        if (keyFrameArray$FloatArray == null) {
        } else {
            map.put("channel_custom_type", keyFrameArray$FloatArray.CampaignStorageManager$storage$2());
        }
        ChannelMemberCount buildWave = this.channelMemberCount;
        if (buildWave == null) {
        } else {
            map.put("channel_member_count", buildWave.invoke());
        }
        CollectionId getDP = this.collectionId;
        if (getDP == null) {
        } else {
            map.put("collectionId", getDP.getValue());
        }
        // From here on, required fields are read with no null check; the constructor's checks are
        // what keep these calls from throwing. The accessor differs by wrapper type (getValue,
        // valueOf, Instrument and others), so a new field must use the accessor its own type
        // offers.
        map.put("contestCategory", this.contestCategory.valueOf());
        map.put("contestId", this.contestId.getValue());
        map.put("contestPage", this.contestPage.Instrument());
        map.put("contestSize", this.contestSize.getValue());
        map.put("contestType", this.contestType.CampaignStorageManager$storage$2());
        map.put("currentFirstPrize", this.currentFirstPrize.valueOf());
        map.put("currentNoOfWinners", this.currentNoOfWinners.$values());
        map.put("currentSize", this.currentSize.Instrument());
        map.put("entryFee", this.entryFee.getValue());
        // errorMessage is the only optional field between the required groups, so it keeps the
        // null-skip shape while its neighbours do not.
        ErrorMessage timeCycleSplineSet$CustomVarSet = this.errorMessage;
        if (timeCycleSplineSet$CustomVarSet == null) {
        } else {
            map.put("errorMessage", timeCycleSplineSet$CustomVarSet.getValue());
        }
        map.put("has_network", this.hasNetwork.getValue());
        map.put("inBundle", this.inBundle.value());
        map.put("inviteCode", this.inviteCode.$values());
        map.put("isAdmin", this.isAdmin.CampaignStorageManager$storage$2());
        map.put("isConfirmed", this.isConfirmed.invoke());
        map.put("isGuaranteedPlus", this.isGuaranteedPlus.CampaignStorageManager$storage$2());
        map.put("isMultiEntry", this.isMultiEntry.getValue());
        map.put("network_count", this.networkCount.CampaignStorageManager$storage$2());
        // network_label and other_user_id are the last optional keys; the five keys after them are
        // always present.
        NetworkLabel getConstraintWidget = this.networkLabel;
        if (getConstraintWidget == null) {
        } else {
            map.put("network_label", getConstraintWidget.getValue());
        }
        leftToLeft leftToLeft = this.otherUserId;
        if (leftToLeft == null) {
        } else {
            map.put("other_user_id", leftToLeft.valueOf());
        }
        // Key spelling mixes camelCase and snake_case. The strings are the map's output names, so
        // changing one changes what consumers receive.
        map.put("prizeAmount", this.prizeAmount.Instrument());
        map.put("roundId", this.roundId.Instrument());
        map.put("sectionId", this.sectionId.valueOf());
        map.put("sectionSequenceNumber", this.sectionSequenceNumber.$values());
        map.put("tourId", this.tourId.getValue());
        // The map holds 24 entries when every optional field is null (eventName plus 23 required)
        // and 32 when all eight optional fields are set.
        return map;
    }

    /**
     * Two events are equal only when all 31 fields match under Intrinsics.areEqual, which treats
     * two nulls as equal and otherwise calls equals on this event's value. The checks run in
     * declaration order and return false at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(other instanceof LeagueCardClickedEvent)) {
            return false;
        }
        LeagueCardClickedEvent event = (LeagueCardClickedEvent) other;
        // A new field must get its own comparison here and a matching term in hashCode, or equal
        // events could hash differently.
        if (!Intrinsics.areEqual(this.behaviour, event.behaviour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundleRank, event.bundleRank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUrl, event.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelCustomType, event.channelCustomType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelMemberCount, event.channelMemberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectionId, event.collectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestCategory, event.contestCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestId, event.contestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestPage, event.contestPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestSize, event.contestSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestType, event.contestType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentFirstPrize, event.currentFirstPrize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentNoOfWinners, event.currentNoOfWinners)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentSize, event.currentSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryFee, event.entryFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, event.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasNetwork, event.hasNetwork)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inBundle, event.inBundle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteCode, event.inviteCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdmin, event.isAdmin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isConfirmed, event.isConfirmed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isGuaranteedPlus, event.isGuaranteedPlus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMultiEntry, event.isMultiEntry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkCount, event.networkCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkLabel, event.networkLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserId, event.otherUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prizeAmount, event.prizeAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roundId, event.roundId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionId, event.sectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionSequenceNumber, event.sectionSequenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tourId, event.tourId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as h = h*31 + fieldHash, starting from behaviour's
     * hash, with null optional fields contributing 0. int overflow wraps silently, which is
     * harmless for a hash.
     */
    @Override
    public int hashCode() {
        int hashCode = this.behaviour.hashCode();
        LinearCurveFit linearCurveFit = this.bundleRank;
        int hashCode3 = hashCode * 31;
        int i;
        if (linearCurveFit == null) {
            i = 0;
        } else {
            i = linearCurveFit.hashCode();
        }
        // Worked case: if behaviour hashes to 1 and bundleRank is null, the running value here is
        // (1*31 + 0)*31 = 961.
        int result = (hashCode3 + i) * 31;
        MonotonicCurveFit monotoniccurvefit = this.channelUrl;
        int i2;
        if (monotoniccurvefit == null) {
            i2 = 0;
        } else {
            i2 = monotoniccurvefit.hashCode();
        }
        int i76 = (result + i2) * 31;
        KeyFrameArray$FloatArray keyframearray$floatarray = this.channelCustomType;
        int i3;
        if (keyframearray$floatarray == null) {
            i3 = 0;
        } else {
            i3 = keyframearray$floatarray.hashCode();
        }
        int result2 = (i76 + i3) * 31;
        ChannelMemberCount buildwave = this.channelMemberCount;
        int i4;
        if (buildwave == null) {
            i4 = 0;
        } else {
            i4 = buildwave.hashCode();
        }
        int i77 = (result2 + i4) * 31;
        CollectionId getdp = this.collectionId;
        int i5;
        if (getdp == null) {
            i5 = 0;
        } else {
            i5 = getdp.hashCode();
        }
        // Nine required fields are folded in one expression. Each step multiplies the running
        // value by 31 before adding the next hash, exactly as the separate steps above do.
        int result3 = ((((((((((i77 + i5) * 31 + this.contestCategory.hashCode()) * 31 + this.contestId.hashCode()) * 31 + this.contestPage.hashCode()) * 31 + this.contestSize.hashCode()) * 31 + this.contestType.hashCode()) * 31 + this.currentFirstPrize.hashCode()) * 31 + this.currentNoOfWinners.hashCode()) * 31 + this.currentSize.hashCode()) * 31 + this.entryFee.hashCode()) * 31;
        ErrorMessage customvarset = this.errorMessage;
        int i6;
        if (customvarset == null) {
            i6 = 0;
        } else {
            i6 = customvarset.hashCode();
        }
        // Eight more required fields, from hasNetwork to networkCount, are folded the same way;
        // the trailing *31 prepares for the optional networkLabel.
        int result4 = (((((((((result3 + i6) * 31 + this.hasNetwork.hashCode()) * 31 + this.inBundle.hashCode()) * 31 + this.inviteCode.hashCode()) * 31 + this.isAdmin.hashCode()) * 31 + this.isConfirmed.hashCode()) * 31 + this.isGuaranteedPlus.hashCode()) * 31 + this.isMultiEntry.hashCode()) * 31 + this.networkCount.hashCode()) * 31;
        NetworkLabel getconstraintwidget = this.networkLabel;
        int i7;
        if (getconstraintwidget == null) {
            i7 = 0;
        } else {
            i7 = getconstraintwidget.hashCode();
        }
        int i78 = (result4 + i7) * 31;
        leftToLeft lefttoleft = this.otherUserId;
        int i8 = 0;
        if (lefttoleft != null) {
            i8 = lefttoleft.hashCode();
        }
        // The final term adds tourId's hash with no trailing multiplication, so tourId affects
        // only the lowest step of the fold.
        return (((((i78 + i8) * 31 + this.prizeAmount.hashCode()) * 31 + this.roundId.hashCode()) * 31 + this.sectionId.hashCode()) * 31 + this.sectionSequenceNumber.hashCode()) * 31 + this.tourId.hashCode();
    }

    /**
     * Prints every field, with nulls shown as null. The prefix is LeagueCardClicked( rather than
     * the class name, and the labels are the underscore-prefixed constructor parameter names, e.g.
     * _has_network and _other_user_id.
     */
    @Override
    public String toString() {
        BehaviourString setpathrotate = this.behaviour;
        LinearCurveFit linearcurvefit = this.bundleRank;
        MonotonicCurveFit monotoniccurvefit = this.channelUrl;
        KeyFrameArray$FloatArray keyframearray$floatarray = this.channelCustomType;
        ChannelMemberCount buildwave = this.channelMemberCount;
        CollectionId getdp = this.collectionId;
        height height = this.contestCategory;
        ContestId dfunc = this.contestId;
        SplineSet splineset = this.contestPage;
        ContestSize makecustomsplineset = this.contestSize;
        func func = this.contestType;
        makeSpline makespline = this.currentFirstPrize;
        SplineSet$CustomSpline splinesetcustomspline = this.currentNoOfWinners;
        debug debug = this.currentSize;
        EntryFee stopengine = this.entryFee;
        ErrorMessage customvarset = this.errorMessage;
        NetworkFlag settranslationvelocity = this.hasNetwork;
        BooleanHolder getarrayornull = this.inBundle;
        has has = this.inviteCode;
        getObject getobject = this.isAdmin;
        isStarted istarted = this.isConfirmed;
        setContainer setcontainer = this.isGuaranteedPlus;
        MultiEntryFlag clobject = this.isMultiEntry;
        createConstraintWidget createconstraintwidget = this.networkCount;
        NetworkLabel getconstraintwidget = this.networkLabel;
        leftToLeft lefttoleft = this.otherUserId;
        setVerticalChainStyle setverticalchainstyle = this.prizeAmount;
        equalsFixedValue equalsfixedvalue = this.roundId;
        getHelperWidget gethelperwidget = this.sectionId;
        Reference reference = this.sectionSequenceNumber;
        TourIdValue verticalguideline = this.tourId;
        // The builder starts with the event label and the first field so that every later label
        // can begin with a comma separator.
        StringBuilder append = new StringBuilder("LeagueCardClicked(_behaviour=");
        // The chain is split across append2, append3 and append4 only to shorten the lines; all
        // three refer to the same builder, so the text stays in one continuous sequence.
        StringBuilder append2 = append.append(setpathrotate).append(", _bundle_rank=").append(linearcurvefit).append(", _channelUrl=").append(monotoniccurvefit).append(", _channel_custom_type=").append(keyframearray$floatarray).append(", _channel_member_count=").append(buildwave).append(", _collectionId=").append(getdp).append(", _contestCategory=").append(height).append(", _contestId=").append(dfunc).append(", _contestPage=").append(splineset).append(", _contestSize=").append(makecustomsplineset).append(", _contestType=").append(func).append(", _currentFirstPrize=").append(makespline).append(", _currentNoOfWinners=").append(splinesetcustomspline).append(", _currentSize=").append(debug);
        StringBuilder append3 = append2.append(", _entryFee=").append(stopengine).append(", _errorMessage=").append(customvarset).append(", _has_network=").append(settranslationvelocity).append(", _inBundle=").append(getarrayornull).append(", _inviteCode=").append(has).append(", _isAdmin=").append(getobject).append(", _isConfirmed=").append(istarted).append(", _isGuaranteedPlus=").append(setcontainer).append(", _isMultiEntry=").append(clobject).append(", _network_count=").append(createconstraintwidget).append(", _network_label=").append(getconstraintwidget).append(", _other_user_id=").append(lefttoleft);
        StringBuilder append4 = append3.append(", _prizeAmount=").append(setverticalchainstyle).append(", _roundId=").append(equalsfixedvalue).append(", _sectionId=").append(gethelperwidget).append(", _sectionSequenceNumber=").append(reference).append(", _tourId=").append(verticalguideline);
        // The closing parenthesis is appended last, after _tourId, so the output always ends with
        // it.
        append4.append(')');
        return append4.toString();
    }
}
