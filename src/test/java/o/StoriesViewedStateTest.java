package o;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fentavio.storyly.StoryGroupType;
import com.fentavio.storyly.data.managers.processing.StorylyDataType;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The stories' viewed-story marks and their processing queue's ancestor removal. */
public class StoriesViewedStateTest {
    @Test
    public void refreshMarksOnlyItemsOfGroupsWithNoCachedKey() {
        TransitionState state = new TransitionState();
        Map<String, List<CachedEntry>> cached = singletonMap("k1", emptyList());
        state.entriesByKey = new Optional<>(cached);
        StoryItem uncached = new StoryItem("a", "A");
        StoryItem cachedItem = new StoryItem("b", "B");
        StoryItem unseen = new StoryItem("c", "C");
        unseen.marked = true;
        StoryGroupViewSession session = new StoryGroupViewSession(StoryGroupType.DEFAULT,
                asList(singletonList(new ViewedStoryGroup("s", "x", "k2", "a")),
                        singletonList(new ViewedStoryGroup("s", "x", "k1", "b"))),
                asList(uncached, cachedItem, unseen));

        state.refresh(singletonList(session));

        assertTrue(uncached.marked);
        assertFalse(cachedItem.marked);
        assertFalse(unseen.marked);
        assertEquals(2, state.viewedItems.get().size());
    }

    @Test
    public void removeParentDropsEveryAncestorAndKeepsTheItem() {
        DefaultMarker.ProcessingQueue queue = new DefaultMarker.ProcessingQueue();
        ProcessingItem root = new ProcessingItem(StorylyDataType.StorylyData, null, null);
        ProcessingItem middle = new ProcessingItem(StorylyDataType.StorylyData, root, null);
        ProcessingItem parent = new ProcessingItem(StorylyDataType.StorylyData, middle, null);
        ProcessingItem item = new ProcessingItem(StorylyDataType.StorylyData, parent, null);
        queue.getItems().addAll(asList(root, middle, parent, item));

        queue.removeParent(item);

        assertEquals(singletonList(item), queue.getItems());
    }
}
