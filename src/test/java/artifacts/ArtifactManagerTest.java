package artifacts;

import static org.junit.Assert.*;

import android.app.Application;
import com.app.dream11.dream11.ArtifactMetaDataImpl;
import com.app.dream11.dream11.ArtifactType;
import com.app.dream11.dream11.PlatformArchitecture;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.Collections;
import o.CoroutineDownloader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * An SO artifact is downloaded and its load (impossible here) is reported, to the log and the failure
 * callback, and not recorded as installed; a download that keeps failing is tried the downloader's
 * number of times, then reported and not recorded, also when another artifact of the list finishes
 * after it. Every DEX artifact of a list is loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArtifactManagerTest {
    @Test
    public void downloadsInstallsAndReportsTheNativeLoad() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/libonnxruntime.so", exchange -> {
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write("elf".getBytes());
            exchange.close();
        });
        Application app = RuntimeEnvironment.getApplication();
        String result = install(server, 1, "libonnxruntime");
        assertTrue(result, result.startsWith("failed: "));
        assertEquals(3, new File(app.getFilesDir(), "arm64-v8a/libonnxruntime.so").length());
        assertFalse(app.getSharedPreferences("ArtifactsPrefs", 0).getString("installed_artifacts_so", "").contains("\"isInstalled\":true"));
        assertTrue(ShadowLog.getLogsForTag("ArtifactManager").stream().anyMatch(log -> log.throwable instanceof UnsatisfiedLinkError));
    }

    /** An artifact sent without its length (chunked) is kept whole once read to its end. */
    @Test
    public void anArtifactOfUnknownLengthIsKept() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/libchunked.so", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("elf".getBytes());
            exchange.close();
        });
        String result = install(server, 1, "libchunked");
        assertNotNull("neither callback ran", result);
        assertEquals(3, new File(RuntimeEnvironment.getApplication().getFilesDir(), "arm64-v8a/libchunked.so").length());
    }

    @Test
    public void aFailingDownloadIsRetriedThenReportedAndNotRecorded() throws Exception {
        java.util.concurrent.atomic.AtomicInteger tries = new java.util.concurrent.atomic.AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            tries.incrementAndGet();
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        String result = install(server, 2, "libgone");
        assertTrue(result, result.startsWith("failed: Error downloading libgone"));
        // Two tries, each opening the URL once (its length and its stream come from one request).
        assertEquals(2, tries.get());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("ArtifactsPrefs", 0).getString("installed_artifacts_so", "").contains("libgone"));
    }

    /** A failed download stays reported when another artifact of the list finishes after it; nothing installs. */
    @Test
    public void aFailureBeforeALaterSuccessIsStillReported() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/libslow.so")) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                exchange.sendResponseHeaders(200, 3);
                exchange.getResponseBody().write("elf".getBytes());
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        String result = install(server, 1, "libgone", "libslow");
        assertNotNull("neither callback ran", result);
        assertTrue(result, result.startsWith("failed: Error downloading libgone"));
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("ArtifactsPrefs", 0).getString("installed_artifacts_so", "").contains("\"isInstalled\":true"));
    }

    /** Two DEX artifacts already downloaded are both loaded, the second over the first. */
    @Test
    public void everyDexArtifactIsLoaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        java.util.List<ArtifactMetaDataImpl> artifacts = java.util.Arrays.asList(
                new ArtifactMetaDataImpl("first", "1.0", PlatformArchitecture.ARM64_V8A, ArtifactType.DEX, "dex", true, false),
                new ArtifactMetaDataImpl("second", "1.0", PlatformArchitecture.ARM64_V8A, ArtifactType.DEX, "dex", true, false));
        app.getSharedPreferences("ArtifactsPrefs", 0).edit().putString("installed_artifacts_so", new com.google.gson.Gson().toJson(artifacts)).commit();
        ArtifactManager manager = new ArtifactManager(app, (r, listener) -> { }, "http://127.0.0.1:1");
        String[] result = {null};
        manager.install(artifacts, Collections.emptyMap(),
                message -> { result[0] = message; return kotlin.Unit.INSTANCE; },
                error -> { result[0] = "failed: " + error.getMessage(); return kotlin.Unit.INSTANCE; });
        assertEquals("All artifacts successfully installed.", result[0]);
        java.lang.reflect.Field field = ArtifactManager.class.getDeclaredField("dexClassLoader");
        field.setAccessible(true);
        int loaders = 0;
        for (ClassLoader loader = (ClassLoader) field.get(manager); loader instanceof dalvik.system.DexClassLoader; loader = loader.getParent()) {
            loaders++;
        }
        assertEquals(2, loaders);
    }

    /**
     * Serves the SO artifacts of the given names from the server, through the app's downloader with
     * the given number of tries, and gives what the manager reports: its message, "failed: " and the
     * error's message, or null when it reports nothing within ten seconds.
     */
    private static String install(HttpServer server, int tries, String... names) throws Exception {
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // Android always sets the app's native library folder (the SO load paths report carries it); Robolectric leaves it unset.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir(), "lib").getPath();
        CoroutineDownloader downloader = new CoroutineDownloader(tries, 1024);
        // The app's downloader behind the manager's download call.
        Facade facade = (r, listener) -> downloader.start(new o.DownloadRequest(r.getContext(), r.getBaseUrl() + "/" + r.getFileName(),
                r.getDestination(), r.getFileName(), r.getFileType(), !r.isMandatoryDownload(), r.getLoadingMessage()), listener);
        java.util.List<ArtifactMetaDataImpl> artifacts = new java.util.ArrayList<>();
        for (String name : names) {
            artifacts.add(new ArtifactMetaDataImpl(name, "1.0", PlatformArchitecture.ARM64_V8A, ArtifactType.SO, "arm64-v8a", false, false));
        }
        String[] result = {null};
        new ArtifactManager(app, facade, "http://127.0.0.1:" + server.getAddress().getPort()).install(
                artifacts,
                Collections.emptyMap(),
                message -> { result[0] = message; return kotlin.Unit.INSTANCE; },
                error -> { result[0] = "failed: " + error.getMessage(); return kotlin.Unit.INSTANCE; });
        for (int i = 0; i < 500 && result[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        server.stop(0);
        return result[0];
    }
}
