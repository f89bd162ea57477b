package com.fentavio.storyly.storylypresenter.storylylayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentavio.storyly.storylylist.StorylyListRecyclerView;

import common.LocalStoriesBar;
import common.StorylyPresenter;

import o.SafeFrame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A story with a text layer shows the layer's text when the presenter opens on it from the stories bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextLayerViewTest {
    private LocalStoriesBar bar;

    @After
    public void stop() {
        if (bar != null) bar.stop();
    }

    @Test
    public void aStoryShowsItsTextLayer() throws Exception {
        bar = new LocalStoriesBar(("{\"groups\":[{\"id\":\"g1\",\"title\":\"Match day\",\"stories\":[{\"coverUrl\":\"http://127.0.0.1/a.png\","
                + "\"layers\":[{\"type\":\"text\",\"text\":\"Kick-off at 7\",\"fontSize\":5,\"lineHeight\":6,"
                + "\"width\":80,\"height\":20,\"x\":10,\"y\":100,\"textColor\":\"#FFCC00\"}]}]}]}"));
        StorylyListRecyclerView list = bar.list;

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

    @Test
    public void aLayerIsLaidOutAgainForANewSizeAndAfterClear() throws Exception {
        bar = new LocalStoriesBar(("{\"groups\":[{\"id\":\"g1\",\"title\":\"Match day\",\"stories\":[{\"coverUrl\":\"http://127.0.0.1/a.png\","
                + "\"layers\":[{\"type\":\"text\",\"text\":\"Kick-off at 7\",\"fontSize\":5,\"lineHeight\":6,"
                + "\"width\":80,\"height\":20,\"x\":10,\"y\":100,\"textColor\":\"#FFCC00\"}]}]}]}"));
        bar.list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StorylyPresenter presenter = (StorylyPresenter) ShadowDialog.getLatestDialog();
        TextLayerView layer = (TextLayerView) presenter.getLayerView().getChildAt(0);

        layer.setSafeFrame(new SafeFrame(0f, 0f, 540f, 960f));
        layer.clear();
        layer.setSafeFrame(new SafeFrame(0f, 0f, 1080f, 1920f));

        assertEquals(1, layer.getChildCount());
        assertEquals("Kick-off at 7", findText(layer).getText().toString());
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
