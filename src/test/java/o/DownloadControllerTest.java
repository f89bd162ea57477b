package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.garmeza.feature.downloader.DownloadState;
import com.garmeza.feature.downloader.FileType;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** A download is enqueued (progress notification), reports progress, completes into files/; release cancels it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadControllerTest {
    private final byte[] body = new byte[4096];
    private HttpServer server;
    private String url;

    @Before
    public void serve() throws Exception {
        for (int i = 0; i < body.length; i++) body[i] = (byte) i;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file.zip", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body, 0, 2048);
                out.flush();
                Thread.sleep(400);
                out.write(body, 2048, 2048);
            } catch (InterruptedException | java.io.IOException ignored) {
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file.zip";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void enqueuesReportsProgressAndCompletes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        DownloadController controller = DownloadControllerImpl.Companion.create(context);
        controller.download(url, "artifacts", "file.zip", FileType.ZIP, "Downloading", null, true);

        File file = new File(context.getFilesDir(), "artifacts/file.zip");
        int seenProgress = -1;
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                seenProgress = Math.max(seenProgress, n.extras.getInt(Notification.EXTRA_PROGRESS, -1));
            }
            if (seenProgress >= 0 && file.length() == body.length && shadowOf(manager).size() == 0) break;
            Thread.sleep(20);
        }
        assertTrue("progress notification shown", seenProgress >= 50);
        assertEquals("notification removed once complete", 0, shadowOf(manager).size());
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void releaseCancelsAndDeletesThePartialFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<DownloadState> states = new CopyOnWriteArrayList<>();
        DownloadApi api = new FileDownloadTask();
        api.download(new DownloadRequest(context, url, "artifacts", "part.zip", FileType.ZIP, true, null),
                (state, progress) -> {
                    states.add(state);
                    if (state == DownloadState.PROGRESS) api.release();
                });
        long end = System.currentTimeMillis() + 10000;
        while (!states.contains(DownloadState.CANCEL) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(DownloadState.START, states.get(0));
        assertTrue(states.contains(DownloadState.PROGRESS));
        assertTrue(states.contains(DownloadState.CANCEL));
        assertFalse(states.contains(DownloadState.COMPLETE));
        assertFalse(new File(context.getFilesDir(), "artifacts/part.zip").exists());
    }
}
