package app;

import com.facebook.react.bridge.ReactApplicationContext;

/** A share to one app (see PackageShareIntent), started with launchShareIntent(). */
public abstract class SingleAppShare extends PackageShareIntent {
    protected SingleAppShare(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    protected void launchShareIntent() {
        startIntent();
    }
}
