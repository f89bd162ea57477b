/*
 * Holds fixed defaults for a story group bar: a horizontal list, group animation disabled, a
 * bottom anchor, and colors parsed once when the class loads.
 */
package common;

import android.graphics.Color;

import com.fentavio.storyly.StoryGroupAnimation;
import com.fentavio.storyly.StoryGroupListOrientation;
import com.fentavio.storyly.data.VerticalPosition;


import java.util.Arrays;
import java.util.List;

public final class StoryBarDefaults {
    public static final StoryGroupListOrientation ORIENTATION = StoryGroupListOrientation.Horizontal;
    /**
     * Color.parseColor runs during class initialisation, so a malformed color string would make
     * the first access to any field here fail.
     */
    public static final int DEFAULT_BACKGROUND = Color.parseColor("#F0F0F0");
    /**
     * Arrays.asList gives fixed-size two-entry lists: entries can be replaced with set, but add or
     * remove throws.
     */
    public static final List<Integer> PLACEHOLDER_COLORS = Arrays.asList(new Integer[] { Color
            .parseColor("#80DBDBDB"), Color.parseColor("#80DBDBDB") });
    public static final List<Integer> STORY_COLORS = Arrays.asList(new Integer[] { Color
            .parseColor("#F8D247"), Color.parseColor("#E030AC") });
    public static final StoryGroupAnimation ANIMATION = StoryGroupAnimation.Disabled;
    public static final int PRIMARY_COLOR = Color.parseColor("#CC2D75");
    public static final int SECONDARY_COLOR = Color.parseColor("#F77923");
    public static final int TEXT_COLOR = Color.parseColor("#F9F8F8");
    public static final int ACCENT_COLOR = Color.parseColor("#F77923");
    public static final int BACKGROUND_COLOR = Color.parseColor("#F9F8F8");
    public static final VerticalPosition ANCHOR = VerticalPosition.Bottom;
}
