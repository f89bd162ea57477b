package com.app.dream11.react;

import com.app.dream11.host.RecordingPromise;
import com.app.dream11.host.ShadowSoLoader;
import com.facebook.react.bridge.JavaOnlyMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The ML-edge module of the host's package: the native ML runtime can't load here, so a model load is rejected; no download address, no native artifacts. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class D11MLEdgeModuleTest {
    @Test
    public void loadingAModelWithoutTheRuntimeRejects() {
        D11MLEdgeModuleImpl module = JSIModulesTest.module("D11MLEdgeModule");
        RecordingPromise promise = new RecordingPromise();
        module.loadModelAsync("ctr", "file:///models/ctr.onnx", JavaOnlyMap.of("intraOpNumThreads", 2), promise);
        assertEquals("ML runtime not loaded", promise.errorMessage);
    }

    @Test
    public void nativeArtifactsWithoutADownloadAddressReject() {
        D11MLEdgeModuleImpl module = JSIModulesTest.module("D11MLEdgeModule");
        RecordingPromise promise = new RecordingPromise();
        module.loadSOArtifacts(promise);
        assertEquals("Error in loading SO Artifacts, DynamicModuleHandler is null", promise.errorMessage);
    }
}
