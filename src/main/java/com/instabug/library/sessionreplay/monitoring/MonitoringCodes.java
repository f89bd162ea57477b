/*
 * Turns a snapshot of capture settings into a set of string codes, one for each disabled
 * capability. The constructor copies the replay state and nine capture flags into final fields, so
 * later changes to the configuration object do not affect an existing instance. getCodes checks
 * each flag in a fixed sequence and adds that flag's code only when the flag is off. With
 * everything enabled, the result is an empty set.
 */
package com.instabug.library.sessionreplay.monitoring;

import com.instabug.library.sessionreplay.configurations.CaptureConfigurations;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;


public final class MonitoringCodes {
    private final boolean aggregateEnabled;
    private final boolean consoleLogsEnabled;
    private final boolean gesturesEnabled;
    private final boolean networkLogsEnabled;
    private final boolean replayEnabled;
    private final boolean screenCaptureEnabled;
    private final boolean screenshotsEnabled;
    private final boolean userStepsEnabled;
    private final boolean viewHierarchyEnabled;
    private final boolean wireframesEnabled;

    /**
     * replayEnabled comes from the caller rather than from the configuration; each of the other
     * flags is read once here through the configuration's getters.
     */
    public MonitoringCodes(CaptureConfigurations captureConfigurations, boolean replayEnabled) {
        Intrinsics.checkNotNullParameter(captureConfigurations, "configurations");
        this.replayEnabled = replayEnabled;
        this.screenCaptureEnabled = captureConfigurations.isScreenCaptureEnabled();
        this.gesturesEnabled = captureConfigurations.isGesturesEnabled();
        this.viewHierarchyEnabled = captureConfigurations.isViewHierarchyEnabled();
        this.wireframesEnabled = captureConfigurations.isWireframesEnabled();
        this.networkLogsEnabled = captureConfigurations.isNetworkLogsEnabled();
        this.consoleLogsEnabled = captureConfigurations.isConsoleLogsEnabled();
        this.userStepsEnabled = captureConfigurations.isUserStepsEnabled();
        this.screenshotsEnabled = captureConfigurations.isScreenshotsEnabled();
        this.aggregateEnabled = captureConfigurations.isAggregateEnabled();
    }

    /**
     * Example: with replay enabled, network logs and screenshots disabled, and everything else
     * enabled, the result is {"531", "542"}.
     */
    public final Set getCodes() {
        Boolean replayFlag;
        Boolean screenCaptureFlag;
        Boolean gesturesFlag;
        Boolean viewHierarchyFlag;
        Boolean wireframesFlag;
        Boolean networkLogsFlag;
        Boolean consoleLogsFlag;
        Boolean userStepsFlag;
        Boolean screenshotsFlag;
        Boolean aggregateFlag;
        // Codes collect in a set builder; each check runs once, so each code appears at most once.
        Set codes = SetsKt.createSetBuilder();
        // Each block follows the same pattern: the flag variable is non-null exactly when the
        // capability is off, and a non-null flag adds the code. For replay, that adds "501" when
        // replayEnabled is false.
        boolean replayDisabled = !this.replayEnabled;
        if (replayDisabled) {
            replayFlag = Boolean.valueOf(replayDisabled);
        } else {
            replayFlag = null;
        }
        if (replayFlag != null) {
            codes.add("501");
        }
        // For the capture flags, the stored value is the false flag itself, so here too non-null
        // means disabled; screen capture maps to "511".
        if (!this.screenCaptureEnabled) {
            screenCaptureFlag = this.screenCaptureEnabled;
        } else {
            screenCaptureFlag = null;
        }
        if (screenCaptureFlag != null) {
            codes.add("511");
        }
        if (!this.gesturesEnabled) {
            gesturesFlag = this.gesturesEnabled;
        } else {
            gesturesFlag = null;
        }
        if (gesturesFlag != null) {
            codes.add("512");
        }
        // View hierarchy and wireframes map to "521" and "522", using the same test.
        if (!this.viewHierarchyEnabled) {
            viewHierarchyFlag = this.viewHierarchyEnabled;
        } else {
            viewHierarchyFlag = null;
        }
        if (viewHierarchyFlag != null) {
            codes.add("521");
        }
        if (!this.wireframesEnabled) {
            wireframesFlag = this.wireframesEnabled;
        } else {
            wireframesFlag = null;
        }
        if (wireframesFlag != null) {
            codes.add("522");
        }
        // Network and console logs map to "531" and "532"; user steps, screenshots and aggregate
        // then give "541", "542" and "543".
        if (!this.networkLogsEnabled) {
            networkLogsFlag = this.networkLogsEnabled;
        } else {
            networkLogsFlag = null;
        }
        if (networkLogsFlag != null) {
            codes.add("531");
        }
        if (!this.consoleLogsEnabled) {
            consoleLogsFlag = this.consoleLogsEnabled;
        } else {
            consoleLogsFlag = null;
        }
        if (consoleLogsFlag != null) {
            codes.add("532");
        }
        if (!this.userStepsEnabled) {
            userStepsFlag = this.userStepsEnabled;
        } else {
            userStepsFlag = null;
        }
        if (userStepsFlag != null) {
            codes.add("541");
        }
        if (!this.screenshotsEnabled) {
            screenshotsFlag = this.screenshotsEnabled;
        } else {
            screenshotsFlag = null;
        }
        if (screenshotsFlag != null) {
            codes.add("542");
        }
        if (!this.aggregateEnabled) {
            aggregateFlag = this.aggregateEnabled;
        } else {
            aggregateFlag = null;
        }
        if (aggregateFlag != null) {
            codes.add("543");
        }
        // Finishing the builder gives the returned set; an all-enabled snapshot yields an empty
        // set, never null.
        return SetsKt.build(codes);
    }
}
