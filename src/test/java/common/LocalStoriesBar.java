package common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.fentavio.storyly.data.managers.processing.NetworkFailureHandler;
import com.fentavio.storyly.data.managers.processing.StorylyDataType;
import com.fentavio.storyly.data.managers.processing.StorylyProductHandler;
import com.fentavio.storyly.storylylist.StorylyListRecyclerView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;

/**
 * The stories tests' shared setup: a stories server on this machine answering /stories with the
 * given groups (the SDK finds it through storyly.api.url), and the stories bar loaded from it in an
 * activity and laid out.
 */
public final class LocalStoriesBar {
    private final HttpServer server;
    public final StorylyListRecyclerView list;

    public LocalStoriesBar(String groupsJson) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stories", exchange -> {
            byte[] body = groupsJson.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("storyly.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new StorylyListRecyclerView(activity, new StoryGroupViewSettings());
        activity.setContentView(list);
        StorylyDataManager manager = new StorylyDataManager(activity, new StorylyInit("token"));
        manager.setListener(list);
        manager.load(StorylyDataType.StorylyData, new StorylyProductHandler(manager), new NetworkFailureHandler(manager));
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
    }

    public void stop() {
        System.clearProperty("storyly.api.url");
        server.stop(0);
    }
}
