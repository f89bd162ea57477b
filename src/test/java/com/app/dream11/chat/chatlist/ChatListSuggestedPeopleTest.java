package com.app.dream11.chat.chatlist;

import static com.app.dream11.chat.LocalChatApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.LocalGraphQl;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.social.profilerecommendation.FollowUnFollowComponent;
import com.app.dream11.stubs.GraphQlStubServer;
import com.sendbird.android.SendbirdChat;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat list with few chats shows its suggested people: the users the GraphQL stand-in
 * recommends, each on a card with its follow button; following from a card sends the follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatListSuggestedPeopleTest {
    @Rule
    public final LocalGraphQl graphQl = new LocalGraphQl();

    @Test
    public void suggestedPeopleCardsFollowTheirUser() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("GetRecommendedProfileQuery", "{\"data\":{\"recommendedUsers\":{\"__typename\":\"RecommendedUsers\",\"edges\":["
                + "{\"__typename\":\"RecommendedUser\",\"id\":7,\"userGuid\":\"guid-7\",\"teamName\":\"Rival XI\",\"profilePic\":[],\"officialTick\":[],"
                + "\"userType\":\"CELEBRITY\",\"connectionStatus\":\"NOT_CONNECTED\",\"reason\":\"Plays your contests\",\"skillScoreTotal\":null,\"channelInfo\":null}],"
                + "\"index\":[0],\"totalCount\":1}}}");
        server.answer("followMutation", "{\"data\":{\"follow\":{\"__typename\":\"ActionResponse\",\"status\":\"FOLLOWING\",\"responseMessage\":\"Followed\"}}}");
        LocalChatApp.signIn(31);
        SendbirdChat.connect("31", "token", null);
        LocalChatApp.installPresenters();
        FragmentActivity activity = LocalChatApp.launch();
        LocalChatApp.openChatList(activity);

        List<View> follows = new ArrayList<>();
        waitFor(() -> {
            follows.clear();
            return !find(activity.getWindow().getDecorView(), FollowUnFollowComponent.class, follows).isEmpty();
        });
        assertEquals(1, follows.size());
        List<String> texts = new ArrayList<>();
        for (View v : find(activity.getWindow().getDecorView(), TextView.class, new ArrayList<>())) texts.add(((TextView) v).getText().toString());
        assertTrue(texts.toString(), texts.containsAll(List.of("Rival XI", "Plays your contests", "FOLLOW")));

        TextView button = (TextView) ((ViewGroup) ((ViewGroup) follows.get(0)).getChildAt(0)).getChildAt(0);
        button.performClick();
        waitFor(() -> server.lastRequest("followMutation") != null);
        assertNotNull(server.lastRequest("followMutation"));
        assertTrue(server.lastRequest("followMutation").contains("guid-7"));
        waitFor(() -> "FOLLOWING".equals(button.getText().toString()));
        assertEquals("FOLLOWING", button.getText().toString());
    }

    private static List<View> find(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view) && view.isShown()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }
}
