package o;

import android.content.ActivityNotFoundException;

import app.PackageShareIntent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/**
 * A share to one app (see app.PackageShareIntent) under other names: invoke(options) opens it,
 * openStore() starts it; invoke() is the store link, getWebUrl() the web link and getPackageName()
 * the app.
 */
public abstract class AppStoreModule extends PackageShareIntent {
    protected AppStoreModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    protected abstract String invoke();

    protected abstract String getWebUrl();

    protected abstract String getPackageName();

    public void invoke(ReadableMap options) throws ActivityNotFoundException {
        open(options);
    }

    protected void openStore() {
        startIntent();
    }

    @Override
    protected String getPackage() {
        return getPackageName();
    }

    @Override
    protected String getPlayStoreLink() {
        return invoke();
    }

    @Override
    protected String getWebLink() {
        return getWebUrl();
    }
}
