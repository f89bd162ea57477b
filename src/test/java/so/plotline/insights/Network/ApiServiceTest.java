package so.plotline.insights.Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import core.ApiClient;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import o.FragmentManager$StartEnterTransitionListener;
import o.onFragmentSaveInstanceState;
import o.onFragmentStarted;

import okhttp3.ResponseBody;

import org.junit.Test;

/** The engagement SDK's event call reaches its server (a local one, setting plotline.api.url) and hands back the answer. */
public class ApiServiceTest {

    @Test
    public void trackEventPostsItsJsonAndGetsTheAnswer() throws Exception {
        BlockingQueue<String> received = new ArrayBlockingQueue<>(4);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sdk/event/track", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("api-key") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"success\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.setProperty("plotline.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            BlockingQueue<String> answers = new ArrayBlockingQueue<>(1);
            ApiClient.get().invoke(ApiService.class)
                    .trackEvent(Map.of("api-key", "key1"), "{\"eventName\":\"opened\"}")
                    .invoke(new onFragmentStarted<ResponseBody>() {
                        @Override
                        public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                                FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
                            try {
                                answers.add(response.valueOf() + " " + response.$values().string());
                            } catch (Exception e) {
                                answers.add(e.toString());
                            }
                        }

                        @Override
                        public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
                            answers.add("failed " + throwable);
                        }
                    });

            assertEquals("true {\"success\":true}", answers.poll(10, TimeUnit.SECONDS));
            assertEquals("POST key1 {\"eventName\":\"opened\"}", received.poll(1, TimeUnit.SECONDS));
            assertTrue(received.isEmpty());
        } finally {
            System.clearProperty("plotline.api.url");
            server.stop(0);
        }
    }
}
