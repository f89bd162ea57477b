/*
 * Stands in for the engagement SDK's story resolution (the SDK is not served), as
 * o/StoryThumbnailAdapter.java starts it: each story item becomes a story of that id and title
 * (no pages), shown from the first with the default row settings and no screen to select.
 */
package o;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResolveStoriesTask extends AsyncTask<Void, Void, List<Story>> {
    public interface Callback {
        void onResolved(List<Story> stories, StoryConfig config, int index, String screenId);
    }

    private final List<StoryItem> items;
    private final Callback callback;

    public ResolveStoriesTask(String token, String accountId, List<StoryItem> items, Callback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    protected List<Story> doInBackground(Void... voids) {
        if (items == null) return null;
        List<Story> stories = new ArrayList<>();
        try {
            for (StoryItem item : items) {
                stories.add(new Story(new JSONObject().put("storyId", item.getUniqueId())
                        .put("thumbnailImg", "").put("storyTitle", item.getTitle())
                        .put("userFilters", new JSONArray()).put("slidesData", new JSONArray())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stories;
    }

    @Override
    protected void onPostExecute(List<Story> stories) {
        callback.onResolved(stories, new StoryConfig(), 0, null);
    }
}
