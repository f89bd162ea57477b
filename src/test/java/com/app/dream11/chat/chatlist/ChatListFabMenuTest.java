package com.app.dream11.chat.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.host.ShadowSoLoader;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, a tap on the chat list's floating button opens its menu sheet, whose rows
 * (item_popup_menu_bottom_sheet, through the written row binding) show the presenter's items; a tap
 * on a row goes to the presenter, which closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatListFabMenuTest {
    @Test
    public void floatingButtonOpensItsMenuAndARowTapReachesThePresenter() throws Exception {
        LocalChatApp.signIn(31);
        LocalChatApp.installPresenters();
        FragmentActivity activity = LocalChatApp.launch();
        ChatListFragment fragment = LocalChatApp.openChatList(activity);
        idle();

        fragment.requireView().findViewById(com.app.dream11.R.id.fab).performClick();
        idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("group_list_fab_action_dialog");
        List<TextView> rows = new ArrayList<>();
        collectTexts(sheet.requireView(), rows);
        List<String> titles = new ArrayList<>();
        for (TextView row : rows) titles.add(row.getText().toString());
        assertEquals(List.of("Start a DM", "Invite friends to play"), titles);

        ((View) rows.get(0).getParent()).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("group_list_fab_action_dialog"));
    }

    private static void collectTexts(View view, List<TextView> texts) {
        if (view instanceof TextView) texts.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
