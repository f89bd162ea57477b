/*
 * Opens a share intent aimed at one fixed app package, with a market link to that app. open hands
 * the map to the parent class and then starts the intent. No component class is given, so only the
 * package selects the target.
 */
package o;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class ViberShareIntent extends ShareAppIntent {
    public ViberShareIntent(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    @Override
    public void open(ReadableMap readableMap) throws ActivityNotFoundException {
        // The parent's handling of the map runs before startIntent. A missing target app surfaces
        // as ActivityNotFoundException.
        super.open(readableMap);
        startIntent();
    }

    @Override
    protected String getPlayStoreLink() {
        return "market://details?id=com.viber.voip";
    }

    @Override
    protected String getAppPackage() {
        return "com.viber.voip";
    }

    @Override
    protected String getComponentClass() {
        // Null means no specific activity class is named.
        return null;
    }
}
