/*
 * React Native module that, when invoked, first runs the base store-module handling and then opens
 * the LinkedIn Android app's store listing.
 */
package o;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class LinkedInAppModule extends AppStoreModule {
    public LinkedInAppModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    @Override
    public void invoke(ReadableMap readableMap) throws ActivityNotFoundException {
        // The base invoke runs before openStore. An ActivityNotFoundException from either one is
        // declared and left to the caller.
        super.invoke(readableMap);
        openStore();
    }

    @Override
    protected String invoke() {
        return "market://details?id=com.linkedin.android";
    }

    @Override
    protected String getWebUrl() {
        return null;
    }

    @Override
    protected String getPackageName() {
        return "com.linkedin.android";
    }
}
