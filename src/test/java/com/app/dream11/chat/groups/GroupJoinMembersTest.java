package com.app.dream11.chat.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.user.MemberState;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the app's start, a group invite for a group the user is not in opens the group join sheet,
 * whose grid shows the group's members (adapter_group_preview_member_list, bound through the app's
 * mapper as common.ChatUserItemBindingImpl) with their team names; its join button
 * (common.GroupJoinBindingImpl) joins the user to the group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class GroupJoinMembersTest {
    @Test
    public void joinSheetShowsTheGroupsMembers() throws Exception {
        openInvite();
        RecyclerView members = null;
        for (int i = 0; i < 100; i++) {
            idle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            members = sheet == null ? null : sheet.findViewById(com.app.dream11.R.id.group_join_members);
            if (members != null && members.getAdapter() != null && members.getChildCount() >= 2) {
                break;
            }
            Thread.sleep(50);
        }
        assertNotNull(members);
        assertEquals(2, members.getAdapter().getItemCount());
        assertEquals("SixerSam", teamName(members.getChildAt(0)));
        assertEquals("SpinKing", teamName(members.getChildAt(1)));
    }

    /** The sheet's join button joins the user to the group and closes the sheet. */
    @Test
    public void joinButtonJoinsTheGroup() throws Exception {
        String url = openInvite();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView members = sheet.findViewById(com.app.dream11.R.id.group_join_members);
        for (int i = 0; i < 100 && (members.getAdapter() == null || members.getChildCount() < 2); i++) {
            idle();
            Thread.sleep(50);
        }
        View cancel = sheet.findViewById(com.app.dream11.R.id.group_join_cancel);
        ((ViewGroup) cancel.getParent()).getChildAt(2).performClick();
        for (int i = 0; i < 100 && sheet.isShowing(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertFalse(sheet.isShowing());
        assertEquals(MemberState.JOINED, SendbirdChat.getService().channel(url).getMembers().get("131").getState());
    }

    /** The sheet's cancel declines the invitation: the sheet closes and the user is not made a member. */
    @Test
    public void cancelLeavesTheGroupUnjoined() throws Exception {
        String url = openInvite();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(com.app.dream11.R.id.group_join_cancel).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertNull(SendbirdChat.getService().channel(url).getMembers().get("131"));
    }

    /** Signs the app's user (131) in, makes a group of 132 and 133 and opens its invite from the launcher. */
    private static String openInvite() throws Exception {
        LocalChatApp.signIn(131);
        SendbirdChat.getService().user("132").setNickname("SixerSam");
        SendbirdChat.getService().user("133").setNickname("SpinKing");
        SendbirdChat.connect("132", "token", null);
        idle();
        AtomicReference<String> url = new AtomicReference<>();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Arrays.asList("133"));
        params.setName("Weekend XI");
        params.setCustomType("GROUP_CHAT");
        GroupChannel.createChannel(params, (channel, e) -> url.set(channel.getUrl()));
        idle();
        SendbirdChat.connect("131", "token", null);
        idle();

        ReactHomeActivity activity = (ReactHomeActivity) LocalChatApp.launch();
        GroupInviteFlowState invite = new GroupInviteFlowState(url.get());
        invite.getExtras().put("groupId", url.get());
        activity.showGroupJoin(invite, null);
        return url.get();
    }

    private static String teamName(View cell) {
        return ((TextView) ((ViewGroup) cell).getChildAt(1)).getText().toString();
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
