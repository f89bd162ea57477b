package com.app.dream11.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.app.dream11.host.ShadowReactBridge;
import com.app.dream11.host.ShadowSoLoader;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The gallery picker: the chosen image goes to the cropper, and the crop ends the pick. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowSoLoader.class, ShadowReactBridge.class},
        instrumentedPackages = {"com.facebook.soloader", "com.facebook.react.bridge"})
public class NativeImagePickerActivityTest {
    @Test
    public void chosenImageIsCropped() {
        NativeImagePickerActivity activity = Robolectric.buildActivity(NativeImagePickerActivity.class).setup().get();

        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Uri picked = Uri.fromFile(new File(activity.getCacheDir(), "picked.jpg"));
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NativeCropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(picked.toString(), crop.intent.getStringExtra("image_path"));

        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("image_path", new File(activity.getCacheDir(), "cropped.jpg")));
        assertTrue(activity.isFinishing());
    }
}
