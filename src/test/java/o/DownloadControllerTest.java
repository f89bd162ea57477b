package o;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import com.garmeza.feature.downloader.DownloadState;
import com.garmeza.feature.downloader.FileType;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A download is enqueued (progress notification), completes into files/; release cancels one midway. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadControllerTest {
    private String serve() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/f", exchange -> {
            exchange.sendResponseHeaders(200, 4096);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[2048]);
                out.flush();
                Thread.sleep(400);
                out.write(new byte[2048]);
            } catch (Exception ignored) {
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/f";
    }

    /** A body sent without its length (chunked) is kept whole once read to its end. */
    @Test
    public void aDownloadOfUnknownLengthCompletes() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/u", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[5000]);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        DownloadControllerImpl.Companion.create(app).download("http://127.0.0.1:" + server.getAddress().getPort() + "/u",
                "b", "u.zip", FileType.ZIP, "Downloading", null, true);
        File file = new File(app.getFilesDir(), "b/u.zip");
        waitFor(() -> file.length() == 5000 && shadowOf(manager).size() == 0);
        server.stop(0);
        assertEquals(5000, file.length());
        assertEquals(0, shadowOf(manager).size());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void enqueuesReportsProgressAndCompletes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        DownloadControllerImpl.Companion.create(app).download(serve(), "a", "f.zip", FileType.ZIP, "Downloading", null, true);
        File file = new File(app.getFilesDir(), "a/f.zip");
        int[] progress = {-1};
        waitFor(() -> {
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                progress[0] = Math.max(progress[0], n.extras.getInt(Notification.EXTRA_PROGRESS, -1));
            }
            return progress[0] >= 0 && file.length() == 4096 && shadowOf(manager).size() == 0;
        });
        assertTrue(progress[0] >= 50);
        assertEquals(0, shadowOf(manager).size());
        assertEquals(4096, file.length());
    }

    /** A download whose URL answers 404 is reported as an error, and never as complete. */
    @Test
    public void aFailedDownloadIsNotReportedComplete() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        List<DownloadState> states = new CopyOnWriteArrayList<>();
        FileDownloadTask task = new FileDownloadTask();
        task.download(new DownloadRequest(app, "http://127.0.0.1:" + server.getAddress().getPort() + "/g",
                "a", "g.zip", FileType.ZIP, true, null), (state, progress) -> states.add(state));
        // The task is inactive once its result has been handled.
        waitFor(() -> Boolean.FALSE.equals(task.getActive().get()));
        server.stop(0);
        assertTrue(states.toString(), states.contains(DownloadState.ERROR));
        assertFalse(states.toString(), states.contains(DownloadState.COMPLETE));
    }

    /** A finished app update is handed to the installer as a content URI it is granted to read. */
    @Test
    public void aFinishedInstallDownloadStartsTheInstallerWithAReadableContentUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadControllerImpl.Companion.create(app).download(serve(), "APK", "FantasyApp.apk", FileType.INSTALL, "Downloading", null, true);
        Intent[] started = {null};
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        Uri uri = started[0].getData();
        assertEquals(String.valueOf(uri), "content", uri.getScheme());
        assertTrue((started[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertEquals(4096, in.readAllBytes().length);
        }
    }

    @Test
    public void releaseCancelsAndDeletesThePartialFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<DownloadState> states = new CopyOnWriteArrayList<>();
        DownloadApi api = new FileDownloadTask();
        api.download(new DownloadRequest(app, serve(), "a", "p.zip", FileType.ZIP, true, null), (state, progress) -> {
            states.add(state);
            if (state == DownloadState.PROGRESS) api.release();
        });
        waitFor(() -> states.contains(DownloadState.CANCEL));
        assertEquals(DownloadState.START, states.get(0));
        assertTrue(states.contains(DownloadState.PROGRESS) && states.contains(DownloadState.CANCEL));
        assertFalse(states.contains(DownloadState.COMPLETE));
        assertFalse(new File(app.getFilesDir(), "a/p.zip").exists());
    }
}
