package com.app.dream11.chat.chatflowstates;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.app.dream11.chat.matchpicker.flowstate.ContestCreationType;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.host.ShadowSoLoader;

import common.ReactNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * In the started app, a group deep link's private contest flow opens its React route: the match's
 * start time travels as the server's UTC text, and a deep link with a group creates a group contest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class CreatePrivateContestFlowStateTest {
    @Test
    public void startTimeTravelsAsServerText() {
        Date start = new Date(1714557600000L); // 2024-05-01T10:00:00Z
        CreatePrivateContestFlowState state = new CreatePrivateContestFlowState(7, 42, "cricket", "IND vs AUS",
                MatchStatus.UP_COMING, start, false, "Deeplink", "G42", null, null, null, false, true,
                ContestCreationType.PRIVATE_CONTEST);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(ReactNavigator.Companion.startFlow(state, activity));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("PrivateContest", started.getStringExtra("route"));
        Bundle params = started.getBundleExtra("params");
        assertEquals("2024-05-01T10:00:00.000Z", params.getString("startTime"));
        assertEquals("GROUP_CHAT", params.getString("contestCreationType"));
        assertEquals("G42", params.getString("channelUrl"));
    }
}
