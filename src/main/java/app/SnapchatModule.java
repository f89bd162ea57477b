/*
 * Supplies AppLauncherModule with one fixed app's package name, main activity class and store URI,
 * and reports no optional target.
 */
package app;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class SnapchatModule extends AppLauncherModule {
    @Override
    public void open(ReadableMap params) throws ActivityNotFoundException {
        // The base open handles the params before launch() runs; the declared
        // ActivityNotFoundException is not caught here and reaches the caller.
        super.open(params);
        launch();
    }

    public SnapchatModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    protected String getActivityName() {
        return "com.snap.mushroom.MainActivity";
    }

    @Override
    protected String getAppPackage() {
        return "com.snapchat.android";
    }

    @Override
    protected String getOptionalTarget() {
        return null;
    }

    @Override
    protected String getStoreUrl() {
        return "market://details?id=com.snapchat.android";
    }
}
