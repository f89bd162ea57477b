/*
 * Stands in for the IAB Open Measurement SDK (partner build "vmax"), which is not public. A plain
 * stand-in: sessions and events are accepted and do nothing; no measurement script runs.
 */
package com.iab.omid.library.vmax;

import android.content.Context;

public final class Omid {
    private static boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        active = true;
    }

    public static boolean isActive() {
        return active;
    }

    public static String getVersion() {
        return "0.0.0-standin";
    }
}
