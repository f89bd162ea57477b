package com.app.dream11.social.profilerecommendation;

import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.FollowUnFollowData;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.LocalGraphQl;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.social.SocialHelper;
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheet;
import com.app.dream11.stubs.GraphQlStubServer;
import o.UnblockUserViewModel;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The follow button in the app's activity, bound to user 7 (guid "guid-7"): a tap follows, unfollows
 * after the confirmation, or opens the unblock sheet, each against the GraphQL stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class FollowUnFollowComponentTest {
    @Rule
    public final LocalGraphQl graphQl = new LocalGraphQl();

    @Test
    public void tapFollowsTheUser() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("followMutation", "{\"data\":{\"follow\":{\"__typename\":\"ActionResponse\",\"status\":\"FOLLOWING\",\"responseMessage\":\"Followed\"}}}");
        TextView button = button(SocialHelper.ConnectionStatus.NOT_CONNECTED);
        assertEquals("FOLLOW", button.getText().toString());

        button.performClick();
        waitFor(() -> server.lastRequest("followMutation") != null);
        idle();
        assertTrue(server.lastRequest("followMutation").contains("guid-7"));
        assertEquals("FOLLOWING", button.getText().toString());
    }

    @Test
    public void confirmedTapUnfollowsTheUser() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("unFollowMutation", "{\"data\":{\"unFollow\":{\"__typename\":\"ActionResponse\",\"status\":\"NOT_CONNECTED\",\"responseMessage\":\"Unfollowed\"}}}");
        TextView button = button(SocialHelper.ConnectionStatus.FOLLOWING);

        button.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Unfollow Rival?", ((TextView) dialog.findViewById(com.app.dream11.R.id.caption_text)).getText().toString());
        TextView yes = dialog.findViewById(com.app.dream11.R.id.positive_button);
        assertEquals("Yes, Unfollow", yes.getText().toString());
        yes.performClick();
        waitFor(() -> server.lastRequest("unFollowMutation") != null);
        idle();
        assertTrue(server.lastRequest("unFollowMutation").contains("guid-7"));
        assertEquals("FOLLOW", button.getText().toString());
    }

    @Test
    public void tapOnBlockedUserOpensUnblockSheetWhoseUnblockShowsFollow() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("UnblockMutation", "{\"data\":{\"unblock\":{\"__typename\":\"GeneralResponse\",\"message\":\"Unblocked\",\"status\":\"NOT_CONNECTED\"}}}");
        TextView button = button(SocialHelper.ConnectionStatus.BLOCK);
        assertEquals("UNBLOCK", button.getText().toString());

        button.performClick();
        FragmentActivity activity = (FragmentActivity) button.getContext();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("unblock_user") != null);
        UnBlockUserBottomSheet sheet = (UnBlockUserBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("unblock_user");
        assertNotNull(sheet);
        sheet.getPresenter().onConfirm(((UnblockUserViewModel) sheet.getPresenter()).getUserId());
        waitFor(() -> "FOLLOW".equals(button.getText().toString()));
        assertTrue(server.lastRequest("UnblockMutation").replace(" ", "").contains(":7"));
        assertEquals("FOLLOW", button.getText().toString());
    }

    /** The follow button in the launched app's activity, bound to user 7 with the given status. */
    private static TextView button(SocialHelper.ConnectionStatus status) throws Exception {
        LocalChatApp.installPresenters();
        FragmentActivity activity = LocalChatApp.launch();
        FollowUnFollowComponent component = new FollowUnFollowComponent(activity);
        activity.addContentView(component, new android.view.ViewGroup.LayoutParams(-2, -2));
        component.setData(new FollowUnFollowData(new FollowUnFollowData.Connection(status, "guid-7"), 7, null, "Rival", "test", 0, true, null));
        idle();
        return (TextView) ((android.view.ViewGroup) component.getChildAt(0)).getChildAt(0);
    }
}
