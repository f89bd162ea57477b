/*
 * Wraps either an AndroidX support fragment or a framework fragment, so callers can start
 * activities for a result and reach the host activity without knowing which kind they hold. Each
 * constructor sets exactly one field and nothing reassigns it, so each call goes to whichever
 * fragment was stored.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public final class FragmentWrapper {
    private android.app.Fragment frameworkFragment;

    private androidx.fragment.app.Fragment supportFragment;

    public final androidx.fragment.app.Fragment getSupportFragment() {
        return this.supportFragment;
    }

    public final android.app.Fragment getFrameworkFragment() {
        return this.frameworkFragment;
    }

    public FragmentWrapper(androidx.fragment.app.Fragment fragment) {
        Preconditions.checkParameterNotNull(fragment, "fragment");
        this.supportFragment = fragment;
    }

    public FragmentWrapper(android.app.Fragment fragment) {
        Preconditions.checkParameterNotNull(fragment, "fragment");
        this.frameworkFragment = fragment;
    }

    public final void startForResult(final Intent intent, final int requestCode) {
        final androidx.fragment.app.Fragment supportFragment = this.supportFragment;
        // The support fragment is tried first, and the framework one is used only when no support
        // fragment was given.
        if (supportFragment != null) {
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            }
        } else {
            final android.app.Fragment frameworkFragment = this.frameworkFragment;
            if (frameworkFragment != null) {
                frameworkFragment.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Returns null while the wrapped fragment is not attached, since Fragment.getActivity returns
     * null then. On the support path, the FragmentActivity is cast to Activity.
     */
    public final Activity getActivity() {
        final androidx.fragment.app.Fragment supportFragment = this.supportFragment;
        if (supportFragment != null) {
            Object activity;
            if (supportFragment != null) {
                activity = supportFragment.getActivity();
            } else {
                activity = null;
            }
            return (Activity)activity;
        }
        final android.app.Fragment frameworkFragment = this.frameworkFragment;
        Object frameworkActivity;
        if (frameworkFragment != null) {
            frameworkActivity = frameworkFragment.getActivity();
        } else {
            frameworkActivity = null;
        }
        return (Activity)frameworkActivity;
    }
}
