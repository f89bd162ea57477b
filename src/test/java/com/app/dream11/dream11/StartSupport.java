package com.app.dream11.dream11;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start as Android does it: Robolectric has created the application from the manifest (whole
 * onCreate); this finds the MAIN/LAUNCHER activity, launches it to resumed, and draws its window.
 */
final class StartSupport {
    private StartSupport() {
    }

    static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    static boolean isInitialized(Application application) throws ReflectiveOperationException {
        return (Boolean) application.getClass().getMethod("isInitialized").invoke(application);
    }

    static Intent launcherIntent(Application application) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        List<ResolveInfo> found = application.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        return intent.setClassName(application, found.get(0).activityInfo.name);
    }

    @SuppressWarnings("unchecked")
    /**
     * The device's preferences are one per process and outlive a test's application: a test run before in
     * this JVM may have stored a verified number. The user of the calling test has none.
     */
    static void forgetVerifiedNumber(Application application) {
        common.DeviceModuleFactory.create(application).getStorage().getPreferences().remove("is_mobile_number_phone_verified");
    }

    static ActivityController<Activity> launch(Application application) throws ClassNotFoundException {
        Intent intent = launcherIntent(application);
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<Activity> controller = (ActivityController<Activity>) Robolectric.buildActivity(type, intent);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static File writeScreen(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
