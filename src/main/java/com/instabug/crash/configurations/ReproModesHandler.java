package com.instabug.crash.configurations;

import com.instabug.crash.di.CrashesServiceLocator;
import com.instabug.library.visualusersteps.ReproConfigurationsProvider;
import com.instabug.library.visualusersteps.ReproRuntimeConfigurationsHandler;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


/**
 * Reads the crash repro mode from the runtime modes map
 * and applies it to the crash repro configurations
 */
public final class ReproModesHandler implements ReproRuntimeConfigurationsHandler {

    @Override
    public void handle(final Map modesMap) {
        Intrinsics.checkNotNullParameter(modesMap, "modesMap");

        // Key 6 holds the crash mode; a missing key leaves settings unchanged, and a non-Integer
        // value throws ClassCastException.
        Number num = (Integer) modesMap.get(6);
        if (num != null) {
            int mode = num.intValue();

            ReproConfigurationsProvider provider = CrashesServiceLocator.getReproConfigurationsProvider();
            // Mode 0 or below disables both, 1 enables steps only, 2 or more enables steps and
            // screenshots.
            provider.setReproStepsEnabledSDK(mode > 0);
            provider.setReproScreenShotsEnabledSDK(mode > 1);
        }
    }
}
