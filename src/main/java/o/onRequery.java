package o;

import org.json.JSONObject;

/** A widget's story settings. */
public class onRequery extends StorySettings {
    public onRequery(JSONObject json) {
        super(json);
    }
}
