package com.fentavio.storyly.storylypresenter.storylylayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import common.StoryItem;
import common.StorylyPresenter;
import core.StoryGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import o.StorylyLayerItem;
import o.TextContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A story's layer actions reach its presenter: a text layer's action is reported as the user's, the hide action hides the layers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayerActionsTest {

    @Test
    public void layerActionsReachThePresenter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextContent text = new TextContent("Goal!", null, 5.0, 6.0, 0, 0,
                new TextContent.ColorValue(0xFFFFFFFF), new TextContent.ColorValue(0), null, null, null);
        StoryItem story = new StoryItem(null, null, null, Collections.singletonList(
                new StorylyLayerItem(text, new StorylyLayerItem.Info("text", null, null), 80f, 20f, 10f, 100f, 0f)));
        StoryGroup group = new StoryGroup("g1", "Match day", null, null, null, null,
                Collections.singletonList(story), null, false, false, null, null);
        StorylyPresenter presenter = new StorylyPresenter(activity, Collections.singletonList(group), 0);
        presenter.show();
        shadowOf(Looper.getMainLooper()).idle();
        List<Object[]> actions = new ArrayList<>();
        presenter.setLayerActionListener((layer, index, userTriggered) -> {
            actions.add(new Object[] {layer, index, userTriggered});
            return Unit.INSTANCE;
        });
        TextLayerView layer = (TextLayerView) presenter.getLayerView().getChildAt(0);

        new RemoveItemAction(presenter, layer).invoke();
        new HideLayerAction(presenter, presenter.getLayerView()).invoke();

        assertEquals(1, actions.size());
        assertSame(layer, actions.get(0)[0]);
        assertNull(actions.get(0)[1]);
        assertTrue((Boolean) actions.get(0)[2]);
        assertEquals(View.INVISIBLE, presenter.getLayerView().getVisibility());
    }
}
