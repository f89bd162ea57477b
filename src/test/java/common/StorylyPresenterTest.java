package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A tap on a group of the stories bar opens the story presenter on that group, showing its first story. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StorylyPresenterTest {
    private HttpServer server;

    @After
    public void stop() {
        System.clearProperty("storyly.api.url");
        if (server != null) server.stop(0);
    }

    @Test
    public void aTappedGroupOpensOnItsFirstStory() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stories", exchange -> {
            byte[] body = ("{\"groups\":[{\"id\":\"g1\",\"title\":\"Match day\",\"stories\":[{\"coverUrl\":\"http://127.0.0.1/a.png\"}]},"
                    + "{\"id\":\"g2\",\"title\":\"Series\",\"stories\":[{\"coverUrl\":\"http://127.0.0.1/b.png\"},"
                    + "{\"coverUrl\":\"http://127.0.0.1/c.png\"}]}]}").getBytes(StandardCharsets.UTF_8);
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

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        StorylyPresenter presenter = (StorylyPresenter) ShadowDialog.getLatestDialog();
        assertSame(presenter, list.getPresenter());
        assertTrue(presenter.isShowing());
        assertEquals("g2", presenter.currentGroup().getId());
        assertEquals(0, presenter.getStoryIndex());
        assertEquals("http://127.0.0.1/b.png", presenter.currentStory().getCoverUrl());
        ViewGroup story = (ViewGroup) presenter.getBinding().holder.getChildAt(0);
        assertEquals("Series", ((TextView) story.getChildAt(1)).getText().toString());
    }
}
