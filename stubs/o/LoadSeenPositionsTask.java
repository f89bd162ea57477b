/*
 * Stands in for the engagement SDK's seen-positions load (the SDK is not served), as
 * o/StoryThumbnailAdapter.java starts it: the last page seen of each story, by story id, from the
 * SDK's storyview table; an empty map without a database.
 */
package o;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadSeenPositionsTask extends AsyncTask<Void, Void, Map<String, Integer>> {
    public interface Callback {
        void onLoaded(Map<String, Integer> positions);
    }

    private final List<Story> stories;
    private final Callback callback;

    public LoadSeenPositionsTask(List<Story> stories, Callback callback) {
        this.stories = new ArrayList<>(stories);
        this.callback = callback;
    }

    @Override
    protected Map<String, Integer> doInBackground(Void... voids) {
        Map<String, Integer> positions = new HashMap<>();
        try {
            List<String> ids = new ArrayList<>();
            for (Story story : stories) ids.add(story.id);
            if (ComputableLiveData.getInstance().getDatabase() != null) {
                for (doTabChanged row : ComputableLiveData.getInstance().getDatabase().storyViewDao().getByIds(ids)) {
                    if (row.lastViewedSlideIndex != null) positions.put(row.storyId, row.lastViewedSlideIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return positions;
    }

    @Override
    protected void onPostExecute(Map<String, Integer> positions) {
        callback.onLoaded(positions);
    }
}
