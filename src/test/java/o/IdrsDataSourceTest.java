package o;

import static org.junit.Assert.assertNotNull;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The experiments service's answers reach the fetch's callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IdrsDataSourceTest {

    /** A successful answer that is not the experiments' JSON (an HTML page) is a failed fetch. */
    @Test
    public void answerThatIsNotExperimentsJsonFails() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/experiments", exchange -> {
            byte[] body = "<html><body>Service unavailable</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("experiments.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/experiments");
        try {
            OkHttpClient client = new OkHttpClient();
            IdrsDataSource source = new IdrsDataSource(RuntimeEnvironment.getApplication(),
                    Collections.singletonList("is_instabug_bug_reporting_enabled"), () -> client);
            CompletableFuture<Throwable> failure = new CompletableFuture<>();
            source.fetch(entries -> {
                failure.complete(null);
                return Unit.INSTANCE;
            }, error -> {
                failure.complete(error);
                return Unit.INSTANCE;
            });
            assertNotNull(failure.get(10, TimeUnit.SECONDS));
        } finally {
            System.clearProperty("experiments.url");
            server.stop(0);
        }
    }
}
