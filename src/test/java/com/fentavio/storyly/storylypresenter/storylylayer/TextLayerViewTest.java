package com.fentavio.storyly.storylypresenter.storylylayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentavio.storyly.data.managers.processing.NetworkFailureHandler;
import com.fentavio.storyly.data.managers.processing.StorylyDataType;
import com.fentavio.storyly.data.managers.processing.StorylyProductHandler;
import com.fentavio.storyly.storylylist.StorylyListRecyclerView;
import com.sun.net.httpserver.HttpServer;

import common.StoryGroupViewSettings;
import common.StorylyDataManager;
import common.StorylyInit;
import common.StorylyPresenter;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A story with a text layer shows the layer's text when the presenter opens on it from the stories bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextLayerViewTest {
    private HttpServer server;

    @After
    public void stop() {
        System.clearProperty("storyly.api.url");
        if (server != null) server.stop(0);
    }

    @Test
    public void aStoryShowsItsTextLayer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stories", exchange -> {
            byte[] body = ("{\"groups\":[{\"id\":\"g1\",\"title\":\"Match day\",\"stories\":[{\"coverUrl\":\"http://127.0.0.1/a.png\","
                    + "\"layers\":[{\"type\":\"text\",\"text\":\"Kick-off at 7\",\"fontSize\":5,\"lineHeight\":6,"
                    + "\"width\":80,\"height\":20,\"x\":10,\"y\":100,\"textColor\":\"#FFCC00\"}]}]}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("storyly.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StorylyListRecyclerView list = new StorylyListRecyclerView(activity, new StoryGroupViewSettings());
        activity.setContentView(list);
        StorylyDataManager manager = new StorylyDataManager(activity, new StorylyInit("token"));
        manager.setListener(list);
        manager.load(StorylyDataType.StorylyData, new StorylyProductHandler(manager), new NetworkFailureHandler(manager));
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        StorylyPresenter presenter = (StorylyPresenter) ShadowDialog.getLatestDialog();
        StorylyLayerView layers = presenter.getLayerView();
        assertEquals(1, layers.getChildCount());
        assertTrue(layers.getChildAt(0) instanceof TextLayerView);
        TextView text = findText(layers.getChildAt(0));
        assertEquals("Kick-off at 7", text.getText().toString());
        assertEquals(0xFFFFCC00, text.getCurrentTextColor());
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
