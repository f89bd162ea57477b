package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactDelegate;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;

/**
 * React Native's ReactDelegate under the name and member forms the activity delegate
 * (applyToLayoutParams) calls: onPause/onResume/onDestroy are the host pause/resume/destroy, onKeyUp
 * is the dev-menu/reload key check, and the instance manager comes as constrainedHeight. A subclass's
 * createRootView makes the root view.
 */
public class constrainedWidth {
    private final Delegate delegate;

    public constrainedWidth(Activity activity, ReactNativeHost host, String mainComponentName, Bundle launchOptions) {
        delegate = new Delegate(activity, host, mainComponentName, launchOptions);
    }

    /** ReactDelegate's own root view; subclasses override to make another. */
    protected ReactRootView createRootView() {
        return delegate.defaultRootView();
    }

    private final class Delegate extends ReactDelegate {
        Delegate(Activity activity, ReactNativeHost host, String mainComponentName, Bundle launchOptions) {
            super(activity, host, mainComponentName, launchOptions);
        }

        @Override
        protected ReactRootView createRootView() {
            return constrainedWidth.this.createRootView();
        }

        ReactRootView defaultRootView() {
            return super.createRootView();
        }
    }

    public constrainedHeight getReactInstanceManager() {
        return new constrainedHeight(delegate.getReactInstanceManager());
    }

    public void loadApp(String appKey) {
        delegate.loadApp(appKey);
    }

    public ReactRootView getReactRootView() {
        return delegate.getReactRootView();
    }

    public void onPause() {
        delegate.onHostPause();
    }

    public void onResume() {
        delegate.onHostResume();
    }

    public void onDestroy() {
        delegate.onHostDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, boolean shouldForwardToReactInstance) {
        delegate.onActivityResult(requestCode, resultCode, data, shouldForwardToReactInstance);
    }

    /** The menu key opens the dev menu, a double R reloads; ReactDelegate does not read the key event. */
    public boolean onKeyUp(int keyCode) {
        return delegate.shouldShowDevMenuOrReload(keyCode, null);
    }

    public boolean onBackPressed() {
        return delegate.onBackPressed();
    }
}
