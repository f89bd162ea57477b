/*
 * Share target for one app, selected by the package name it returns, with no web link and a store
 * page link as its fallback.
 */
package app;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class DiscordShare extends SingleAppShare {
    public DiscordShare(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    protected String getWebLink() {
        return null;
    }

    @Override
    protected String getPackage() {
        return "com.discord";
    }

    @Override
    public void open(ReadableMap options) throws ActivityNotFoundException {
        super.open(options);
        launchShareIntent();
    }

    @Override
    protected String getPlayStoreLink() {
        return "https://play.google.com/store/apps/details?id=com.discord";
    }
}
