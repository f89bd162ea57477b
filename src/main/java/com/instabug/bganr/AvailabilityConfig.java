package com.instabug.bganr;

import kotlin.Pair;

import o.ViewDataBinding$IncludedLayouts;

public abstract class AvailabilityConfig {

    /**
     * Built once, so every getAvailability call returns the same Pair.
     */
    private static final Pair<String, Boolean> availability = ViewDataBinding$IncludedLayouts.invoke("bg_anr_availability", Boolean.TRUE);

    public static final Pair<String, Boolean> getAvailability() {
        return availability;
    }
}
