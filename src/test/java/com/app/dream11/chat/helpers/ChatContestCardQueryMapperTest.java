package com.app.dream11.chat.helpers;

import static org.junit.Assert.assertEquals;

import com.app.dream11.core.service.graphql.api.ContestShareQuery;
import com.app.dream11.core.service.graphql.api.type.ContestCategory;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.model.ContestModel;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.Test;

/** A shared contest read back into the model that the chat's contest card is built from. */
public class ChatContestCardQueryMapperTest {
    @Test
    public void sharedContestKeepsItsEntryFeeAndPrizeApart() {
        ContestShareQuery.Squad home = new ContestShareQuery.Squad("Squad", 1, "IND", Collections.emptyList(),
                List.of(new ContestShareQuery.Flag("Artwork", "ind.png")));
        ContestShareQuery.Squad away = new ContestShareQuery.Squad("Squad", 2, "AUS", Collections.emptyList(),
                List.of(new ContestShareQuery.Flag("Artwork", "aus.png")));
        ContestShareQuery.Contest contest = new ContestShareQuery.Contest("Contest", "INV1", "PAID", "c1",
                ContestCategory.FREE, new ContestShareQuery.EntryFee("Currency", 49.0), false, true, true,
                new ContestShareQuery.PrizeAmount("Currency", 10000.0), 100, "Mega", "10,000",
                new ContestShareQuery.Tour("TourReqNodesForContest", 7, Collections.emptyList(), "Series"), null,
                new ContestShareQuery.Match("MatchReqNodesForContest", 11, new Date(0), MatchStatus.NOT_STARTED,
                        "IND vs AUS", List.of(home, away)));

        ContestModel model = ChatContestCardQueryMapper.INSTANCE.mapToContestModel(contest);

        assertEquals(49.0, model.getEntryFee().getAmount(), 0.0);
        assertEquals(10000.0, model.getPrizeAmount().getAmount(), 0.0);
    }
}
