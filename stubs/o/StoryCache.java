/*
 * Stands in for the engagement SDK's story cache (the SDK is not served), as
 * o/StoryThumbnailAdapter.java reaches it through StoryRepository.getInstance(): the story items
 * held, and a fetch that hands them on.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class StoryCache {
    public interface Callback {
        void onStories(List<StoryItem> stories);
    }

    public static final StoryCache INSTANCE = new StoryCache();
    public final List<StoryItem> stories = new ArrayList<>();

    public List<StoryItem> getStories() {
        return stories;
    }

    public void fetchStories(Callback callback) {
        callback.onStories(new ArrayList<>(stories));
    }
}
