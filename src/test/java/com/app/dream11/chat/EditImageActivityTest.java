package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.dream11.R;
import com.app.dream11.chat.chatflowstates.CropShareImageFlowState;
import com.app.dream11.host.ShadowSoLoader;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The chat image edit screen, opened for its flow state as the window opens it: the send button shows the
 * popup at it while the image is compressed, and the screen ends with the compressed image (in the cache
 * folder) and the message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class EditImageActivityTest {
    @Test
    public void sendShowsThePopupAndEndsWithTheImageAndMessage() throws Exception {
        LocalChatApp.signIn(61);
        LocalChatApp.installPresenters();
        LocalChatApp.launch();
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[] {1, 2, 3});
        }
        Activity activity = Robolectric.buildActivity(EditImageActivity.class, new Intent()
                .putExtra("Flow_State", new CropShareImageFlowState(picked.getPath(), "well played"))).setup().get();
        LocalChatApp.idle();

        activity.findViewById(R.id.sendBtn).performClick();
        LocalChatApp.idle();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            LocalChatApp.idle();
            Thread.sleep(20);
        }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(activity.getCacheDir(), new File(result.getStringExtra("image_path")).getParentFile());
        assertEquals("well played", result.getStringExtra("message"));
    }
}
