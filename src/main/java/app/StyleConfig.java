package app;

import org.json.JSONObject;

/** One text style of a study's theme (title, description, option or button), as the study sends it. */
public class StyleConfig {
    public final JSONObject json;

    public StyleConfig(JSONObject json) {
        this.json = json;
    }
}
