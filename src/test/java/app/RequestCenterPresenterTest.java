package app;

import static com.app.dream11.chat.ChatTestServices.services;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.app.dream11.chat.LocalGraphQl;
import com.app.dream11.chat.SendbirdChatFeature;
import com.app.dream11.stubs.GraphQlStubServer;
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
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The request centre lists the DM requests the user is invited to, from the chat service, and accepts or declines them on the GraphQL service. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class RequestCenterPresenterTest {
    @Rule
    public final LocalGraphQl graphQl = new LocalGraphQl();

    @Test
    public void listsPendingDmRequests() throws Exception {
        AtomicReference<GroupChannel> request = new AtomicReference<>();
        RequestCenterPresenter presenter = listRequest(41, 42, request);

        assertEquals(1, presenter.getPageVM().getItems().size());
        assertEquals(request.get().getUrl(), presenter.getPageVM().getItems().get(0).getGroup().getChannelUrl());
    }

    /** Accepting a request sends the accept mutation with the sender's guid (from the opponent information); the request leaves the list. */
    @Test
    public void acceptSendsTheSendersGuidAndRemovesTheRequest() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("AcceptMessageRequest", "{\"data\":{\"acceptMessageRequestV2\":true}}");
        server.answer("GetOpponentInformationForChatWindow", opponent(162));
        AtomicReference<GroupChannel> request = new AtomicReference<>();
        RequestCenterPresenter presenter = listRequest(161, 162, request);

        presenter.onRequestAcceptClicked(presenter.getPageVM().getItems().get(0));
        waitFor(() -> presenter.getPageVM().getItems().isEmpty());
        assertTrue(presenter.getPageVM().getItems().isEmpty());
        String sent = server.lastRequest("AcceptMessageRequest");
        assertTrue(sent, sent.contains("g-162") && sent.contains(request.get().getUrl()));
    }

    /** Confirming a request's rejection (the carousel's dialog) sends the decline mutation with the sender's guid; the request leaves the list. */
    @Test
    public void confirmedRejectionDeclinesAndRemovesTheRequest() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("DeclineMessageRequestMutation", "{\"data\":{\"declineMessageRequestV2\":true}}");
        server.answer("GetOpponentInformationForChatWindow", opponent(164));
        AtomicReference<GroupChannel> request = new AtomicReference<>();
        RequestCenterPresenter presenter = listRequest(163, 164, request);

        presenter.rejectRequestItem(presenter.getPageVM().getItems().get(0));
        waitFor(() -> presenter.getPageVM().getItems().isEmpty());
        assertTrue(presenter.getPageVM().getItems().isEmpty());
        String sent = server.lastRequest("DeclineMessageRequestMutation");
        assertTrue(sent, sent.contains("g-164") && sent.contains(request.get().getUrl()));
    }

    /** The GraphQL service's information on the opponent {@code id}: guid "g-id". */
    private static String opponent(int id) {
        return "{\"data\":{\"user\":{\"__typename\":\"User\",\"userGuid\":\"g-" + id + "\","
                + "\"relationStatus\":\"NOT_CONNECTED\",\"skillScoreTotal\":null,\"headToHeadScore\":null}}}";
    }

    /** User {@code me} signed in with a DM request from user {@code other} in the chat service; the request centre's presenter once it lists it. */
    private RequestCenterPresenter listRequest(int me, int other, AtomicReference<GroupChannel> request) throws Exception {
        IAppDataProvider data = ((DreamApplication) RuntimeEnvironment.getApplication()).getAppDataProvider();
        AppPreferences prefs = data.getDevice().getDatabase().getPreferences();
        prefs.putInt("user_id", me);
        prefs.putString("sb_user_id", String.valueOf(me));
        prefs.putString("sb_user_token", "token");
        SendbirdChatFeature chat = new SendbirdChatFeature(data, services());
        idle();
        SendbirdChat.connect(String.valueOf(other), "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setCustomType("DM");
        GroupChannel.createChannel(params, (channel, e) -> request.set(channel));
        idle();
        request.get().invite(Collections.singletonList(String.valueOf(me)), null);
        idle();
        MessageBroker<MessagePool> bus = new MessageBroker<MessagePool>() {
            @Override public void publish(MessagePool message) {}
            @Override public void subscribe(NotifyType type, MessageBroker.Subscriber<MessagePool> subscriber) {}
        };
        RequestCenterPresenter presenter = new RequestCenterPresenter(new SocialFeature(services(), data, bus), chat,
                new ResourceProvider(RuntimeEnvironment.getApplication()));
        presenter.onStart();

        presenter.subscribeChatChannels();
        waitFor(() -> !presenter.getPageVM().getItems().isEmpty());
        return presenter;
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
