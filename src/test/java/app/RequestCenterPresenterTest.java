package app;

import static com.app.dream11.chat.ChatTestServices.services;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.app.dream11.chat.SendbirdChatFeature;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.messagepool.NotifyType;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.model.IAppDataProvider;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import common.AppPreferences;
import common.MessageBroker;
import common.ResourceProvider;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import o.MessagePool;
import o.RemoteConfig;
import o.ServiceProvider;
import o.SocialFeature;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The request centre lists the DM requests the user is invited to, from the chat service. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class RequestCenterPresenterTest {
    @Test
    public void listsPendingDmRequests() throws Exception {
        IAppDataProvider data = ((DreamApplication) RuntimeEnvironment.getApplication()).getAppDataProvider();
        AppPreferences prefs = data.getDevice().getDatabase().getPreferences();
        prefs.putInt("user_id", 41);
        prefs.putString("sb_user_id", "41");
        prefs.putString("sb_user_token", "token");
        SendbirdChatFeature chat = new SendbirdChatFeature(data, services());
        idle();
        SendbirdChat.connect("42", "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setCustomType("DM");
        AtomicReference<GroupChannel> request = new AtomicReference<>();
        GroupChannel.createChannel(params, (channel, e) -> request.set(channel));
        idle();
        request.get().invite(Collections.singletonList("41"), null);
        idle();
        MessageBroker<MessagePool> bus = new MessageBroker<MessagePool>() {
            @Override public void publish(MessagePool message) {}
            @Override public void subscribe(NotifyType type, MessageBroker.Subscriber<MessagePool> subscriber) {}
        };
        RequestCenterPresenter presenter = new RequestCenterPresenter(new SocialFeature(services(), data, bus), chat,
                new ResourceProvider(RuntimeEnvironment.getApplication()));
        presenter.onStart();

        presenter.subscribeChatChannels();
        for (int i = 0; i < 100 && presenter.getPageVM().getItems().isEmpty(); i++) {
            idle();
            Thread.sleep(50);
        }

        assertEquals(1, presenter.getPageVM().getItems().size());
        assertEquals(request.get().getUrl(), presenter.getPageVM().getItems().get(0).getGroup().getChannelUrl());
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
