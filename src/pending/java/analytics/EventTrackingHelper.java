/*
 * Static helpers that each turn a caller's loose arguments into typed property wrappers, assemble
 * one analytics event object from them and pass it to the supplied AnalyticsTracker. Every
 * tracking method first rejects null for its required arguments through
 * Intrinsics.checkNotNullParameter, then normalises optional ones: some become sentinels such as
 * -1, an empty string or "-1", others leave their property null. No fields are kept; the only
 * outside reads are the tracker's user property blob for the registration source and one static
 * flag on DreamApplication. Methods ending in $default take a trailing bit mask, null out the
 * arguments whose bits are set, then forward to a tracking method.
 */
package analytics;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields; every member is static and works only on its arguments, the tracker passed in
 * and, in trackVariant, a static application flag, so separate calls do not affect each other
 * through this class.
 */
public final class EventTrackingHelper {

    /**
     * Connection status event tracking with source and channel details
     */
    public static final void trackConnectionStatus(
        AnalyticsTracker baseFeature,
        String source,
        String numericValue,
        String channelUrl,
        Integer groupMember,
        String channelType,
        boolean flag,
        Integer count,
        String connectionStatus,
        String detail
    ) {
        // Throws before anything is built when the tracker, source or connection status is null;
        // numericValue, channelUrl, groupMember, channelType, count and detail may be null and get
        // sentinel values below instead of being rejected.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) source, "source");
        Intrinsics.checkNotNullParameter((Object) connectionStatus, "connectionStatus");
        
        EventSource sourceProp = new EventSource(source);
        // numericValue arrives as text and is parsed here; null text skips parsing, and either
        // null text or a null result from parseNumber ends as -1L on the next line.
        Number parsedValue = numericValue != null ? ParseUtils.parseNumber(numericValue) : null;
        long longValue = parsedValue != null ? parsedValue.longValue() : -1L;
        LongProperty numericProp = new LongProperty(longValue);
        // A missing channel URL, channel type or detail is sent as an empty string, so those
        // properties always exist on this event rather than being left out.
        String channelUrlValue = channelUrl == null ? "" : channelUrl;
        UrlProperty urlProp = new UrlProperty(channelUrlValue);
        // An absent group member and an absent count both become -1, so whatever reads this event
        // has to treat -1 as not supplied rather than as a real size.
        int groupMemberValue = groupMember != null ? groupMember.intValue() : -1;
        IntProperty groupMemberProp = new IntProperty(groupMemberValue);
        String channelTypeValue = channelType == null ? "" : channelType;
        TypeProperty typeProp = new TypeProperty(channelTypeValue);
        // The primitive flag travels as an integer, true as 1 and false as 0, unlike the
        // BoolProperty wrappers most other methods in this class use.
        FlagIntProperty flagProp = new FlagIntProperty(flag ? 1 : 0);
        int countValue = count != null ? count.intValue() : -1;
        CountProperty countProp = new CountProperty(countValue);
        StatusProperty statusProp = new StatusProperty(connectionStatus);
        String detailValue = detail != null ? detail : "";
        DetailProperty detailProp = new DetailProperty(detailValue);
        
        // Each wrapper has its own type, so the argument order here is fixed by the
        // ConnectionStatusEvent constructor, not by the order in which the values were prepared
        // above.
        ConnectionStatusEvent event = new ConnectionStatusEvent(
            urlProp, typeProp, groupMemberProp, statusProp, flagProp, numericProp, detailProp, countProp, sourceProp
        );
        // The finished event is handed to the tracker and nothing is returned; each call produces
        // exactly one trackEvent call.
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Source + Integer event tracking
     */
    public static final void trackSourceCount(
        AnalyticsTracker baseFeature,
        String source,
        Integer count
    ) {
        // Only the tracker and source are required; a null count means the event gets no index
        // property at all, rather than a -1 sentinel as in trackConnectionStatus.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) source, "source");
        EventSource eventSource = new EventSource(source);
        EndIndexProperty countProp = null;
        // The count is carried by an EndIndexProperty; when count is null countProp stays null and
        // SourceIntEvent receives null in that slot.
        if (count != null) {
            int i = count.intValue();
            EndIndexProperty intProp = new EndIndexProperty(i);
            countProp = intProp;
        }
        SourceIntEvent event = new SourceIntEvent(countProp, eventSource);
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Interaction-based event tracking
     */
    public static final void trackInteraction(
        AnalyticsTracker baseFeature,
        String interactionName,
        String source,
        Long contestId,
        String response
    ) {
        // interactionName is required, though the failure message names it "interaction"; source,
        // contestId and response are all optional.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) interactionName, "interaction");
        
        // Convert value to appropriate types
        String actualSource = source == null ? "" : source;
        // A missing contest id becomes -1L and a missing source or response becomes an empty
        // string, so all four properties are always present; for example contestId null and
        // response "ok" are sent as -1 and "ok".
        long actualContestId = contestId != null ? contestId.longValue() : -1L;
        String actualResponse = response == null ? "" : response;
        
        InteractionProperty interactionProp = new InteractionProperty(interactionName);
        EventSource sourceProp = new EventSource(actualSource);
        LongProperty contestIdProp = new LongProperty(actualContestId);
        // The response text is carried in a StatusProperty, the same wrapper trackConnectionStatus
        // fills with the connection status.
        StatusProperty responseProp = new StatusProperty(actualResponse);
        
        InteractionEvent event = new InteractionEvent(
            responseProp, interactionProp, contestIdProp, sourceProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Channel + Source event tracking
     */
    public static final void trackChannelSource(
        AnalyticsTracker baseFeature,
        String channelCustomType,
        Integer groupMember,
        String channelUrl,
        boolean isGroupAdmin,
        String source,
        Long groupId
    ) {
        // Channel type, URL and source are required; group member and group id are optional and,
        // unlike trackConnectionStatus, a null leaves that property null instead of sending -1.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) channelCustomType, "channelCustomType");
        Intrinsics.checkNotNullParameter((Object) channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter((Object) source, "source");
        
        TypeProperty typeProp = new TypeProperty(channelCustomType);
        IntProperty groupMemberProp = groupMember != null ? new IntProperty(groupMember.intValue()) : null;
        UrlProperty urlProp = new UrlProperty(channelUrl);
        BoolProperty adminProp = new BoolProperty(isGroupAdmin);
        EventSource sourceProp = new EventSource(source);
        LongProperty groupIdProp = groupId != null ? new LongProperty(groupId.longValue()) : null;
        
        // trackChannelSourceAlt prepares exactly the same six values and differs only in building
        // ChannelEventAlt, so any change to the input handling here has to be mirrored there.
        ChannelEvent event = new ChannelEvent(
            urlProp, typeProp, groupMemberProp, adminProp, groupIdProp, sourceProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Alternative channel event tracking
     * Creates ChannelEventAlt instead of ChannelEvent
     */
    public static final void trackChannelSourceAlt(
        AnalyticsTracker baseFeature,
        String channelCustomType,
        Integer groupMember,
        String channelUrl,
        boolean isGroupAdmin,
        String source,
        Long groupId
    ) {
        // Same checks and null handling as trackChannelSource; the wrappers are built in another
        // order, which does not change the result because each one goes to a fixed constructor
        // slot.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) channelCustomType, "channelCustomType");
        Intrinsics.checkNotNullParameter((Object) channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter((Object) source, "source");
        
        TypeProperty typeProp = new TypeProperty(channelCustomType);
        IntProperty groupMemberProp = groupMember != null ? new IntProperty(groupMember.intValue()) : null;
        BoolProperty adminProp = new BoolProperty(isGroupAdmin);
        EventSource sourceProp = new EventSource(source);
        LongProperty groupIdProp = groupId != null ? new LongProperty(groupId.longValue()) : null;
        UrlProperty urlProp = new UrlProperty(channelUrl);
        
        ChannelEventAlt event = new ChannelEventAlt(
            urlProp, typeProp, groupMemberProp, adminProp, groupIdProp, sourceProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Feature details + scale event tracking
     */
    public static final void trackFeatureScale(
        AnalyticsTracker feature,
        String featureName,
        String featureType,
        boolean isActive,
        String source,
        int contestId,
        Long userId
    ) {
        // The failure message for a null source names the parameter "_source"; featureName is
        // optional and becomes an empty string, while a missing featureType or userId leaves its
        // property null.
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter((Object) source, "_source");
        
        // featureName is stored in a UrlProperty and featureType in a TypeProperty, the same
        // wrapper types the channel methods fill with a channel URL and channel type.
        UrlProperty featureNameProp = new UrlProperty(featureName == null ? "" : featureName);
        TypeProperty featureTypeProp = featureType != null ? new TypeProperty(featureType) : null;
        BoolProperty isActiveProp = new BoolProperty(isActive);
        EventSource sourceProp = new EventSource(source);
        // contestId is a primitive int, so it is always present and has no sentinel path here.
        IntProperty contestIdProp = new IntProperty(contestId);
        LongProperty userIdProp = userId != null ? new LongProperty(userId.longValue()) : null;
        
        FeatureScaleEvent event = new FeatureScaleEvent(
            featureNameProp, featureTypeProp, contestIdProp, isActiveProp, userIdProp, sourceProp
        );
        feature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * NewEvents wrapper for complex property maps
     */
    public static final void trackNewEvent(
        AnalyticsTracker baseFeature,
        NewEvents newEvent
    ) {
        // Unlike the other methods, every event value comes from the properties map of the given
        // NewEvents rather than from parameters; each key is read with get, and a null result
        // takes that key's default.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter(newEvent, "newEvent");
        
        // Extract common properties from newEvent properties map
        String source = "";
        // source, channelUrl and group share one pattern: an absent key gives an empty string,
        // otherwise the value's toString is used; for example an Integer 7 stored under source is
        // sent as "7".
        Object sourceValue = newEvent.getPropertiesMap().get("source");
        if (sourceValue != null) {
            String strValue = sourceValue.toString();
            source = strValue != null ? strValue : "";
        }
        EventSource sourceProp = new EventSource(source);
        
        String channelUrl = "";
        Object urlValue = newEvent.getPropertiesMap().get("channelUrl");
        if (urlValue != null) {
            String strValue = urlValue.toString();
            channelUrl = strValue != null ? strValue : "";
        }
        UrlProperty urlProp = new UrlProperty(channelUrl);
        
        String groupName = "";
        Object groupValue = newEvent.getPropertiesMap().get("group");
        if (groupValue != null) {
            String strValue = groupValue.toString();
            groupName = strValue != null ? strValue : "";
        }
        GroupProperty groupProp = new GroupProperty(groupName);
        
        // flow is handled differently from the three string keys above: when absent it stays null
        // and no FlowType property is created, instead of falling back to an empty string.
        String flowType = null;
        Object flowValue = newEvent.getPropertiesMap().get("flow");
        if (flowValue != null) {
            String strValue = flowValue.toString();
            flowType = strValue;
        }
        FlowType flowProp = null;
        if (flowType != null) {
            flowProp = new FlowType(flowType);
        }
        
        boolean isAdmin = false;
        // isAdmin is true only when the value's text equals "true" ignoring case, as
        // Boolean.parseBoolean defines; a Boolean true qualifies, while "yes" or "1" give false.
        Object adminValue = newEvent.getPropertiesMap().get("isAdmin");
        if (adminValue != null) {
            isAdmin = java.lang.Boolean.parseBoolean(adminValue.toString());
        }
        BoolProperty adminProp = new BoolProperty(isAdmin);
        
        // timeSpent is parsed with parseNumber and becomes -1L when the key is missing or parsing
        // returns null.
        long timeSpent = -1L;
        Object timeValue = newEvent.getPropertiesMap().get("timeSpent");
        if (timeValue != null) {
            String strValue = timeValue.toString();
            Number num = strValue != null ? ParseUtils.parseNumber(strValue) : null;
            timeSpent = num != null ? num.longValue() : -1L;
        }
        TimeSpentProperty timeSpentProp = new TimeSpentProperty(timeSpent);
        
        // The contacts count and the phonebook size use parseNumberOrNull rather than parseNumber
        // and are narrowed to int with Number.intValue; a missing key or a null parse result ends
        // as -1.
        int contactsCount = -1;
        Object contactsValue = newEvent.getPropertiesMap().get("contactsondream11");
        if (contactsValue != null) {
            String strValue = contactsValue.toString();
            Number num = strValue != null ? ParseUtils.parseNumberOrNull(strValue) : null;
            contactsCount = num != null ? num.intValue() : -1;
        }
        ContactsCountHolder contactsProp = new ContactsCountHolder(contactsCount);
        
        // Same conversion as the contacts count just above; the holder's int value is -1 whenever
        // the key was absent or its value did not yield a number.
        int phonebookSize = -1;
        Object sizeValue = newEvent.getPropertiesMap().get("SizeOfPhonebook");
        if (sizeValue != null) {
            String strValue = sizeValue.toString();
            Number num = strValue != null ? ParseUtils.parseNumberOrNull(strValue) : null;
            phonebookSize = num != null ? num.intValue() : -1;
        }
        PhonebookSizeProperty phonebookProp = new PhonebookSizeProperty(phonebookSize);
        
        // Eight wrappers feed NewEventPropsEvent and only flowProp can be null; every other slot
        // always receives an object, possibly holding an empty string or -1.
        NewEventPropsEvent event = new NewEventPropsEvent(
            contactsProp, phonebookProp, urlProp, flowProp, groupProp, 
            adminProp, sourceProp, timeSpentProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Rotation event tracking
     */
    public static final void trackRotation(
        AnalyticsTracker baseFeature,
        String groupId,
        boolean isGroupAdmin,
        String source,
        String channelCustomType,
        int groupMember,
        String channelUrl
    ) {
        // groupId is an optional String here, not the Long used by the channel methods; a null
        // leaves the GroupProperty out, while groupMember is a primitive int and is always sent.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) source, "source");
        Intrinsics.checkNotNullParameter((Object) channelCustomType, "channelCustomType");
        Intrinsics.checkNotNullParameter((Object) channelUrl, "channelUrl");
        
        GroupProperty groupIdProp = groupId != null ? new GroupProperty(groupId) : null;
        BoolProperty adminProp = new BoolProperty(isGroupAdmin);
        EventSource sourceProp = new EventSource(source);
        TypeProperty typeProp = new TypeProperty(channelCustomType);
        IntProperty groupMemberProp = new IntProperty(groupMember);
        UrlProperty urlProp = new UrlProperty(channelUrl);
        
        RotationEvent event = new RotationEvent(
            urlProp, typeProp, groupMemberProp, groupIdProp, adminProp, sourceProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Active state event tracking
     */
    public static final void trackActiveState(
        AnalyticsTracker baseFeature,
        String source,
        String activeState,
        String gameStatus,
        String updateType
    ) {
        // source, activeState and updateType are required; only gameStatus is optional and is sent
        // as an empty string when null, so the event always carries four properties.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) source, "source");
        Intrinsics.checkNotNullParameter((Object) activeState, "activeState");
        Intrinsics.checkNotNullParameter((Object) updateType, "updateType");
        
        EventSource sourceProp = new EventSource(source);
        ActiveStateProperty activeStateProp = new ActiveStateProperty(activeState);
        String gameStatusValue = gameStatus == null ? "" : gameStatus;
        OptionalTextProperty gameStatusProp = new OptionalTextProperty(gameStatusValue);
        UpdateTypeProperty updateTypeProp = new UpdateTypeProperty(updateType);
        
        ActiveStateEvent event = new ActiveStateEvent(activeStateProp, gameStatusProp, sourceProp, updateTypeProp);
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Spread + index event tracking
     */

    public static /* synthetic */ void trackWithDefaults$default(AnalyticsTracker baseFeature, String source, String spread, String overrideTimestamp, int endIndex, int startIndex, int i) {
        // Bit 4 of the mask clears spread and bit 8 clears overrideTimestamp; other bits have no
        // effect. For example i = 12 forwards both as null, while i = 4 clears only spread and
        // keeps overrideTimestamp.
        if ((i & 4) != 0) {
            spread = null;
        }
        if ((i & 8) != 0) {
            overrideTimestamp = null;
        }
        trackSpread(baseFeature, source, spread, overrideTimestamp, endIndex, startIndex);
    }

    /**
     * endIndex comes before startIndex in this parameter list, so callers passing positional ints
     * must keep that order.
     */
    public static final void trackSpread(
        AnalyticsTracker baseFeature,
        String source,
        String spread,
        String overrideTimestamp,
        int endIndex,
        int startIndex
    ) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) source, "source");
        
        EventSource sourceProp = new EventSource(source);
        SpreadProperty spreadProp = spread != null ? new SpreadProperty(spread) : null;
        OptionalLongProperty overrideProp = null;
        // The override timestamp arrives as text and is kept only when parseNumber returns a
        // non-null Long; otherwise overrideProp stays null and the event has no override value
        // rather than a -1 sentinel.
        if (overrideTimestamp != null) {
            Long timestamp = ParseUtils.parseNumber(overrideTimestamp);
            if (timestamp != null) {
                long longValue = timestamp.longValue();
                overrideProp = new OptionalLongProperty(longValue);
            }
        }
        EndIndexProperty endIndexProp = new EndIndexProperty(endIndex);
        StartIndexProperty startIndexProp = new StartIndexProperty(startIndex);
        
        // SpreadEvent may receive null for the override and the spread, but both index properties
        // are always present because they come from primitives.
        SpreadEvent event = new SpreadEvent(overrideProp, endIndexProp, startIndexProp, spreadProp, sourceProp);
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Forwards to trackContest after replacing arguments with null where the mask has the bit: 32
     * errorMessage, 64 errorType, 128 timestamp, 512 contestSpots, 1024 contestName, 8388608
     * extraText. For instance i = 96 clears errorMessage and errorType only.
     */
    public static /* synthetic */ void trackContestDefaults$default(AnalyticsTracker baseFeature, int leagueId, int matchId, double contestAmount, String contestId, String errorMessage, String errorType, Long timestamp, Boolean isPCC, Integer contestSpots, String contestName, double prizeAmount, String contestType, String contestCategory, String behaviour, String contestPage, int sortIndex, long timestamp2, boolean isEnabled, String inviteCode, boolean isJoinLeague, boolean isFreeContest, int slots, String extraText, int rank, int position, int i) {
        trackContest(baseFeature, leagueId, matchId, contestAmount, contestId, (i & 32) != 0 ? null : errorMessage, (i & 64) != 0 ? null : errorType, (i & 128) != 0 ? null : timestamp, isPCC, (i & 512) != 0 ? null : contestSpots, (i & 1024) != 0 ? null : contestName, prizeAmount, contestType, contestCategory, behaviour, contestPage, sortIndex, timestamp2, isEnabled, inviteCode, isJoinLeague, isFreeContest, slots, (i & 8388608) != 0 ? null : extraText, rank, position);
    }

    /**
     * Maps each contest argument to its own typed wrapper, adds several wrappers built from
     * constants, and sends one ContestEvent; the wrapper type, not the argument name, decides
     * which event slot a value fills.
     */
    public static final void trackContest(
        AnalyticsTracker baseFeature,
        int leagueId,
        int matchId,
        double contestAmount,
        String contestId,
        String errorMessage,
        String errorType,
        Long timestamp,
        Boolean isPCC,
        Integer contestSpots,
        String contestName,
        double prizeAmount,
        String contestType,
        String contestCategory,
        String behaviour,
        String contestPage,
        int sortIndex,
        long timestamp2,
        boolean isEnabled,
        String inviteCode,
        boolean isJoinLeague,
        boolean isFreeContest,
        int slots,
        String extraText,
        int rank,
        int position
    ) {
        // contestType, contestCategory, behaviour, contestPage and inviteCode must be non-null;
        // every other object argument is optional.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) contestType, "contestType");
        Intrinsics.checkNotNullParameter((Object) contestCategory, "contestCategory");
        Intrinsics.checkNotNullParameter((Object) behaviour, "behaviour");
        Intrinsics.checkNotNullParameter((Object) contestPage, "contestPage");
        Intrinsics.checkNotNullParameter((Object) inviteCode, "inviteCode");
        
        LeagueIdProperty leagueIdProp = new LeagueIdProperty(leagueId);
        // matchId is carried by a LevelProperty; further down slots goes into a PageCountProperty
        // and isJoinLeague into a StartedFlag.
        LevelProperty matchIdProp = new LevelProperty(matchId);
        DoubleProperty contestAmountProp = new DoubleProperty(contestAmount);
        // A missing contest id is sent as the string "-1", the text form of the -1 sentinel used
        // elsewhere, because IdProperty takes a String.
        String contestIdStr = contestId == null ? "-1" : contestId;
        IdProperty contestIdProp = new IdProperty(contestIdStr);
        // errorMessage, errorType, timestamp, contestSpots, contestName and extraText leave their
        // properties null when absent, while isPCC instead defaults to false so its property
        // always exists.
        ErrorMessageProperty errorMessageProp = errorMessage != null ? new ErrorMessageProperty(errorMessage) : null;
        UrlProperty errorTypeProp = errorType != null ? new UrlProperty(errorType) : null;
        LongProperty timestampProp = timestamp != null ? new LongProperty(timestamp.longValue()) : null;
        BoolProperty isPCCProp = new BoolProperty(isPCC != null ? isPCC.booleanValue() : false);
        IntProperty contestSpotsProp = contestSpots != null ? new IntProperty(contestSpots.intValue()) : null;
        TypeProperty contestNameProp = contestName != null ? new TypeProperty(contestName) : null;
        AmountProperty amountProp = new AmountProperty(prizeAmount);
        ContestTypeProperty typeProp = new ContestTypeProperty(contestType);
        ContestCategoryProperty categoryProp = new ContestCategoryProperty(contestCategory);
        BehaviourProperty behaviourProp = new BehaviourProperty(behaviour);
        ContestPageProperty contestPageProp = new ContestPageProperty(contestPage);
        SortIndexProperty sortIndexProp = new SortIndexProperty(sortIndex);
        TimestampProperty timestampProp2 = new TimestampProperty(timestamp2);
        EnabledFlag isEnabledProp = new EnabledFlag(isEnabled);
        InviteCodeProperty entryFeeProp = new InviteCodeProperty(inviteCode);
        StartedFlag isJoinLeagueProp = new StartedFlag(isJoinLeague);
        FreeContestFlag isFreeProp = new FreeContestFlag(isFreeContest);
        PageCountProperty slotsProp = new PageCountProperty(slots);
        ExtraTextProperty extraTextProp = extraText != null ? new ExtraTextProperty(extraText) : null;
        RankProperty rankProp = new RankProperty(rank);
        PositionProperty positionProp = new PositionProperty(position);
        // These four wrappers are always built from the constants false, 0, 0.0 and false and do
        // not depend on any argument.
        NullableFlag isFeaturedProp = new NullableFlag(false);
        ZeroIntProperty scoreProp = new ZeroIntProperty(0);
        ZeroDoubleProperty winningAmountProp = new ZeroDoubleProperty(0.0);
        FalseFlagProperty isSkillContestProp = new FalseFlagProperty(false);
        
        // The two literal nulls and the final integer are passed unchanged on every call; only the
        // wrappers built above vary with the inputs.
        ContestEvent event = new ContestEvent(
            behaviourProp, null,
            errorTypeProp, contestNameProp, contestSpotsProp, null, categoryProp,
            contestIdProp, contestPageProp, sortIndexProp, typeProp, winningAmountProp, scoreProp,
            timestampProp2, amountProp, errorMessageProp, isEnabledProp, isFeaturedProp, entryFeeProp, isPCCProp,
            isJoinLeagueProp, isSkillContestProp, isFreeProp, slotsProp, extraTextProp, timestampProp,
            contestAmountProp, leagueIdProp, rankProp, positionProp, matchIdProp, 34
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Mask bits 32, 128, 256 and 2097152 clear errorMessage, contestSpots, contestName and
     * extraText; every other argument goes through as given. For example i = 288 clears
     * errorMessage and contestName.
     */
    public static /* synthetic */ void trackContestDefaults2$default(AnalyticsTracker baseFeature, int leagueId, int matchId, double contestAmount, String contestId, String errorMessage, Boolean isPCC, Integer contestSpots, String contestName, double prizeAmount, String contestType, String contestCategory, String behaviour, String contestPage, int sortIndex, long timestamp, boolean isEnabled, String inviteCode, boolean isJoinLeague, boolean isFreeContest, int slots, String extraText, int rank, int position, boolean isSkillContest, String leagueJoinSource, String mode, int i) {
        String errorMessage2 = (i & 32) != 0 ? null : errorMessage;
        Integer contestSpots2 = (i & 128) != 0 ? null : contestSpots;
        String contestName2 = (i & 256) != 0 ? null : contestName;
        String extraText2 = (i & 2097152) != 0 ? null : extraText;
        trackContest2(baseFeature, leagueId, matchId, contestAmount, contestId, errorMessage2, isPCC, contestSpots2, contestName2, prizeAmount, contestType, contestCategory, behaviour, contestPage, sortIndex, timestamp, isEnabled, inviteCode, isJoinLeague, isFreeContest, slots, extraText2, rank, position, isSkillContest, leagueJoinSource, mode);
    }

    /**
     * Builds a ContestEventWithDefaults from much the same inputs as trackContest, but without
     * errorType or a Long timestamp and with isSkillContest, leagueJoinSource and mode added.
     */
    public static final void trackContest2(
        AnalyticsTracker baseFeature,
        int leagueId,
        int matchId,
        double contestAmount,
        String contestId,
        String errorMessage,
        Boolean isPCC,
        Integer contestSpots,
        String contestName,
        double prizeAmount,
        String contestType,
        String contestCategory,
        String behaviour,
        String contestPage,
        int sortIndex,
        long timestamp,
        boolean isEnabled,
        String inviteCode,
        boolean isJoinLeague,
        boolean isFreeContest,
        int slots,
        String extraText,
        int rank,
        int position,
        boolean isSkillContest,
        String leagueJoinSource,
        String mode
    ) {
        // leagueJoinSource and mode join the five required strings of trackContest; all seven
        // throw on null before any wrapper is built.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) contestType, "contestType");
        Intrinsics.checkNotNullParameter((Object) contestCategory, "contestCategory");
        Intrinsics.checkNotNullParameter((Object) behaviour, "behaviour");
        Intrinsics.checkNotNullParameter((Object) contestPage, "contestPage");
        Intrinsics.checkNotNullParameter((Object) inviteCode, "inviteCode");
        Intrinsics.checkNotNullParameter((Object) leagueJoinSource, "leagueJoinSource");
        Intrinsics.checkNotNullParameter((Object) mode, "mode");
        
        LeagueIdProperty leagueIdProp = new LeagueIdProperty(leagueId);
        LevelProperty matchIdProp = new LevelProperty(matchId);
        DoubleProperty contestAmountProp = new DoubleProperty(contestAmount);
        String contestIdStr = contestId == null ? "-1" : contestId;
        IdProperty contestIdProp = new IdProperty(contestIdStr);
        // The optional errorMessage is wrapped in a UrlProperty, the type trackContest uses for
        // errorType, so it fills that slot of the event; no ErrorMessageProperty is built here.
        UrlProperty errorTypeProp = errorMessage != null ? new UrlProperty(errorMessage) : null;
        BoolProperty isPCCProp = new BoolProperty(isPCC != null ? isPCC.booleanValue() : false);
        IntProperty contestSpotsProp = contestSpots != null ? new IntProperty(contestSpots.intValue()) : null;
        TypeProperty contestNameProp = contestName != null ? new TypeProperty(contestName) : null;
        AmountProperty amountProp = new AmountProperty(prizeAmount);
        ContestTypeProperty typeProp = new ContestTypeProperty(contestType);
        ContestCategoryProperty categoryProp = new ContestCategoryProperty(contestCategory);
        BehaviourProperty behaviourProp = new BehaviourProperty(behaviour);
        ContestPageProperty contestPageProp = new ContestPageProperty(contestPage);
        SortIndexProperty sortIndexProp = new SortIndexProperty(sortIndex);
        TimestampProperty timestampProp = new TimestampProperty(timestamp);
        EnabledFlag isEnabledProp = new EnabledFlag(isEnabled);
        InviteCodeProperty entryFeeProp = new InviteCodeProperty(inviteCode);
        StartedFlag isJoinLeagueProp = new StartedFlag(isJoinLeague);
        FreeContestFlag isFreeProp = new FreeContestFlag(isFreeContest);
        PageCountProperty slotsProp = new PageCountProperty(slots);
        ExtraTextProperty extraTextProp = extraText != null ? new ExtraTextProperty(extraText) : null;
        PositionProperty positionProp = new PositionProperty(position);
        // rank uses RankValueProperty here rather than the RankProperty of trackContest, and
        // isSkillContest is carried by a PlacementFlag.
        RankValueProperty rankProp = new RankValueProperty(rank);
        PlacementFlag isSkillContestProp = new PlacementFlag(isSkillContest);
        LeagueJoinSourceProperty leagueJoinSourceProp = new LeagueJoinSourceProperty(leagueJoinSource);
        ModeProperty modeProp = new ModeProperty(mode);
        // Four more slots get fixed values on every call: -1 for the winner type, 0.0 winning
        // amount, 0 score and a false flag.
        WinnerTypeProperty winnerTypeProp = new WinnerTypeProperty(-1);
        ZeroDoubleProperty winningAmountProp = new ZeroDoubleProperty(0.0d);
        ZeroIntProperty scoreProp = new ZeroIntProperty(0);
        FalseFlagProperty isSkillContestProp2 = new FalseFlagProperty(false);
        
        // Four slots receive literal null and the final integer is the same on every call; only
        // the wrappers built above change with the arguments.
        ContestEventWithDefaults event = new ContestEventWithDefaults(
            null, behaviourProp, null,
            errorTypeProp, contestNameProp, contestSpotsProp, null, categoryProp,
            contestIdProp, contestPageProp, sortIndexProp, typeProp, winningAmountProp, scoreProp,
            timestampProp, amountProp, isEnabledProp, entryFeeProp, isPCCProp, null,
            isJoinLeagueProp, isSkillContestProp2, isFreeProp, isSkillContestProp, leagueJoinSourceProp, modeProp, slotsProp, extraTextProp,
            contestAmountProp, winnerTypeProp, leagueIdProp, rankProp, positionProp, matchIdProp,
            524357
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Variant event tracking
     */
    public static final void trackVariant(
        AnalyticsTracker baseFeature,
        String variant,
        String source,
        String requestId
    ) {
        // variant and source are required; requestId is optional and, when present, is wrapped in
        // an OptionalVariantProperty, otherwise that slot is null.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) variant, "variant");
        Intrinsics.checkNotNullParameter((Object) source, "source");
        
        VariantProperty variantProp = new VariantProperty(variant);
        OptionalVariantProperty variant2Prop = null;
        if (requestId != null) {
            variant2Prop = new OptionalVariantProperty(requestId);
        }
        // Reads the static DreamApplication.isFromFCDeeplink; checkNotNullExpressionValue throws
        // when it is null, so that field must be set before this method runs.
        Boolean isFromFCDeeplink = DreamApplication.isFromFCDeeplink;
        Intrinsics.checkNotNullExpressionValue(isFromFCDeeplink, "isFromFCDeeplink");
        // The flag is passed through BooleanEncoder.encode before wrapping, so the event carries
        // its encoded form rather than a raw boolean.
        EncodedFlagProperty isJlvProp = new EncodedFlagProperty(BooleanEncoder.encode(isFromFCDeeplink.booleanValue()));
        // The registration source is read from the tracker's user property blob on every call and
        // sent as an empty string when null.
        String registrationSource = baseFeature.getUserPropertyBlob().getRegistrationSource();
        String requestIdValue = registrationSource == null ? "" : registrationSource;
        RegistrationSourceProvider requestIdProp = new RegistrationSourceProvider(requestIdValue);
        
        VariantEvent event = new VariantEvent(
            isJlvProp, requestIdProp, variant2Prop, variantProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Bits 2, 8 and 16 clear source, request and isFirstFcGiveaway; selection and channelUrl are
     * never cleared because trackSelection requires them. For example i = 10 clears source and
     * request.
     */
    public static /* synthetic */ void trackVariantDefaults$default(AnalyticsTracker baseFeature, String source, String selection, String request, Boolean isFirstFcGiveaway, String channelUrl, int i) {
        if ((i & 2) != 0) {
            source = null;
        }
        if ((i & 8) != 0) {
            request = null;
        }
        if ((i & 16) != 0) {
            isFirstFcGiveaway = null;
        }
        trackSelection(baseFeature, source, selection, request, isFirstFcGiveaway, channelUrl);
    }

    public static final void trackSelection(
        AnalyticsTracker baseFeature,
        String source,
        String selection,
        String request,
        Boolean isFirstFcGiveaway,
        String channelUrl
    ) {
        // Only selection and channelUrl are required; source is optional in this method, and a
        // null source leaves its property null.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) selection, "selection");
        Intrinsics.checkNotNullParameter((Object) channelUrl, "channelUrl");
        
        EventSource sourceProp = source != null ? new EventSource(source) : null;
        SelectionProperty selectionProp = new SelectionProperty(selection);
        RequestProperty requestProp = null;
        if (request != null) {
            // Wraps the value as "Request" + value + "1"
            String requestName = "Request" + request + "1";
            // For a request of "abc" the property holds "Requestabc1".
            requestProp = new RequestProperty(requestName);
        }
        FirstGiveawayFlag isFirstFcGiveawayProp = null;
        // isFirstFcGiveaway is tri-state: null leaves the flag out, while both true and false are
        // sent.
        if (isFirstFcGiveaway != null) {
            isFirstFcGiveawayProp = new FirstGiveawayFlag(isFirstFcGiveaway.booleanValue());
        }
        UrlProperty channelUrlProp = new UrlProperty(channelUrl);
        
        SelectionEvent event = new SelectionEvent(
            channelUrlProp, requestProp, selectionProp, sourceProp, isFirstFcGiveawayProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * SpreadLong event tracking
     */
    public static final void trackSpreadLong(
        AnalyticsTracker baseFeature,
        long contestId,
        int matchId,
        int leagueId,
        String contestShareSoure,
        String channelUrl,
        String contestCategory,
        String contestType,
        String flow,
        String contestCreationSource,
        int groupId,
        Long startPosition,
        Integer endPosition,
        Integer userCount
    ) {
        // All six string arguments are required; startPosition, endPosition and userCount are
        // optional and their properties are null when absent.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) contestShareSoure, "contestShareSoure");
        Intrinsics.checkNotNullParameter((Object) channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter((Object) contestCategory, "contestCategory");
        Intrinsics.checkNotNullParameter((Object) contestType, "contestType");
        Intrinsics.checkNotNullParameter((Object) flow, "flow");
        Intrinsics.checkNotNullParameter((Object) contestCreationSource, "contestCreationSource");
        
        // contestId is a primitive long carried by LongIdProperty, matchId again uses
        // LevelProperty, and groupId goes into a StartIndexProperty, so its value fills the
        // start-index slot of SpreadLongEvent.
        LongIdProperty contestIdProp = new LongIdProperty(contestId);
        LevelProperty matchIdProp = new LevelProperty(matchId);
        LeagueIdProperty leagueIdProp = new LeagueIdProperty(leagueId);
        ShareSourceHolder contestShareSourceProp = new ShareSourceHolder(contestShareSoure);
        UrlProperty channelUrlProp = new UrlProperty(channelUrl);
        ContestCategoryProperty contestCategoryProp = new ContestCategoryProperty(contestCategory);
        ContestTypeProperty contestTypeProp = new ContestTypeProperty(contestType);
        FlowType flowProp = new FlowType(flow);
        CreationSourceHolder creationSourceProp = new CreationSourceHolder(contestCreationSource);
        StartIndexProperty groupIdProp = new StartIndexProperty(groupId);
        // startPosition is carried by OptionalTimestampProperty and endPosition by
        // OptionalIntProperty; each is built only when its argument is non-null.
        OptionalTimestampProperty startPositionProp = startPosition != null ? new OptionalTimestampProperty(startPosition.longValue()) : null;
        OptionalIntProperty endPositionProp = endPosition != null ? new OptionalIntProperty(endPosition.intValue()) : null;
        IntProperty userCountProp = userCount != null ? new IntProperty(userCount.intValue()) : null;
        
        SpreadLongEvent event = new SpreadLongEvent(
            contestShareSourceProp, creationSourceProp, channelUrlProp, userCountProp, contestCategoryProp, contestIdProp,
            contestTypeProp, endPositionProp, flowProp, groupIdProp, leagueIdProp, startPositionProp, matchIdProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * WalletError event tracking
     */
    public static final void trackWallet(
        AnalyticsTracker baseFeature,
        String errorMessage,
        String walletName,
        String placement
    ) {
        // All three strings are required; the source type is not a parameter and is always the
        // same fixed value, which trackWalletPlacement also sends.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter((Object) walletName, "walletName");
        Intrinsics.checkNotNullParameter((Object) placement, "placement");
        
        PlacementProperty placementProp = new PlacementProperty(placement);
        ErrorMessageProperty errorMessageProp = new ErrorMessageProperty(errorMessage);
        WalletNameProperty walletNameProp = new WalletNameProperty(walletName);
        SourceTypeProperty sourceTypeProp = new SourceTypeProperty("NATIVE");
        
        WalletEvent event = new WalletEvent(sourceTypeProp, errorMessageProp, placementProp, walletNameProp);
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * SourceVariant event tracking
     */
    public static final void trackSourceVariant(
        AnalyticsTracker baseFeature,
        String source,
        String errorMessage,
        String variant,
        String loginVersion,
        String category
    ) {
        // Every string argument must be non-null; the registration source again comes from the
        // tracker's user property blob, with an empty string standing in for null.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) source, "source");
        Intrinsics.checkNotNullParameter((Object) errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter((Object) variant, "variant");
        Intrinsics.checkNotNullParameter((Object) loginVersion, "loginVersion");
        Intrinsics.checkNotNullParameter((Object) category, "category");
        
        EventSource sourceProp = new EventSource(source);
        ErrorMessageProperty errorMessageProp = new ErrorMessageProperty(errorMessage);
        VariantProperty variantProp = new VariantProperty(variant);
        String registrationSource = baseFeature.getUserPropertyBlob().getRegistrationSource();
        String requestIdValue = registrationSource == null ? "" : registrationSource;
        RegistrationSourceProvider requestIdProp = new RegistrationSourceProvider(requestIdValue);
        
        SourceVariantEvent event = new SourceVariantEvent(errorMessageProp, requestIdProp, sourceProp, variantProp);
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Channel event tracking with the member count sent as text
     */
    public static final void trackChannelCount(
        AnalyticsTracker baseFeature,
        String channelUrl,
        String channelType,
        boolean isGroupAdmin,
        String source,
        int groupMember,
        Long groupId
    ) {
        // groupMember is sent as decimal text through String.valueOf, so 12 becomes "12" and a
        // negative count keeps its minus sign; this is the only method here that sends the member
        // count as text.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter((Object) channelType, "channelType");
        Intrinsics.checkNotNullParameter((Object) source, "source");
        
        MemberCountTextProperty memberCountProp = new MemberCountTextProperty(String.valueOf(groupMember));
        EventSource sourceProp = new EventSource(source);
        UrlProperty urlProp = new UrlProperty(channelUrl);
        BoolProperty adminProp = new BoolProperty(isGroupAdmin);
        // Only groupId is optional; the other five values come from required strings or primitives
        // and are always present.
        LongProperty groupIdProp = groupId != null ? new LongProperty(groupId.longValue()) : null;
        TypeProperty typeProp = new TypeProperty(channelType);
        
        ChannelValueEvent event = new ChannelValueEvent(
            urlProp, typeProp, memberCountProp, adminProp, groupIdProp, sourceProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Screen event tracking with duration
     */
    public static final void trackScreen(
        AnalyticsTracker baseFeature,
        String screen,
        long duration,
        String channelUrl,
        int groupMember,
        String channelType,
        boolean isGroupAdmin
    ) {
        // screen, channelUrl and channelType are required; duration, groupMember and isGroupAdmin
        // are primitives and are always sent as given, with no sentinel for a missing value.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) screen, "screen");
        Intrinsics.checkNotNullParameter((Object) channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter((Object) channelType, "channelType");
        
        BoolProperty adminProp = new BoolProperty(isGroupAdmin);
        TypeProperty typeProp = new TypeProperty(channelType);
        UrlProperty urlProp = new UrlProperty(channelUrl);
        IntProperty groupMemberProp = new IntProperty(groupMember);
        ScreenProperty screenProp = new ScreenProperty(screen);
        DurationProperty durationProp = new DurationProperty(duration);
        
        ScreenDurationEvent event = new ScreenDurationEvent(
            urlProp, typeProp, groupMemberProp, adminProp, durationProp, screenProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Alternative screen event tracking
     * Creates ScreenDurationEventAlt instead of ScreenDurationEvent
     */
    public static final void trackScreenAlt(
        AnalyticsTracker baseFeature,
        String screen,
        long duration,
        String channelUrl,
        int groupMember,
        String channelType,
        boolean isGroupAdmin
    ) {
        // Same checks and wrappers as trackScreen; only the event class, ScreenDurationEventAlt,
        // differs.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) screen, "screen");
        Intrinsics.checkNotNullParameter((Object) channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter((Object) channelType, "channelType");
        
        BoolProperty adminProp = new BoolProperty(isGroupAdmin);
        TypeProperty typeProp = new TypeProperty(channelType);
        UrlProperty urlProp = new UrlProperty(channelUrl);
        IntProperty groupMemberProp = new IntProperty(groupMember);
        ScreenProperty screenProp = new ScreenProperty(screen);
        DurationProperty durationProp = new DurationProperty(duration);
        
        ScreenDurationEventAlt event = new ScreenDurationEventAlt(
            urlProp, typeProp, groupMemberProp, adminProp, durationProp, screenProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Media type event tracking
     */
    public static final void trackMediaType(
        AnalyticsTracker baseFeature,
        String mediaType,
        String channelUrl,
        String channelType,
        int groupMember,
        Long groupId,
        boolean isGroupAdmin
    ) {
        // mediaType, channelUrl and channelType are required; only groupId may be absent, in which
        // case its property is null.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) mediaType, "mediaType");
        Intrinsics.checkNotNullParameter((Object) channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter((Object) channelType, "channelType");
        
        UrlProperty urlProp = new UrlProperty(channelUrl);
        TypeProperty typeProp = new TypeProperty(channelType);
        BoolProperty adminProp = new BoolProperty(isGroupAdmin);
        IntProperty groupMemberProp = new IntProperty(groupMember);
        LongProperty groupIdProp = groupId != null ? new LongProperty(groupId.longValue()) : null;
        MediaTypeProperty mediaTypeProp = new MediaTypeProperty(mediaType);
        
        MediaTypeEvent event = new MediaTypeEvent(
            urlProp, typeProp, groupMemberProp, adminProp, mediaTypeProp, groupIdProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Channel event tracking with an extra flag
     */
    public static final void trackChannelFlag(
        AnalyticsTracker baseFeature,
        String channelUrl,
        boolean flag,
        String source,
        String channelType,
        int groupMember,
        long groupId,
        boolean isGroupAdmin
    ) {
        // groupId is a primitive long here, so it is always sent, unlike the nullable Long group
        // ids of trackMediaType and trackChannelParameters.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter((Object) source, "source");
        Intrinsics.checkNotNullParameter((Object) channelType, "channelType");
        
        UrlProperty urlProp = new UrlProperty(channelUrl);
        TypeProperty typeProp = new TypeProperty(channelType);
        BoolProperty adminProp = new BoolProperty(isGroupAdmin);
        IntProperty groupMemberProp = new IntProperty(groupMember);
        LongProperty groupIdProp = new LongProperty(groupId);
        EventSource sourceProp = new EventSource(source);
        // flag goes into an ExtraFlagProperty, the seventh value that ChannelFlagEvent carries
        // beyond the six channel values.
        ExtraFlagProperty flagProp = new ExtraFlagProperty(flag);
        
        ChannelFlagEvent event = new ChannelFlagEvent(
            urlProp, typeProp, groupMemberProp, flagProp, adminProp, groupIdProp, sourceProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Channel parameters event tracking
     */
    public static final void trackChannelParameters(
        AnalyticsTracker baseFeature,
        boolean isGroupAdmin,
        String channelUrl,
        int groupMember,
        Long groupId,
        String channelType,
        String source
    ) {
        // Same six values as trackChannelSource, but groupMember is a primitive int and always
        // sent, so only groupId can be left out.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter((Object) channelType, "channelType");
        Intrinsics.checkNotNullParameter((Object) source, "source");
        
        BoolProperty adminProp = new BoolProperty(isGroupAdmin);
        UrlProperty urlProp = new UrlProperty(channelUrl);
        IntProperty groupMemberProp = new IntProperty(groupMember);
        LongProperty groupIdProp = groupId != null ? new LongProperty(groupId.longValue()) : null;
        TypeProperty typeProp = new TypeProperty(channelType);
        EventSource sourceProp = new EventSource(source);
        
        ChannelParametersEvent event = new ChannelParametersEvent(
            urlProp, typeProp, groupMemberProp, adminProp, groupIdProp, sourceProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Wallet placement event tracking
     */
    public static final void trackWalletPlacement(
        AnalyticsTracker baseFeature,
        String walletName,
        String placement
    ) {
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) walletName, "walletName");
        Intrinsics.checkNotNullParameter((Object) placement, "placement");
        
        WalletNameProperty walletNameProp = new WalletNameProperty(walletName);
        PlacementProperty placementProp = new PlacementProperty(placement);
        // The source type is the same fixed value trackWallet sends, but this event carries no
        // error message.
        SourceTypeProperty sourceTypeProp = new SourceTypeProperty("NATIVE");
        
        WalletPlacementEvent event = new WalletPlacementEvent(sourceTypeProp, placementProp, walletNameProp);
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Installed app event tracking, sent through the given EventTracker
     */
    public static final void trackInstalledApp(
        AnalyticsTracker baseFeature,
        String source,
        String installedApp,
        boolean isInstalled,
        EventTracker eventTracker
    ) {
        // eventTracker must be non-null as well, since it is passed on to trackEvent together with
        // the event.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) source, "source");
        Intrinsics.checkNotNullParameter((Object) installedApp, "installedApp");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        
        EventSource sourceProp = new EventSource(source);
        // The app name is only sent when the app is installed
        String installedAppValue = !isInstalled ? "" : installedApp;
        InstalledAppProperty installedAppProp = new InstalledAppProperty(installedAppValue);
        // InstalledFlag always records isInstalled, so false is sent explicitly next to the empty
        // app name.
        InstalledFlag installedFlag = new InstalledFlag(isInstalled);
        String registrationSource = baseFeature.getUserPropertyBlob().getRegistrationSource();
        String registrationValue = registrationSource != null ? registrationSource : "";
        RegistrationSourceProvider registrationProp = new RegistrationSourceProvider(registrationValue);
        
        InstalledAppEvent event = new InstalledAppEvent(installedFlag, installedAppProp, registrationProp, sourceProp);
        // Uses the two-argument trackEvent overload with the given EventTracker; every other
        // method in this class uses the one-argument form.
        baseFeature.trackEvent((AnalyticsEvent) event, eventTracker);
    }

    /**
     * Bits 4, 16, 32, 64, 128, 512, 1024, 2048, 4096 and 16384 clear channelType, group,
     * tabSelected, groupMember, groupId, isGroupAdmin, flow, detail, connectionStatus and
     * itemCount; selection, source, channelUrl and confirmationType are never cleared. For example
     * i = 20 clears channelType and group.
     */
    public static /* synthetic */ void trackConfirmation$default(AnalyticsTracker baseFeature, String selection, String channelType, String source, String group, String tabSelected, Integer groupMember, Long groupId, String channelUrl, Boolean isGroupAdmin, String flow, String detail, String connectionStatus, String confirmationType, Integer itemCount, int i) {
        trackConfirmation(baseFeature, selection, (i & 4) != 0 ? null : channelType, source, (i & 16) != 0 ? null : group, (i & 32) != 0 ? null : tabSelected, (i & 64) != 0 ? null : groupMember, (i & 128) != 0 ? null : groupId, channelUrl, (i & 512) != 0 ? null : isGroupAdmin, (i & 1024) != 0 ? null : flow, (i & 2048) != 0 ? null : detail, (i & 4096) != 0 ? null : connectionStatus, confirmationType, (i & 16384) != 0 ? null : itemCount);
    }

    /**
     * Confirmation event tracking with optional channel details
     */
    public static final void trackConfirmation(
        AnalyticsTracker baseFeature,
        String selection,
        String channelType,
        String source,
        String group,
        String tabSelected,
        Integer groupMember,
        Long groupId,
        String channelUrl,
        Boolean isGroupAdmin,
        String flow,
        String detail,
        String connectionStatus,
        String confirmationType,
        Integer itemCount
    ) {
        // Only selection, source, channelUrl and confirmationType are required; each of the ten
        // optional values leaves its property null when absent, and this method uses no sentinel
        // values.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) selection, "selection");
        Intrinsics.checkNotNullParameter((Object) source, "source");
        Intrinsics.checkNotNullParameter((Object) channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter((Object) confirmationType, "confirmationType");
        
        SelectionProperty selectionProp = new SelectionProperty(selection);
        TypeProperty typeProp = channelType != null ? new TypeProperty(channelType) : null;
        EventSource sourceProp = new EventSource(source);
        GroupProperty groupProp = group != null ? new GroupProperty(group) : null;
        TabProperty tabProp = tabSelected != null ? new TabProperty(tabSelected) : null;
        IntProperty groupMemberProp = groupMember != null ? new IntProperty(groupMember.intValue()) : null;
        LongProperty groupIdProp = groupId != null ? new LongProperty(groupId.longValue()) : null;
        UrlProperty urlProp = new UrlProperty(channelUrl);
        // isGroupAdmin is a nullable Boolean here, so admin status can be left out entirely,
        // unlike the primitive boolean the channel methods take.
        BoolProperty adminProp = isGroupAdmin != null ? new BoolProperty(isGroupAdmin.booleanValue()) : null;
        FlowType flowProp = flow != null ? new FlowType(flow) : null;
        DetailProperty detailProp = detail != null ? new DetailProperty(detail) : null;
        StatusProperty statusProp = connectionStatus != null ? new StatusProperty(connectionStatus) : null;
        ConfirmationTypeProperty confirmationTypeProp = new ConfirmationTypeProperty(confirmationType);
        ItemCountProperty itemCountProp = itemCount != null ? new ItemCountProperty(itemCount.intValue()) : null;
        
        // Ten of the fourteen slots may receive null; only tab, URL, type and the other required
        // values are guaranteed objects, so anything reading the event has to allow for missing
        // channel details.
        ConfirmationEvent event = new ConfirmationEvent(
            tabProp, urlProp, typeProp, groupMemberProp, confirmationTypeProp, statusProp, itemCountProp, flowProp,
            groupProp, adminProp, groupIdProp, detailProp, selectionProp, sourceProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }

    /**
     * Bits 16, 32, 64, 256, 2048, 4096 and 16384 clear groupMember, channelUrl, isGroupAdmin,
     * itemCount, note, optionalFlag and channelType. tabSelected, flow, connectionStatus and
     * recoReason are not mask-controlled and must be non-null, since trackErrorTab rejects null
     * for them. For example i = 48 clears groupMember and channelUrl.
     */
    public static /* synthetic */ void trackErrorTab$default(AnalyticsTracker baseFeature, String source, String errorMessage, long count, Integer groupMember, String channelUrl, Boolean isGroupAdmin, String tabSelected, Integer itemCount, String flow, String connectionStatus, String note, Boolean optionalFlag, String recoReason, String channelType, int i) {
        trackErrorTab(baseFeature, source, errorMessage, count, (i & 16) != 0 ? null : groupMember, (i & 32) != 0 ? null : channelUrl, (i & 64) != 0 ? null : isGroupAdmin, tabSelected, (i & 256) != 0 ? null : itemCount, flow, connectionStatus, (i & 2048) != 0 ? null : note, (i & 4096) != 0 ? null : optionalFlag, recoReason, (i & 16384) != 0 ? null : channelType);
    }

    /**
     * ErrorFull event tracking with TabSelected support
     */
    public static final void trackErrorTab(
        AnalyticsTracker baseFeature,
        String source,
        String errorMessage,
        long count,
        Integer groupMember,
        String channelUrl,
        Boolean isGroupAdmin,
        String tabSelected,
        Integer itemCount,
        String flow,
        String connectionStatus,
        String note,
        Boolean optionalFlag,
        String recoReason,
        String channelType
    ) {
        // Seven arguments are required, among them tabSelected, flow, connectionStatus and
        // recoReason; count is a primitive long and is always sent.
        Intrinsics.checkNotNullParameter(baseFeature, "baseFeature");
        Intrinsics.checkNotNullParameter((Object) source, "source");
        Intrinsics.checkNotNullParameter((Object) errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter((Object) tabSelected, "tabSelected");
        Intrinsics.checkNotNullParameter((Object) flow, "flow");
        Intrinsics.checkNotNullParameter((Object) connectionStatus, "connectionStatus");
        Intrinsics.checkNotNullParameter((Object) recoReason, "recoReason");
        
        EventSource sourceProp = new EventSource(source);
        ErrorMessageProperty errorMessageProp = new ErrorMessageProperty(errorMessage);
        LongProperty countProp = new LongProperty(count);
        IntProperty groupMemberProp = groupMember != null ? new IntProperty(groupMember.intValue()) : null;
        TypeProperty typeProp = channelType != null ? new TypeProperty(channelType) : null;
        // channelUrl is optional here, unlike in trackConfirmation and the channel methods, so
        // urlProp may be null in the event.
        UrlProperty urlProp = channelUrl != null ? new UrlProperty(channelUrl) : null;
        BoolProperty adminProp = isGroupAdmin != null ? new BoolProperty(isGroupAdmin.booleanValue()) : null;
        TabProperty tabProp = new TabProperty(tabSelected);
        ItemCountProperty itemCountProp = itemCount != null ? new ItemCountProperty(itemCount.intValue()) : null;
        FlowType flowProp = new FlowType(flow);
        StatusProperty statusProp = new StatusProperty(connectionStatus);
        NoteProperty noteProp = note != null ? new NoteProperty(note) : null;
        OptionalFlagProperty optionalFlagProp = optionalFlag != null ? new OptionalFlagProperty(optionalFlag.booleanValue()) : null;
        RecoReasonProperty recoReasonProp = new RecoReasonProperty(recoReason);
        
        // Of the fourteen slots, seven may be null: optional flag, URL, type, group member, item
        // count, admin and note.
        ErrorTabEvent event = new ErrorTabEvent(
            tabProp, optionalFlagProp, urlProp, typeProp, groupMemberProp, statusProp, itemCountProp, errorMessageProp,
            flowProp, adminProp, countProp, recoReasonProp, noteProp, sourceProp
        );
        baseFeature.trackEvent((AnalyticsEvent) event);
    }
}
