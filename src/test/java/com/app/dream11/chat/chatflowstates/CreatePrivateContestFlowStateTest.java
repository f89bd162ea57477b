package com.app.dream11.chat.chatflowstates;

import com.app.dream11.chat.matchpicker.flowstate.ContestCreationType;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;

import org.junit.Test;

import java.util.Date;

import static org.junit.Assert.assertEquals;

/** A private contest's flow carries the match's start time as the server's UTC text and reads it back. */
public class CreatePrivateContestFlowStateTest {
    @Test
    public void startTimeTravelsAsServerText() {
        Date start = new Date(1714557600000L); // 2024-05-01T10:00:00Z
        CreatePrivateContestFlowState state = new CreatePrivateContestFlowState(7, 42, "cricket", "IND vs AUS",
                MatchStatus.UP_COMING, start, false, "Deeplink", "G42", null, null, null, false, true,
                ContestCreationType.PRIVATE_CONTEST);

        assertEquals("2024-05-01T10:00:00.000Z", state.getExtra("startTime"));
        assertEquals(start, state.getStartTime());
        assertEquals(MatchStatus.UP_COMING, state.getMatchStatus());
    }
}
