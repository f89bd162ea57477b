/*
 * Exposes a fixed pair of key "bg_anr_availability" and default value true.
 */
package com.instabug.bganr;

import kotlin.Pair;
import kotlin.TuplesKt;


public abstract class AvailabilityConfig {

    private static final Pair<String, Boolean> availability = TuplesKt.to("bg_anr_availability", Boolean.TRUE);

    public static final Pair<String, Boolean> getAvailability() {
        return availability;
    }
}
