package com.app.dream11.ui;

import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.FontCache;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.ui.GroupChatWindowFragment;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11Pro.R;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.local.MessageRecord;
import o.addTab;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's text views take the app's fonts (the asset that fonts.xml names): a message row in the
 * group window shows its text in the regular font, and the typeface attribute's medium and bold
 * values give the medium and bold fonts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class AppTypefaceTest {
    @Test
    public void aMessageRowsTextHasTheAppsFont() throws Exception {
        LocalChatApp.signIn(621);
        String url = LocalChatApp.createGroup("622", "621", "Font check");
        MessageRecord own = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url, "621",
                System.currentTimeMillis());
        own.setMessage("count me in");
        SendbirdChat.getService().sendMessage(url, own);

        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url);

        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> list.getChildCount() > 1);
        addTab row = (addTab) DataBindingUtil.getBinding(list.getChildAt(1));
        Context context = row.linkableText.getContext();
        assertSame(FontCache.getTypeface(context, "Roboto-Regular.ttf"), row.linkableText.getTypeface());
    }

    @Test
    public void theTypefaceAttributeGivesTheMediumAndBoldFonts() {
        Context context = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CustomTextView medium = new CustomTextView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.textTypeface, "2").build());
        CustomTextView bold = new CustomTextView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.textTypeface, "3").build());

        assertSame(FontCache.getTypeface(context, "Roboto-Medium.ttf"), medium.getTypeface());
        assertSame(FontCache.getTypeface(context, "Roboto-Bold.ttf"), bold.getTypeface());
        assertNotSame(medium.getTypeface(), bold.getTypeface());
    }
}
