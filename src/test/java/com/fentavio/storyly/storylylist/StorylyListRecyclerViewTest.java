package com.fentavio.storyly.storylylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fentavio.storyly.data.managers.processing.NetworkFailureHandler;
import com.fentavio.storyly.data.managers.processing.StorylyDataType;
import com.fentavio.storyly.data.managers.processing.StorylyProductHandler;
import com.sun.net.httpserver.HttpServer;

import common.StorylyDataManager;
import common.StorylyInit;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stories bar shows a row with its title for each story group loaded from the stories API (a local server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StorylyListRecyclerViewTest {
    private HttpServer server;

    @After
    public void stop() {
        System.clearProperty("storyly.api.url");
        if (server != null) server.stop(0);
    }

    @Test
    public void showsARowPerLoadedGroup() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stories", exchange -> {
            byte[] body = "{\"groups\":[{\"id\":\"g1\",\"title\":\"Match day\"},{\"id\":\"g2\",\"title\":\"Series\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("storyly.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StorylyListRecyclerView list = new StorylyListRecyclerView(activity, new common.StoryGroupViewSettings());
        activity.setContentView(list);
        StorylyDataManager manager = new StorylyDataManager(activity, new StorylyInit("token"));
        manager.setListener(list);

        manager.load(StorylyDataType.StorylyData, new StorylyProductHandler(manager), new NetworkFailureHandler(manager));
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);

        assertEquals(2, list.getChildCount());
        String[] titles = {"Match day", "Series"};
        for (int i = 0; i < 2; i++) {
            assertTrue(list.getChildAt(i) instanceof StoryGroupItemView2);
            TextView title = list.getChildAt(i).findViewById(common.R.id.st_title);
            assertEquals(titles[i], title.getText().toString());
        }
    }
}
