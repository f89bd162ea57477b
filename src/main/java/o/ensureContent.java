package o;

import java.util.List;

/** The engagement SDK's DAO of the `storyview` table (`createTabContent`). */
public interface ensureContent {
    void insert(doTabChanged... entries);

    void update(String storyId, Integer lastViewedSlideIndex, Long lastUpdated);

    doTabChanged getById(String storyId);

    List<doTabChanged> getByIds(List<String> storyIds);
}
