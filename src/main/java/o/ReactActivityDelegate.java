package o;

import com.facebook.react.ReactActivity;

/**
 * React Native's activity delegate, under the name the in-house React activities return.
 */
public class ReactActivityDelegate extends com.facebook.react.ReactActivityDelegate {
    public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
        super(activity, mainComponentName);
    }
}
