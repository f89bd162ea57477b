package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import common.StoryItem;
import common.StorylyPresenter;
import core.StoryGroup;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tap on the open story shows the group's next story, then the next group's first, then closes the presenter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoryClickListenerTest {

    @Test
    public void tapsMoveThroughTheStories() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StoryGroup first = group("g1", new StoryItem("http://127.0.0.1/a.png", null, null, Collections.emptyList()),
                new StoryItem("http://127.0.0.1/b.png", null, null, Collections.emptyList()));
        StoryGroup second = group("g2", new StoryItem("http://127.0.0.1/c.png", null, null, Collections.emptyList()));
        StorylyPresenter presenter = new StorylyPresenter(activity, Arrays.asList(first, second), 0);
        presenter.show();
        shadowOf(Looper.getMainLooper()).idle();

        presenter.getBinding().holder.performClick();
        assertEquals(1, presenter.getStoryIndex());
        presenter.getBinding().holder.performClick();
        assertEquals("g2", presenter.currentGroup().getId());
        assertEquals(0, presenter.getStoryIndex());
        presenter.getBinding().holder.performClick();
        assertFalse(presenter.isShowing());
    }

    private static StoryGroup group(String id, StoryItem... stories) {
        return new StoryGroup(id, id, null, null, null, null, Arrays.asList(stories), null, false, false, null, null);
    }
}
