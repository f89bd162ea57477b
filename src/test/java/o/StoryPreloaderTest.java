package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;

/** A story video whose download the server answers with an error leaves no file behind, so a later run downloads it again. */
public class StoryPreloaderTest {
    @Test
    public void failedDownloadLeavesNoFile() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
        File file = new File(Files.createTempDirectory("storyVideos").toFile(), "clip.mp4");
        boolean failed = false;
        try {
            StoryPreloader.downloadTo("http://127.0.0.1:" + server.getAddress().getPort() + "/clip.mp4", file.getPath());
        } catch (Exception e) {
            failed = true;
        } finally {
            server.stop(0);
        }
        assertTrue(failed);
        assertFalse(file.exists());
    }
}
