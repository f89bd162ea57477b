package com.fentavio.storyly.storylylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import common.LocalStoriesBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stories bar shows a row with its title for each story group loaded from the stories API (a local server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StorylyListRecyclerViewTest {
    private LocalStoriesBar bar;

    @After
    public void stop() {
        if (bar != null) bar.stop();
    }

    @Test
    public void showsARowPerLoadedGroup() throws Exception {
        bar = new LocalStoriesBar("{\"groups\":[{\"id\":\"g1\",\"title\":\"Match day\"},{\"id\":\"g2\",\"title\":\"Series\"}]}");
        StorylyListRecyclerView list = bar.list;

        assertEquals(2, list.getChildCount());
        String[] titles = {"Match day", "Series"};
        for (int i = 0; i < 2; i++) {
            assertTrue(list.getChildAt(i) instanceof StoryGroupItemView2);
            TextView title = list.getChildAt(i).findViewById(common.R.id.st_title);
            assertEquals(titles[i], title.getText().toString());
        }
    }

    @Test
    public void rowsDescribeTheirPlaceInTheBar() throws Exception {
        bar = new LocalStoriesBar("{\"groups\":[{\"id\":\"g1\",\"title\":\"Match day\"},{\"id\":\"g2\",\"title\":\"Series\"}]}");

        assertEquals("Story group 2 of 2: Series, not seen", bar.list.getChildAt(1).getContentDescription().toString());
    }
}
