/*
 * Stands in for the engagement SDK's story-stream parser (the SDK is not served), as
 * o/StoryPreloader.java calls it: the "actions", "observers", "videos" and "extras" arrays of a
 * stream's JSON source, each as a new mutable list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StreamParts {
    private StreamParts() {
    }

    private static JSONArray array(JSONObject source, String key) {
        JSONArray array = source == null ? null : source.optJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    public static List<String> actions(JSONObject source) {
        return strings(array(source, "actions"));
    }

    public static List<String> extras(JSONObject source) {
        return strings(array(source, "extras"));
    }

    public static List<StoryObserver> observers(JSONObject source) {
        JSONArray array = array(source, "observers");
        List<StoryObserver> observers = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            observers.add(new StoryObserver(array.optString(i)));
        }
        return observers;
    }

    public static List<VideoItem> videos(JSONObject source) {
        JSONArray array = array(source, "videos");
        List<VideoItem> videos = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            videos.add(new VideoItem(array.optString(i)));
        }
        return videos;
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
