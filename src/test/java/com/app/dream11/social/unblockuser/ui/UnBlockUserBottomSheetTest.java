package com.app.dream11.social.unblockuser.ui;

import static com.app.dream11.chat.LocalChatApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import bindings.BottomsheetUnblockUserBinding;

import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.LocalGraphQl;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.stubs.GraphQlStubServer;

import java.util.ArrayList;
import java.util.List;

import o.ErrorResponse;
import o.UnblockListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The unblock sheet as a profile's follow button opens it on the app's activity for a blocked user:
 * its title names the team; its unblock view sends the unblock mutation for the user's id, its
 * unblock-and-follow view the unblock-and-follow mutation for the user's guid; the listener hears the
 * new status and the sheet closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class UnBlockUserBottomSheetTest {
    @Rule
    public final LocalGraphQl graphQl = new LocalGraphQl();

    private final List<Object> heard = new ArrayList<>();

    @Test
    public void unblockViewUnblocksTheUser() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("UnblockMutation", "{\"data\":{\"unblock\":{\"__typename\":\"GeneralResponse\",\"message\":\"Unblocked\",\"status\":\"NOT_CONNECTED\"}}}");
        FragmentActivity activity = LocalChatApp.launch();
        BottomsheetUnblockUserBinding sheet = show(activity);
        assertEquals("Unblock Team Seven?", sheet.titleText.getText().toString());

        sheet.unblockView.performClick();
        waitFor(() -> heard.size() >= 2);
        assertEquals(List.of(MyConnectionStatus.NOT_CONNECTED, "Unblocked"), heard);
        assertTrue(server.lastRequest("UnblockMutation").replace(" ", "").contains(":7"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("unblock_user"));
    }

    @Test
    public void unblockAndFollowViewFollowsTheUser() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("UnblockAndFollowMutation", "{\"data\":{\"unblockAndFollow\":{\"__typename\":\"ActionResponse\","
                + "\"status\":\"FOLLOWING\",\"responseMessage\":\"Following\"}}}");
        FragmentActivity activity = LocalChatApp.launch();
        show(activity).unblockAndFollowView.performClick();
        waitFor(() -> heard.size() >= 2);
        assertEquals(List.of(MyConnectionStatus.FOLLOWING, "Following"), heard);
        assertTrue(server.lastRequest("UnblockAndFollowMutation").contains("guid-7"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("unblock_user"));
    }

    /** Shows the sheet for user 7 ("guid-7", Team Seven) on the activity; returns its binding once bound. */
    private BottomsheetUnblockUserBinding show(FragmentActivity activity) throws InterruptedException {
        LocalChatApp.installPresenters();
        UnBlockUserBottomSheet sheet = new UnBlockUserBottomSheet(new UnblockListener() {
            @Override public void onSuccess(MyConnectionStatus status) { heard.add(status); }
            @Override public void onMessage(String message) { heard.add(message); }
            @Override public void onError(ErrorResponse error) { heard.add(error); }
        });
        sheet.setFlowState(new UnBlockUserBottomSheetFlowState(7, "guid-7", "Team Seven", "profile"));
        sheet.show(activity.getSupportFragmentManager(), "unblock_user");
        LocalChatApp.idle();
        BottomsheetUnblockUserBinding binding = DataBindingUtil.getBinding(sheet.requireView());
        waitFor(() -> binding.titleText.getText().length() > 0);
        return binding;
    }
}
