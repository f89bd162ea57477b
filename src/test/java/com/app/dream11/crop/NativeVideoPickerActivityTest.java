package com.app.dream11.crop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.app.dream11.host.ShadowReactBridge;
import com.app.dream11.host.ShadowSoLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The video picker: the chosen video (a content URI) is resolved to a file path and the pick ends. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowSoLoader.class, ShadowReactBridge.class},
        instrumentedPackages = {"com.facebook.soloader", "com.facebook.react.bridge"})
public class NativeVideoPickerActivityTest {
    @Test
    public void chosenVideoIsResolvedToAPath() throws Exception {
        NativeVideoPickerActivity activity = Robolectric.buildActivity(NativeVideoPickerActivity.class).setup().get();

        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        Intent picker = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", picker.getType());
        byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        Uri picked = Uri.parse("content://media/external/video/media/clip.mp4");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(video));
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));

        assertArrayEquals(video, Files.readAllBytes(new File(activity.getCacheDir(), "clip.mp4").toPath()));
        assertTrue(activity.isFinishing());
    }
}
