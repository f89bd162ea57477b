package artifacts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.app.dream11.dream11.ArtifactMetaDataImpl;
import com.app.dream11.dream11.ArtifactType;
import com.app.dream11.dream11.PlatformArchitecture;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;
import o.CoroutineDownloader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** An SO artifact is downloaded from the base url, recorded as installed, and its load (not possible here) is reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArtifactManagerTest {
    @Test
    public void downloadsInstallsAndReportsTheNativeLoad() throws Exception {
        byte[] body = "not an ELF file".getBytes();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/libonnxruntime.so", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            CoroutineDownloader downloader = new CoroutineDownloader(1, 1024);
            // The app's downloader behind the artifact manager's download call.
            Facade facade = (request, listener) -> downloader.start(new o.DownloadRequest(request.getContext(),
                    request.getBaseUrl() + "/" + request.getFileName(), request.getDestination(), request.getFileName(),
                    request.getFileType(), !request.isMandatoryDownload(), request.getLoadingMessage()), listener);
            ArtifactManager manager = new ArtifactManager(context, facade, baseUrl);
            String[] result = {null};
            manager.install(Collections.singletonList(new ArtifactMetaDataImpl("libonnxruntime", "1.0",
                            PlatformArchitecture.ARM64_V8A, ArtifactType.SO, "arm64-v8a", false, false)),
                    Collections.emptyMap(),
                    message -> { result[0] = message; return kotlin.Unit.INSTANCE; },
                    error -> { result[0] = "failed: " + error; return kotlin.Unit.INSTANCE; });
            long end = System.currentTimeMillis() + 10000;
            while (result[0] == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals("All artifacts successfully installed.", result[0]);
            assertArrayEquals(body, Files.readAllBytes(new File(context.getFilesDir(), "arm64-v8a/libonnxruntime.so").toPath()));
            String installed = context.getSharedPreferences("ArtifactsPrefs", Context.MODE_PRIVATE).getString("installed_artifacts_so", "");
            assertTrue(installed, installed.contains("\"isInstalled\":true"));
            assertTrue(ShadowLog.getLogsForTag("ArtifactManager").stream()
                    .anyMatch(log -> log.throwable instanceof UnsatisfiedLinkError));
        } finally {
            server.stop(0);
        }
    }
}
