package com.sendbird.android.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.sendbird.android.InitParams;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.local.InMemoryChatService;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A new HMS push token reaches the local chat service for the connected user. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class SendbirdHmsMessagingServiceTest {
    @Test
    public void registersNewTokenForConnectedUser() {
        InMemoryChatService chat = new InMemoryChatService();
        SendbirdChat.setService(chat);
        SendbirdChat.init(new InitParams("local", RuntimeEnvironment.getApplication(), false), null);
        SendbirdChat.connect("u1", null, null);
        shadowOf(Looper.getMainLooper()).idle();

        SendbirdHmsMessagingService service = Robolectric.setupService(SendbirdHmsMessagingService.class);
        service.onNewToken("hms-token");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singleton("hms-token"), chat.pushTokens("u1"));
    }
}
