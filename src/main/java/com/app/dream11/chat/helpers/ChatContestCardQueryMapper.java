/*
 * Converts contest data between the chat card model and the app's ContestModel through one shared,
 * field-less INSTANCE. mapToContestCard turns a ContestModel plus a GameConfig into a
 * ChatContestCard whose match holds the tour, two squad entries, a metadata block and game-config
 * identifiers. mapToContestModel builds a ContestModel, with its MatchModel and squad list, from a
 * ContestShareQuery.Contest. The two are not exact inverses: the card needs GameConfig fields the
 * model lacks, and the model keeps isPartnerContest, which the card drops.
 */
package com.app.dream11.chat.helpers;

import com.app.dream11.chat.models.ChatContestCard;
import com.app.dream11.chat.models.ChatContestCardMatch;
import com.app.dream11.chat.models.ChatContestCardMetaInfo;
import com.app.dream11.chat.models.ChatContestCardSquad;
import com.app.dream11.chat.models.ChatContestCardTour;
import com.app.dream11.core.service.graphql.api.ContestShareQuery;
import com.app.dream11.core.service.graphql.api.type.Behaviour;
import com.app.dream11.core.service.graphql.api.type.ContestCategory;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.model.ContestModel;
import com.app.dream11.model.EntryFeeModel;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.MatchModel;
import com.app.dream11.model.PrizeAmountModel;
import com.app.dream11.model.SquadModel;
import com.app.dream11.model.Tours;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import o.DateFormatter;
import o.Lists;
import o.Marker;

public final class ChatContestCardQueryMapper {
    public static final ChatContestCardQueryMapper INSTANCE =  new ChatContestCardQueryMapper();

    private ChatContestCardQueryMapper() {}

    /**
     * Throws Kotlin's null-parameter exception when either argument is null. Tour, match, entry
     * fee, category and prize amount are dereferenced without checks, so each must be present.
     */
    public final ChatContestCard mapToContestCard(ContestModel contestItem, GameConfig gameConfig) {
        Intrinsics.checkNotNullParameter(contestItem, "contestItem");
        Intrinsics.checkNotNullParameter(gameConfig, "gameConfig");
        ChatContestCardTour tour = new ChatContestCardTour(contestItem.getTour().getTourId(),
                contestItem.getTour().getTourName());
        // squadModel comes from Lists.first and squadModel2 from Lists.last; a null list skips
        // both calls and leaves both null.
        ArrayList<SquadModel> squads = contestItem.getMatch().getSquads();
        SquadModel squadModel = squads != null ? Lists.first(squads) : null;
        ArrayList<SquadModel> squads2 = contestItem.getMatch().getSquads();
        SquadModel squadModel2 = squads2 != null ? Lists.last(squads2) : null;
        // A missing squad becomes id -1 with empty short name and flag; a present squad with a
        // null name or flag still gets "" for that field.
        int n = squadModel != null ? squadModel.getId() : -1;
        String shortName = squadModel != null ? squadModel.getShortName() : null;
        String s = shortName != null ? shortName : "";
        String flag = squadModel != null ? squadModel.getFlag() : null;
        ChatContestCardSquad chatContestCardSquad = new ChatContestCardSquad(n, s, flag != null ? flag : "");
        int n2 = squadModel2 != null ? squadModel2.getId() : -1;
        String shortName2 = squadModel2 != null ? squadModel2.getShortName() : null;
        String s2 = shortName2 != null ? shortName2 : "";
        String flag2 = squadModel2 != null ? squadModel2.getFlag() : null;
        ChatContestCardSquad chatContestCardSquad2 = new ChatContestCardSquad(n2, s2, flag2 != null ? flag2 : "");
        // True only for a DYNAMIC contest that is not guaranteed; for example, DYNAMIC and
        // guaranteed gives false. It fills the last ChatContestCardMetaInfo argument.
        boolean b = contestItem.getBehaviour() == Behaviour.DYNAMIC && !contestItem.isGuaranteed();
        String id = contestItem.getId();
        // Id, name and prize text fall back to "", but the invite code is passed through as it is,
        // possibly null.
        String s3 = id != null ? id : "";
        String inviteCode = contestItem.getInviteCode();
        String contestName = contestItem.getContestName();
        String s4 = contestName != null ? contestName : "";
        double amount = contestItem.getEntryFee().getAmount();
        String prizeDisplayText = contestItem.getPrizeDisplayText();
        // The entry fee goes in twice, as the double and as its String.valueOf text, so 49.0 also
        // appears as "49.0".
        ChatContestCardMetaInfo chatContestCardMetaInfo = new ChatContestCardMetaInfo(s3, inviteCode, s4,
                amount, prizeDisplayText != null ? prizeDisplayText : "", contestItem.getContestSize(),
                String.valueOf(contestItem.getEntryFee().getAmount()), contestItem.getContestType(),
                contestItem.getContestCategory().getRawValue(), contestItem.isMultipleEntry(), contestItem.isGuaranteed(),
                contestItem.getPrizeAmount().getAmount(), b);
        // The trailing Z in the pattern is quoted literal text, not a zone offset derived from the
        // start time.
        String format = DateFormatter.format(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                contestItem.getMatch().getStartTime().getTime());
        // These checks throw if the formatted time or any of the three GameConfig strings is null,
        // instead of building a card with a missing field.
        Intrinsics.checkNotNullExpressionValue(format, "roundStartTime");
        String wLSSlug = gameConfig.getWLSSlug();
        Intrinsics.checkNotNullExpressionValue(wLSSlug, "gameConfig.wlsSlug");
        String wlsId = gameConfig.getWlsId();
        Intrinsics.checkNotNullExpressionValue(wlsId, "gameConfig.wlsId");
        String displayName = gameConfig.getDisplayName();
        Intrinsics.checkNotNullExpressionValue(displayName, "gameConfig.displayName");
        int id2 = contestItem.getMatch().getId();
        // The order is fixed: the Lists.first squad, then the Lists.last one, placeholders
        // included.
        List squadList = Lists.asList(new ChatContestCardSquad[]{chatContestCardSquad, chatContestCardSquad2});
        MatchStatus status = contestItem.getMatch().getStatus();
        return new ChatContestCard(new ChatContestCardMatch(format, tour, wLSSlug, wlsId, displayName, id2, squadList, chatContestCardMetaInfo, status));
    }

