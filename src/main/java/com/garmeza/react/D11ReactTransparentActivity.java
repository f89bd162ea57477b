/*
 * A variant of D11ReactActivity that fades in and out, leaves the window background unset and
 * ignores back presses that come within a set interval of the last accepted one. The Companion
 * builds the launch intent from RouteParams.
 */
package com.garmeza.react;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import o.BundleUtils;
import kotlin.jvm.internal.Intrinsics;
import o.RouteParams;

public final class D11ReactTransparentActivity extends D11ReactActivity {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Fixed at 1000 ms by the constructor.
     */
    private final int backPressIntervalMs;
    /**
     * Starts at 0, so the first back press always passes the check.
     */
    private long lastBackPressTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before the base onCreate so the entering transition is a fade.
        this.applyFadeTransition();
        super.onCreate((Bundle) null);
    }

    public final void applyFadeTransition() {
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onPause() {
        // Only a finishing pause gets the fade, so leaving for another screen keeps the default
        // transition.
        if (this.isFinishing()) {
            this.applyFadeTransition();
        }

        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Example: an accepted press at 5000 ms stores 5000. A press at 5800 fails, because 6000
        // is not below 5800. A press at 6100 is accepted.
        if (this.lastBackPressTime + (long) this.backPressIntervalMs < System.currentTimeMillis()) {
            this.lastBackPressTime = System.currentTimeMillis();
            super.onBackPressed();
        }

    }

    @Override
    public boolean shouldSetWhiteBackground() {
        return false;
    }

    public D11ReactTransparentActivity() {
        this.backPressIntervalMs = 1000;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the intent without starting it; the caller must pass it to startActivity.
         */
        public static Intent start(Context context, RouteParams routeParams) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, D11ReactTransparentActivity.class);
            intent.putExtras(BundleUtils.toBundle(routeParams));
            return intent;
        }

        /**
         * The byte argument is ignored.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
