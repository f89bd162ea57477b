/*
 * Rebuilds viewed-story state from a list of view sessions: refresh refills the shared viewedItems
 * set, then sets the marked flag on each story item. The three public Optional fields are shared
 * state. entriesByKey is read during refresh to decide which viewed groups count as unmatched, so
 * it must be filled before refresh runs.
 */
package o;

import com.fentavio.storyly.StoryGroupType;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class TransitionState {
    public Optional<Map<String, List<CachedEntry>>> entriesByKey = new Optional<>(MapsKt.emptyMap());
    public Optional<SessionState> sessionState = new Optional<>(new SessionState());
    public Optional<Set<ViewedItem>> viewedItems = new Optional<>(new LinkedHashSet<>());

    public final void refresh(List<StoryGroupViewSession> storyGroupViewSessionList) {
        // The set is cleared first, so each call replaces the viewed items instead of extending
        // them; a null list leaves the set empty and changes no item flags.
        this.viewedItems.get().clear();
        Set<String> linkedHashSet = new LinkedHashSet<>();
        if (storyGroupViewSessionList != null) {
            for (StoryGroupViewSession session : storyGroupViewSessionList) {
                // Sessions of type AUTOMATED_SHOPPABLE are skipped here and again in the marking
                // pass below.
                if (session.type == StoryGroupType.AUTOMATED_SHOPPABLE) {
                    continue;
                }
                Iterable viewedGroups = session.viewedGroups;
                if (viewedGroups == null) {
                    continue;
                }
                for (List groupItems : (Iterable<List>) viewedGroups) {
                    Set viewed = this.viewedItems.get();
                    AbstractCollection items = new ArrayList<>(CollectionUtils.sizeOrDefault(groupItems, 10));
                    for (ViewedStoryGroup viewedStoryGroup : (List<ViewedStoryGroup>) groupItems) {
                        items.add(new ViewedItem(viewedStoryGroup.sourceId, viewedStoryGroup.sessionId,
                                viewedStoryGroup.key));
                    }
                    viewed.addAll(items);
                    // Groups none of whose entries has a known key contribute their item id
                    boolean found = false;
                    // An empty group leaves found false, so it still reaches the itemId lookup
                    // below.
                    if (!groupItems.isEmpty()) {
                        for (ViewedStoryGroup viewedStoryGroup : (List<ViewedStoryGroup>) groupItems) {
                            if (CollectionUtils.contains(this.entriesByKey.get().keySet(), viewedStoryGroup.key)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        ViewedStoryGroup viewedStoryGroup2 = (ViewedStoryGroup) CollectionUtils.elementOrNull(groupItems);
                        String itemId = viewedStoryGroup2 != null ? viewedStoryGroup2.itemId : null;
                        if (itemId != null) {
                            linkedHashSet.add(itemId);
                        }
                    }
                }
            }
        }
        if (storyGroupViewSessionList != null) {
            for (StoryGroupViewSession session : storyGroupViewSessionList) {
                if (session.type != StoryGroupType.AUTOMATED_SHOPPABLE) {
                    for (StoryItem value : session.items) {
                        // Overwrites marked for every item, so an item ends up true only if its id
                        // was collected from an unmatched group during this call. For instance, a
                        // group whose keys are all missing from entriesByKey marks the item that
                        // shares its itemId.
                        value.marked = linkedHashSet.contains(value.id);
                    }
                }
            }
        }
    }
}
