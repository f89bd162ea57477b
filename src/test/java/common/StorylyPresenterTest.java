package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentavio.storyly.storylylist.StorylyListRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A tap on a group of the stories bar opens the story presenter on that group, showing its first story. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StorylyPresenterTest {
    private LocalStoriesBar bar;

    @After
    public void stop() {
        if (bar != null) bar.stop();
    }

    @Test
    public void aTappedGroupOpensOnItsFirstStory() throws Exception {
        bar = new LocalStoriesBar(("{\"groups\":[{\"id\":\"g1\",\"title\":\"Match day\",\"stories\":[{\"coverUrl\":\"http://127.0.0.1/a.png\"}]},"
                + "{\"id\":\"g2\",\"title\":\"Series\",\"stories\":[{\"coverUrl\":\"http://127.0.0.1/b.png\"},"
                + "{\"coverUrl\":\"http://127.0.0.1/c.png\"}]}]}"));
        StorylyListRecyclerView list = bar.list;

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
