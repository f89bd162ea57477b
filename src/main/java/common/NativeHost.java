package common;

import android.app.Application;

import com.app.dream11.react.engine.JsEngineExecutorFactory;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

/**
 * The app's React Native host.
 */
public abstract class NativeHost extends ReactNativeHost {
    protected NativeHost(Application application) {
        super(application);
    }

    /**
     * The JavaScript engine the host runs its bundle on.
     */
    @Override
    protected JavaScriptExecutorFactory getJavaScriptExecutorFactory() {
        return new JsEngineExecutorFactory();
    }

    public ReactInstanceManager getInstanceManager() {
        return getReactInstanceManager();
    }
}
