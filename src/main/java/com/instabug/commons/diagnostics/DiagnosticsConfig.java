/*
 * Holds crash diagnostics preference keys paired with their default values, exposed through one
 * shared instance whose getters return fixed pairs.
 */
package com.instabug.commons.diagnostics;

import kotlin.Pair;
import kotlin.TuplesKt;


/**
 * Key and default value pairs for crash diagnostics preferences.
 */
public final class DiagnosticsConfig {
    public static final DiagnosticsConfig INSTANCE = new DiagnosticsConfig();

    private DiagnosticsConfig() { }

    /**
     * Both pairs are static, so every call on INSTANCE returns the same Pair objects.
     */
    public final Pair<String, Boolean> getCrashDiagnosticsAvailability() {
        return crashDiagnosticsAvailability;
    }

    /**
     * The availability key is paired with a default of true.
     */
    private static final Pair<String, Boolean> crashDiagnosticsAvailability =
            TuplesKt.to("is_crash_diagnostics_available", Boolean.TRUE);

    public final Pair<String, Long> getOsExitInfoTimeBaseline() {
        return osExitInfoTimeBaseline;
    }

    /**
     * The exit-info baseline key is paired with a default of -1.
     */
    private static final Pair<String, Long> osExitInfoTimeBaseline =
            new Pair<>("os_exit_info_time_baseline", -1L);
}
