/*
 * Hosts a React Native screen inside an Activity by forwarding lifecycle, key, back, result and
 * intent callbacks to a delegate built in onCreate. onCreate must run before the other forwarding
 * methods, since they use the delegate without a null check. The React host comes from the
 * Application, cast to createHorizontalChainRtl. The dev-support hooks act only when the host's
 * getName() returns true. Permission results are held as a callback and reach the listener on the
 * next onResume, not at once.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Callback;
import com.facebook.react.modules.core.PermissionListener;
import com.facebook.infer.annotation.Assertions;

public class applyToLayoutParams {
    private final Activity activity;
    private final String mainComponentName;
    private PermissionListener permissionListener;
    private constrainedWidth delegate;
    private Callback permissionCallback;

    public applyToLayoutParams(ReactActivity reactActivity, String str) {
        activity = reactActivity;
        mainComponentName = str;
    }

    protected Bundle getLaunchOptions() {
        // Adds concurrentRoot=true when enabled, creating an empty Bundle if getLaunchBundle gave
        // null. Otherwise the bundle, even a null one, passes through unchanged, so with both
        // defaults the result is null.
        Bundle launchBundle = getLaunchBundle();
        if (isConcurrentRootEnabled()) {
            if (launchBundle == null) {
                launchBundle = new Bundle();
            }
            launchBundle.putBoolean("concurrentRoot", true);
        }
        return launchBundle;
    }

    protected ReactRootView createRootView() {
        return new ReactRootView(getContext());
    }

    public getKnownIds getReactHost() {
        return ((createHorizontalChainRtl) getPlainActivity().getApplication()).getDoubleValues();
    }

    public constrainedHeight getReactInstance() {
        return delegate.getReactInstanceManager();
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    public void onCreate() {
        String mainComponentName2 = getMainComponentName();
        final Bundle launchOptions = getLaunchOptions();
        // The anonymous subclass routes the delegate's root-view creation back to createRootView
        // here, so a subclass override of it takes effect.
        delegate = new constrainedWidth(getPlainActivity(), getReactHost(), mainComponentName2, launchOptions) {
            @Override
            protected ReactRootView createRootView() {
                return applyToLayoutParams.this.createRootView();
            }
        };
        // With a null component name the delegate is still made but nothing loads until loadApp is
        // called with a name.
        if (mainComponentName2 != null) {
            loadApp(mainComponentName2);
        }
    }

    public void loadApp(String str) {
        delegate.loadApp(str);
        // The content view is taken from the delegate only after its loadApp returns.
        getPlainActivity().setContentView(delegate.getReactRootView());
    }

    public void onPause() {
        delegate.onPause();
    }

    public void onResume() {
        delegate.onResume();
        // Delivers a result stored by onRequestPermissionsResult once the activity resumes, then
        // clears it so it runs only once.
        Callback callback = permissionCallback;
        if (callback != null) {
            callback.invoke();
            permissionCallback = null;
        }
    }

    public void onDestroy() {
        delegate.onDestroy();
    }

    public void onActivityResult(int i, int i2, Intent intent) {
        delegate.onActivityResult(i, i2, intent, true);
    }

    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // 90 is KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
        if (!(!getReactHost().getName() || !getReactHost().isDevSupportEnabled() || i != 90)) {
            keyEvent.startTracking();
            return true;
        }
        return false;
    }

    public boolean onKeyUp(int i) {
        return delegate.onKeyUp(i);
    }

    public boolean onKeyLongPress(int i) {
        if (!getReactHost().getName() || !getReactHost().isDevSupportEnabled() || i != 90) {
            return false;
        }
        // Same test as onKeyDown, so the long press it tracked opens the dev options dialog here.
        getReactHost().getDevSupport().showDevOptionsDialog();
        return true;
    }

    public boolean onBackPressed() {
        return delegate.onBackPressed();
    }

    public boolean onNewIntent(Intent intent) {
        // Returns false, leaving the intent unhandled, when getName() is false.
        if (!getReactHost().getName()) {
            return false;
        }
        getReactHost().getDevSupport().onNewIntent(intent);
        return true;
    }

    public void onWindowFocusChanged(boolean z) {
        if (getReactHost().getName()) {
            getReactHost().getDevSupport().onWindowFocusChanged(z);
        }
    }

    public void onHostResume() {
        if (getReactHost().getName()) {
            getReactInstance().onHostResume(getContext());
        }
    }

    public void requestPermissions(String[] strArr, int i, PermissionListener animateChange) {
        // Keeps the listener for the coming result; a later request replaces it.
        permissionListener = animateChange;
        getPlainActivity().requestPermissions(strArr, i);
    }

    public void onRequestPermissionsResult(final int i, final String[] strArr, final int[] iArr) {
        // Only the latest result is kept: a second result before onResume replaces the first
        // callback.
        permissionCallback = new Callback() {
            @Override
            public void invoke(Object... objArr) {
                // The listener is dropped only when it returns true; returning false keeps it for
                // later results.
                if (permissionListener != null && permissionListener.onRequestPermissionsResult(i, strArr, iArr)) {
                    permissionListener = null;
                }
            }
        };
    }

    protected boolean isConcurrentRootEnabled() {
        return false;
    }

    protected Bundle getLaunchBundle() {
        return null;
    }

    protected Context getContext() {
        // Assertions throws here if the activity is null.
        return Assertions.assertNotNull(activity);
    }

    protected Activity getPlainActivity() {
        // The cast holds because the context is always the Activity given to the constructor.
        return (Activity) getContext();
    }
}
