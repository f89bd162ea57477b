package com.app.dream11.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.app.dream11.host.ShadowReactBridge;
import com.app.dream11.host.ShadowSoLoader;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The cropper for a given image: the image goes to the crop screen, and the crop ends it; a cancel ends it too. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowSoLoader.class, ShadowReactBridge.class},
        instrumentedPackages = {"com.facebook.soloader", "com.facebook.react.bridge"})
public class NativeCropActivityTest {
    @Test
    public void givenImageIsCropped() {
        File image = new File("/tmp/picked.jpg");
        NativeCropActivity activity = Robolectric.buildActivity(NativeCropActivity.class,
                new Intent().putExtra("imagePath", image.getPath())).setup().get();

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NativeCropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(image.getPath(), crop.intent.getStringExtra("image_path"));

        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("image_path", new File(activity.getCacheDir(), "cropped.jpg")));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledCropEndsTheScreen() {
        NativeCropActivity activity = Robolectric.buildActivity(NativeCropActivity.class,
                new Intent().putExtra("imagePath", "/tmp/picked.jpg")).setup().get();
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }
}
