package o;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactNativeHost;

import common.ReactHostOwner;

/**
 * The in-house React activities' delegate: it shows the main component on the application's
 * React host.
 */
public class MainReactDelegate extends ReactActivityDelegate {
    public MainReactDelegate(ReactActivity activity, String mainComponentName) {
        super(activity, mainComponentName);
    }

    @Override
    protected ReactNativeHost getReactNativeHost() {
        return ((ReactHostOwner) getPlainActivity().getApplication()).getNativeHost();
    }
}
