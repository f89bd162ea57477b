package o;

import java.util.List;

public interface StoryRepository {
    void store(StoryEntity... storyEntity);

    StoryEntity findById(String value);

    List<StoryEntity> findByIds(List<String> value);

    /**
     * Records the last page seen for a story and when it was seen.
     */
    void record(String id, Integer last_page, Long seenOn);

    /** The engagement SDK's story cache (o.StoryThumbnailAdapter reaches it under this name). */
    static StoryCache getInstance() {
        return StoryCache.INSTANCE;
    }
}
