package com.fentavio.storyly.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.fentavio.storyly.StoryGroupType;

import java.util.ArrayList;
import java.util.List;

import o.MenuHelper;
import o.StoryItem;
import o.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The React Native story group view hands each bound group, with itself, to the view-update callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class STStoryGroupViewTest {

    @Test
    public void bindPassesTheGroupToTheCallback() {
        STStoryGroupView view = new STStoryGroupView(RuntimeEnvironment.getApplication(), 120, 160);
        MenuHelper group = new MenuHelper("g1", "Match day", "file:///icon.png", null, null, 0, false,
                List.of(new StoryItem("s1", "Toss")), false, StoryGroupType.DEFAULT, null, "matchday", false);
        List<Object> seen = new ArrayList<>();

        view.bind(group); // no callback yet: nothing happens
        view.setOnViewUpdate$storyly_react_native_release((v, g) -> {
            seen.add(v);
            seen.add(g);
            return Unit.INSTANCE;
        });
        view.bind(group);

        assertEquals(2, seen.size());
        assertSame(view, seen.get(0));
        assertSame(group, seen.get(1));
        assertEquals(120, view.getFrameLayout().getLayoutParams().width);
    }
}
