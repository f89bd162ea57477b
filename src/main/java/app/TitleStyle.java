package app;

import org.json.JSONObject;

/**
 * The text style of a story's or a slide's title, as the stories' style JSON sends it
 * (storyTitleStyle, slideTitleStyle); without one, an empty style.
 */
public class TitleStyle {
    public final JSONObject json;

    public TitleStyle() {
        this(new JSONObject());
    }

    public TitleStyle(JSONObject json) {
        this.json = json;
    }
}
