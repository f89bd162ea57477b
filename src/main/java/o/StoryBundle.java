/*
 * Starts from empty defaults and replaces them only when both the storiesData and storySettings
 * keys are present. A JSONException is printed and swallowed, so the fields may be left mixed. For
 * example, if the stories list parses but storySettings is not an object, stories holds the list,
 * settings stays default and hasStories stays false.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stories and their settings parsed from JSON.
 */

public class StoryBundle {

    public List<Story> stories;
    public StorySettings settings;
    public boolean hasStories;

    public StoryBundle() {
        stories = new ArrayList<>();
        settings = new StorySettings();
        hasStories = false;
    }

    public StoryBundle(JSONObject obj) {
        stories = new ArrayList<>();
        settings = new StorySettings();
        hasStories = false;

        try {
            if(obj.has("storiesData") && obj.has("storySettings")) {
                stories = Story.parseList(obj.getJSONArray("storiesData"));
                settings = new StorySettings(obj.getJSONObject("storySettings"));
                if(stories.size() > 0) {
                    hasStories = true;
                }

            }
        } catch(JSONException e) {
            e.printStackTrace();
        }

    }

}
