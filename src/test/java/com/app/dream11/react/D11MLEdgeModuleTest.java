package com.app.dream11.react;

import android.app.Application;

import com.app.dream11.host.RecordingPromise;
import com.app.dream11.host.ShadowArguments;
import com.app.dream11.host.ShadowSoLoader;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The ML-edge module of the host's package, as JavaScript calls it: models run on the ONNX runtime; native artifacts come from the artifact server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowSoLoader.class, ShadowArguments.class},
        instrumentedPackages = {"com.facebook.soloader", "com.facebook.react.bridge"})
public class D11MLEdgeModuleTest {
    private static final boolean ARM = System.getProperty("os.arch").equals("aarch64");

    /** The test model: Y = X · [0.5, 0.25]ᵀ, X float [1, 2]. */
    private static D11MLEdgeModuleImpl moduleWithModel() {
        D11MLEdgeModuleImpl module = JSIModulesTest.module("D11MLEdgeModule");
        String uri = new File("target/test-classes/mledge/linear.onnx").getAbsoluteFile().toURI().toString();
        RecordingPromise loaded = new RecordingPromise();
        module.loadModelAsync("linear", uri, JavaOnlyMap.of("intraOpNumThreads", 1), loaded);
        assertNull(loaded.errorMessage);
        assertEquals("X", ((ReadableMap) loaded.value).getArray("inputNames").getString(0));
        return module;
    }

    @Test
    public void aModelLoadsRunsAndIsDestroyed() {
        D11MLEdgeModuleImpl module = moduleWithModel();
        assertTrue(module.isModelLoaded("linear"));

        RecordingPromise ran = new RecordingPromise();
        module.runModelAsync("linear", JavaOnlyMap.of("X", JavaOnlyMap.of("dims", JavaOnlyArray.of(1, 2),
                "data", JavaOnlyArray.of(JavaOnlyArray.of(4, 2)), "type", "1")), JavaOnlyArray.of("Y"), new JavaOnlyMap(), ran);
        assertNull(ran.errorMessage);
        ReadableMap y = ((ReadableMap) ran.value).getMap("Y");
        assertEquals(2.5, y.getArray("data").getDouble(0), 1e-6);
        assertEquals(2, y.getArray("dims").size());

        RecordingPromise destroyed = new RecordingPromise();
        module.destroyModelSessionAsync("linear", destroyed);
        assertEquals(true, destroyed.value);
        assertFalse(module.isModelLoaded("linear"));
    }

    /** Features computed from the temp table JavaScript filled feed the model; its output is post-processed by the feature map's queries. */
    @Test
    public void predictionRunsTheModelOnComputedFeatures() throws Throwable {
        SQLiteDBModuleImpl db = JSIModulesTest.module("SQLiteDBModule");
        assertTrue(db.openDB("mledge.db"));
        RecordingPromise created = new RecordingPromise();
        db.executeDBQueryAsync(JavaOnlyArray.of("CREATE TABLE tt_events (amount REAL, kind TEXT)"), created);
        for (int i = 0; i < 200 && !created.settled; i++) Thread.sleep(50);
        D11MLEdgeModuleImpl module = moduleWithModel();
        RecordingPromise stored = new RecordingPromise();
        module.initFeatureComputeMap("linear", JavaOnlyMap.of(
                "inputs", JavaOnlyArray.of(JavaOnlyMap.of("name", "X", "dataType", 1, "shape", JavaOnlyArray.of(1, 2),
                        "queries", JavaOnlyArray.of("SELECT count(*) AS n, sum(amount) AS total FROM tt_events"),
                        "tt_id", JavaOnlyArray.of("tt_events"))),
                "tempTables", JavaOnlyArray.of(JavaOnlyMap.of("name", "events", "id", "tt_events", "query", "")),
                "outputs", JavaOnlyArray.of(JavaOnlyMap.of("name", "Y", "dataType", 1, "shape", JavaOnlyArray.of(1),
                        "tableName", "preds", "createTableQuery", "CREATE TABLE IF NOT EXISTS preds (prediction REAL)",
                        "postProcessing", JavaOnlyMap.of("tt_id", JavaOnlyArray.of("preds"),
                                "queries", JavaOnlyArray.of("SELECT prediction * 10 AS p FROM preds"))))), stored);
        assertEquals(true, stored.value);

        HashMap<String, Serializable> rows = new HashMap<>();
        rows.put("tt_events", new ArrayList<>(asList(row(12.5, "a"), row(7.5, "b"))));
        HashMap<String, Serializable> result = module.predictWithFC("linear", rows, new ArrayList<>(List.of("Y")), new HashMap<>(), new HashMap<>());

        // X = [2, 20]: 2 * 0.5 + 20 * 0.25 = 6, post-processed to 60
        Map<?, ?> y = (Map<?, ?>) result.get("Y");
        assertEquals(asList(asList(asList(60.0))), y.get("data"));
        assertEquals(asList(1), y.get("dims"));
    }

    @Test
    public void predictionForAModelWithoutAFeatureMapIsRefused() {
        D11MLEdgeModuleImpl module = moduleWithModel();
        Exception refused = assertThrows(Exception.class, () -> module.predictWithFC("unknown", new HashMap<>(),
                new ArrayList<>(List.of("Y")), new HashMap<>(), new HashMap<>()));
        assertEquals("FeatureComputeMLData not found", refused.getMessage());
    }

    /**
     * The native runtime library for this machine, served by a local artifact server, is downloaded and
     * loaded. The downloader reports each block on the main thread, which runs on its own here, as on a device.
     */
    @Test
    @LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
    public void nativeArtifactsDownloadFromTheArtifactServerAndLoad() throws Exception {
        final byte[] library;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(
                "ai/onnxruntime/native/" + (ARM ? "linux-aarch64" : "linux-x64") + "/libonnxruntime.so")) {
            library = in.readAllBytes();
        }
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return new MockResponse().setBody(new Buffer().write(library));
                }
            });
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            Application app = RuntimeEnvironment.getApplication();
            // as the installer and the app's config sync set them
            app.getApplicationInfo().nativeLibraryDir = "/data/app/com.app.dream11/lib/" + (ARM ? "arm64" : "x86_64");
            app.getSharedPreferences("Dream11_Preferences", 0).edit().putString("so_base_urls",
                    "{\"arm64V8aUrl\":\"" + server.url("/so/arm64-v8a") + "\",\"x8664Url\":\"" + server.url("/so/x86_64") + "\"}").commit();

            RecordingPromise promise = new RecordingPromise();
            JSIModulesTest.<D11MLEdgeModuleImpl>module("D11MLEdgeModule").loadSOArtifacts(promise);
            for (int i = 0; i < 600 && !promise.settled; i++) Thread.sleep(50);

            String abi = ARM ? "arm64-v8a" : "x86_64";
            assertNull(promise.errorMessage);
            assertEquals("All artifacts successfully installed.", promise.value);
            assertEquals("/so/" + abi + "/libonnxruntime.so", server.takeRequest().getPath());
            assertEquals(library.length, new File(app.getFilesDir(), abi + "/libonnxruntime.so").length());
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ArtifactManager")) {
                assertFalse(String.valueOf(item.throwable), item.throwable instanceof UnsatisfiedLinkError);
            }
        }
    }

    private static LinkedHashMap<String, Serializable> row(double amount, String kind) {
        LinkedHashMap<String, Serializable> row = new LinkedHashMap<>();
        row.put("amount", amount);
        row.put("kind", kind);
        return row;
    }
}
