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
}
