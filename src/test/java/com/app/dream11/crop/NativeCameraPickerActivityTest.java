package com.app.dream11.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.app.dream11.host.ShadowReactBridge;
import com.app.dream11.host.ShadowSoLoader;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The camera picker (camera permission held): the photo is taken into its file, cropped, and the crop reported. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowSoLoader.class, ShadowReactBridge.class},
        instrumentedPackages = {"com.facebook.soloader", "com.facebook.react.bridge"})
public class NativeCameraPickerActivityTest {
    @Test
    public void capturedPhotoIsCroppedAndReported() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NativeCameraPickerActivity activity = Robolectric.buildActivity(NativeCameraPickerActivity.class,
                new Intent().putExtra("shouldCrop", "true")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NativeCropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        String captured = crop.intent.getStringExtra("image_path");
        assertEquals(output.getLastPathSegment(), new File(captured).getName());

        File cropped = new File(activity.getCacheDir(), "cropped.jpg");
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("image_path", cropped));
        assertTrue(activity.isFinishing());
    }
}