    /**
     * Unlike mapToContestCard, nothing here substitutes defaults: nullable strings and
     * isPartnerContest go in as they are, while entry fee, prize amount, tour, match and its squad
     * list must be non-null.
     */
    public final ContestModel mapToContestModel(ContestShareQuery.Contest contestItem) {
        Intrinsics.checkNotNullParameter(contestItem, "contestItem");
        String inviteCode = contestItem.getInviteCode();
        String contestType = contestItem.getContestType();
        String id = contestItem.getId();
        ContestCategory contestCategory = contestItem.getContestCategory();
        EntryFeeModel entryFeeModel = new EntryFeeModel(contestItem.getEntryFee().getAmount());
        Boolean isPartnerContest = contestItem.isPartnerContest();
        boolean isMultipleEntry = contestItem.isMultipleEntry();
        boolean isGuaranteed = contestItem.isGuaranteed();
        PrizeAmountModel prizeAmountModel = new PrizeAmountModel(contestItem.getPrizeAmount().getAmount());
        int contestSize = contestItem.getContestSize();
        String contestName = contestItem.getContestName();
        String prizeDisplayText = contestItem.getPrizeDisplayText();
        Tours tours = new Tours();
        tours.setTourId(contestItem.getTour().getId());
        tours.setTourName(contestItem.getTour().getName());
        Marker marker = Marker.instance;
        Behaviour behaviour = contestItem.getBehaviour();
        MatchModel matchModel = new MatchModel(contestItem.getMatch().getId(), contestItem.getMatch().getStartTime(), contestItem.getMatch().getStatus(), contestItem.getMatch().getName());
        ArrayList<SquadModel> arrayList = new ArrayList<>();
        for (ContestShareQuery.Squad squad : contestItem.getMatch().getSquads()) {
            int squadId = squad.getId();
            String shortName = squad.getShortName();
            // Only the flag picked by Lists.first supplies src; a null pick leaves the squad's
            // flag null, which mapToContestCard later turns into "".
            ContestShareQuery.Flag firstFlag = Lists.first(squad.getFlag());
            String src = firstFlag != null ? firstFlag.getSrc() : null;
            arrayList.add(new SquadModel(squadId, shortName, src));
        }
        matchModel.setSquads(arrayList);
        Marker marker2 = Marker.instance;
        return new ContestModel(inviteCode, contestType, id, contestCategory, entryFeeModel, isPartnerContest, isMultipleEntry, isGuaranteed, prizeAmountModel, contestSize, contestName, prizeDisplayText, tours, behaviour, matchModel);
    }
}
