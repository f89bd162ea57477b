package o;

import android.app.Application;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;

/**
 * React Native's host (ReactNativeHost) under the name the app's callers use; BuildConfig gives
 * its instance manager.
 */
public abstract class getKnownIds extends ReactNativeHost {
    protected getKnownIds(Application application) {
        super(application);
    }

    public ReactInstanceManager BuildConfig() {
        return getReactInstanceManager();
    }

    /** Whether the instance manager has been made (ReactNativeHost.hasInstance). */
    public boolean getName() {
        return hasInstance();
    }

    public boolean isDevSupportEnabled() {
        return getUseDeveloperSupport();
    }

    /** The instance manager in the form the activity delegate calls (dev menu, intents, focus). */
    public constrainedHeight getDevSupport() {
        return new constrainedHeight(getReactInstanceManager());
    }
}
