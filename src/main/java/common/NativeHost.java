package common;

import android.app.Application;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;

/**
 * The app's React Native host.
 */
public abstract class NativeHost extends ReactNativeHost {
    protected NativeHost(Application application) {
        super(application);
    }

    public ReactInstanceManager getInstanceManager() {
        return getReactInstanceManager();
    }
}
