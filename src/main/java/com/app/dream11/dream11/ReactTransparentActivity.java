/*
 * A ReactHomeActivity variant that uses fade transitions and throttles back presses. onCreate
 * applies the fade before calling super, and onPause reapplies it when finishing. The launcher
 * builds an intent that carries RouteParams as extras and starts in a new task.
 */
package com.app.dream11.dream11;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import o.BundleUtils;
import o.RouteParams;

public final class ReactTransparentActivity extends ReactHomeActivity {
    /**
     * Starts at zero, so the first back press always passes the interval check.
     */
    private long lastBackPressTime;
    private final int backPressInterval = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        showAppUpdateIfNeeded();
        // Passing null means the superclass never receives the saved instance state.
        super.onCreate(null);
    }

    public final void showAppUpdateIfNeeded() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onPause() {
        if (isFinishing()) {
            showAppUpdateIfNeeded();
        }
        super.onPause();
    }

    // Ignores back presses that come within backPressInterval of the last handled one.
    @Override
    public void onBackPressed() {
        // Example: if the last handled press was at 5000 ms, a press at 5800 is ignored and one at
        // 6001 is handled; 6000 is ignored because the comparison is strict.
        if (lastBackPressTime + backPressInterval < System.currentTimeMillis()) {
            lastBackPressTime = System.currentTimeMillis();
            super.onBackPressed();
        }
    }


    public static final class ReactTransparentActivityLauncher {
        private ReactTransparentActivityLauncher() {

        }

        public static Intent createIntent(Context context
                , RouteParams transitionConstraint) {
            Intent intent;
            intent = new Intent(context, ReactTransparentActivity.class);
            intent.putExtras(BundleUtils.toBundle(transitionConstraint));
            // FLAG_ACTIVITY_NEW_TASK allows the launch from a non-activity context.
            intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

    }
    public final static ReactTransparentActivityLauncher Companion = new ReactTransparentActivityLauncher();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActionEnabled() {
        return false;
    }
}
