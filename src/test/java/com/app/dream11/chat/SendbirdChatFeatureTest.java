package com.app.dream11.chat;

import static com.app.dream11.chat.ChatTestServices.services;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.model.IAppDataProvider;
import common.AppPreferences;
import java.util.ArrayList;
import java.util.List;
import o.RemoteConfig;
import o.ServiceProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chat feature connects the app's stored chat user to the chat service and registers the push token. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class SendbirdChatFeatureTest {
    @Test
    public void connectsStoredChatUser() {
        IAppDataProvider data = ((DreamApplication) RuntimeEnvironment.getApplication()).getAppDataProvider();
        AppPreferences prefs = data.getDevice().getDatabase().getPreferences();
        prefs.putInt("user_id", 7);
        prefs.putString("sb_user_id", "7");
        prefs.putString("sb_user_token", "token");
        SendbirdChatFeature feature = new SendbirdChatFeature(data, services());
        idle();

        List<IChatUser> users = new ArrayList<>();
        feature.connectChat().subscribe(users::add);
        idle();

        assertEquals("7", users.get(0).getUserId());
        assertTrue(feature.isConnected());
        assertTrue(feature.isNotificationTokenRegistered());
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
