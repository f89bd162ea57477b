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
 * An SO artifact is downloaded, recorded as installed, and its load (impossible here) is reported; a
 * download that keeps failing is tried the downloader's number of times, then reported and not recorded.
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
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // Android always sets the app's native library folder (the SO load paths report carries it); Robolectric leaves it unset.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir(), "lib").getPath();
        CoroutineDownloader downloader = new CoroutineDownloader(1, 1024);
        // The app's downloader behind the manager's download call.
        Facade facade = (r, listener) -> downloader.start(new o.DownloadRequest(r.getContext(), r.getBaseUrl() + "/" + r.getFileName(),
                r.getDestination(), r.getFileName(), r.getFileType(), !r.isMandatoryDownload(), r.getLoadingMessage()), listener);
        String[] result = {null};
        new ArtifactManager(app, facade, "http://127.0.0.1:" + server.getAddress().getPort()).install(
                Collections.singletonList(new ArtifactMetaDataImpl("libonnxruntime", "1.0", PlatformArchitecture.ARM64_V8A, ArtifactType.SO, "arm64-v8a", false, false)),
                Collections.emptyMap(),
                message -> { result[0] = message; return kotlin.Unit.INSTANCE; },
                error -> { result[0] = "failed: " + error; return kotlin.Unit.INSTANCE; });
        for (int i = 0; i < 500 && result[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        server.stop(0);
        assertEquals("All artifacts successfully installed.", result[0]);
        assertEquals(3, new File(app.getFilesDir(), "arm64-v8a/libonnxruntime.so").length());
        assertTrue(app.getSharedPreferences("ArtifactsPrefs", 0).getString("installed_artifacts_so", "").contains("\"isInstalled\":true"));
        assertTrue(ShadowLog.getLogsForTag("ArtifactManager").stream().anyMatch(log -> log.throwable instanceof UnsatisfiedLinkError));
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
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        CoroutineDownloader downloader = new CoroutineDownloader(2, 1024);
        Facade facade = (r, listener) -> downloader.start(new o.DownloadRequest(r.getContext(), r.getBaseUrl() + "/" + r.getFileName(),
                r.getDestination(), r.getFileName(), r.getFileType(), !r.isMandatoryDownload(), r.getLoadingMessage()), listener);
        String[] result = {null};
        new ArtifactManager(app, facade, "http://127.0.0.1:" + server.getAddress().getPort()).install(
                Collections.singletonList(new ArtifactMetaDataImpl("libgone", "1.0", PlatformArchitecture.ARM64_V8A, ArtifactType.SO, "arm64-v8a", false, false)),
                Collections.emptyMap(),
                message -> { result[0] = message; return kotlin.Unit.INSTANCE; },
                error -> { result[0] = "failed: " + error.getMessage(); return kotlin.Unit.INSTANCE; });
        for (int i = 0; i < 500 && result[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        server.stop(0);
        assertTrue(result[0], result[0].startsWith("failed: Error downloading libgone"));
        // Two tries, each opening the URL twice (its length, then its stream).
        assertEquals(4, tries.get());
        assertFalse(app.getSharedPreferences("ArtifactsPrefs", 0).getString("installed_artifacts_so", "").contains("libgone"));
    }
}
