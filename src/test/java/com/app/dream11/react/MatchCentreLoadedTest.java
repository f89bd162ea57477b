package com.app.dream11.react;

import com.app.dream11.host.ShadowReactBridge;
import com.app.dream11.host.ShadowSoLoader;

import common.ExperimentChangeReporter;
import common.ReactEventEmitter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertTrue;

/** The match centre's experiment names, once JavaScript sets them and the check is started, raise its promotional card event for JavaScript. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowSoLoader.class, ShadowReactBridge.class},
        instrumentedPackages = {"com.facebook.soloader", "com.facebook.react.bridge"})
public class MatchCentreLoadedTest {
    @Test
    public void experimentCheckIsSentToJavaScript() {
        JSIModulesTest.<D11ReactJSIModuleImpl>module("D11JSIModule").setMatchCentreLoaded(new ArrayList<>(Arrays.asList("mc_promo_card")));
        ExperimentChangeReporter.start();
        // No React instance runs in the host, so the event waits for one.
        assertTrue(ReactEventEmitter.getPendingEventNames().contains("matchCenterPromotionalCardEvent"));
    }
}
