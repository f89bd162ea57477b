package com.app.dream11.chat.presenters;

import static com.app.dream11.chat.ChatTestServices.services;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.app.dream11.chat.SendbirdChatFeature;
import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.IAppDataProvider;
import common.AnalyticsDispatcher;
import common.AppPreferences;
import common.ResourceProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A window whose channel the local chat service does not have shows its error state and reports the failed open. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class LoadChannelErrorTest {
    @Test
    public void missingChannelShowsTheErrorAndTracksIt() throws Exception {
        IAppDataProvider data = ((DreamApplication) RuntimeEnvironment.getApplication()).getAppDataProvider();
        AppPreferences prefs = data.getDevice().getDatabase().getPreferences();
        prefs.putInt("user_id", 83);
        prefs.putString("sb_user_id", "83");
        prefs.putString("sb_user_token", "token");
        SendbirdChatFeature chat = new SendbirdChatFeature(data, services());
        idle();
        AnalyticsDispatcher dispatcher = AnalyticsDispatcher.getDefault();
        dispatcher.drain();

        GroupChatWindowPresenter presenter = new GroupChatWindowPresenter(chat,
                new ResourceProvider(RuntimeEnvironment.getApplication()));
        presenter.onStart(new GroupChatFlowState("no_such_channel", "test"));

        AnalyticsDispatcher.Dispatched event = null;
        for (int i = 0; i < 100 && event == null; i++) {
            idle();
            Thread.sleep(50);
            for (AnalyticsDispatcher.Dispatched queued : dispatcher.getQueued()) {
                if ("ChatOpenFailed".equals(queued.name)) event = queued;
            }
        }
        assertTrue(presenter.getChatWindowVM().getShouldShowErrorState().get());
        assertNotNull(event);
        assertEquals(EventTracker.IN_HOUSE, event.tracker);
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
