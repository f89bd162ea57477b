package o;

import org.json.JSONObject;

/**
 * The "storySettings" object of a Plotline story bundle ({@link StoryBundle}); nothing in the tree
 * reads a setting from it yet, so it keeps the object as received (empty by default).
 */
public class StorySettings {
    public JSONObject json;

    public StorySettings() {
        this.json = new JSONObject();
    }

    public StorySettings(JSONObject jsonObject) {
        this.json = jsonObject;
    }

    @Override
    public String toString() {
        return this.json.toString();
    }
}
