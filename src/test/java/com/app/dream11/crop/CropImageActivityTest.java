package com.app.dream11.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.app.dream11.R;
import com.app.dream11.host.ShadowSoLoader;
import common.AnalyticsDispatcher;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app's image-edit screen: the image is turned once and saved, and the screen ends with the crop written to its cache file; a released crop window is reported as a crop. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageActivityTest {
    @Test
    public void rotatedImageIsSaved() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "edit.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class,
                new Intent().putExtra("image_path", picked.getAbsolutePath()).putExtra("source", "test")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.rotate).performClick();
        activity.findViewById(R.id.save).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(new File(activity.getCacheDir(), "cropImage.png"))) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertEquals(20, saved.getWidth());
        assertEquals(40, saved.getHeight());
    }

    @Test
    public void releasedCropWindowIsReportedAsCrop() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class,
                new Intent().putExtra("image_path", picked.getAbsolutePath()).putExtra("source", "test")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AnalyticsDispatcher.getDefault().drain();

        long now = SystemClock.uptimeMillis();
        activity.findViewById(R.id.cropImageView).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5f, 5f, 0));
        activity.findViewById(R.id.save).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(activity.isFinishing());
        List<AnalyticsDispatcher.Dispatched> sent = AnalyticsDispatcher.getDefault().drain();
        AnalyticsDispatcher.Dispatched edited = null;
        for (AnalyticsDispatcher.Dispatched event : sent) {
            if ("ImageEdited".equals(event.name)) edited = event;
        }
        assertEquals("crop", edited.properties.get("type"));
    }
}
