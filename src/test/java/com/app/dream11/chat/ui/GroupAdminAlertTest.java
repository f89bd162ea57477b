package com.app.dream11.chat.ui;

import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.LocalGraphQl;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.stubs.GraphQlStubServer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import o.DataViewEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the app's start, the group window's admin alert (its event 44, as the member's mini profile
 * asks for it): its confirm sends the make-admin mutation for the member and the group, and for an
 * admin the remove-admin one, whose failure shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class GroupAdminAlertTest {
    @Rule
    public final LocalGraphQl graphQl = new LocalGraphQl();

    @Test
    public void confirmSendsTheMutationAndAFailureShows() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("MakeGroupAdminMutation", "{\"data\":{\"addAdminInGroup\":{\"__typename\":\"SuccessResponse\",\"success\":true}}}");
        server.answer("RemoveAdminFromGroupMutation", "{\"data\":null,\"errors\":[{\"message\":\"failed\",\"status\":400,"
                + "\"error\":{\"MsgCode\":\"GA1\",\"MsgText\":\"Admin can't be removed now\"}}]}");
        LocalChatApp.signIn(231);
        LocalChatApp.installPresenters();
        String url = LocalChatApp.createGroup("232", "231", "Admins XI");
        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url);
        waitFor(() -> fragment.getGroupChatWindowPresenter().getChatChannel() != null);

        confirm(fragment, false, "Make Admin");
        waitFor(() -> server.lastRequest("MakeGroupAdminMutation") != null);
        String made = server.lastRequest("MakeGroupAdminMutation");
        assertNotNull(made);
        assertTrue(made, made.contains("\"232\"") && made.contains(url));

        confirm(fragment, true, "Remove Admin");
        waitFor(() -> server.lastRequest("RemoveAdminFromGroupMutation") != null);
        String removed = server.lastRequest("RemoveAdminFromGroupMutation");
        assertNotNull(removed);
        assertTrue(removed, removed.contains("\"232\"") && removed.contains(url));
        View decor = fragment.requireActivity().getWindow().getDecorView();
        // The clock moves so that a snackbar an earlier screen left showing times out and this one shows.
        for (int i = 0; i < 20 && !shows(decor, "Admin can't be removed now"); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        assertTrue(LocalChatApp.texts(decor).toString(), shows(decor, "Admin can't be removed now"));
    }

    /** Member 232 (Sam XI, an admin or not) as the mini profile hands it; the alert's button with that text is tapped. */
    private static void confirm(GroupChatWindowFragment fragment, boolean isAdmin, String button) {
        Map<String, Object> member = new HashMap<>();
        member.put("userId", "232");
        member.put("userName", "Sam XI");
        member.put("isGroupAdmin", isAdmin);
        fragment.getGroupChatWindowPresenter().postDataViewEvent(new DataViewEvent(44, member));
        idle();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        View tap = find(alert.getWindow().getDecorView(), button);
        assertNotNull(button, tap);
        tap.performClick();
        idle();
    }

    private static boolean shows(View root, String text) {
        return LocalChatApp.texts(root).stream().anyMatch(t -> t.endsWith(text));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
