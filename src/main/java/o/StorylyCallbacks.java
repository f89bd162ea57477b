/*
 * Listener contract for a StorylyView's lifecycle and user interaction. Every callback receives
 * the view that raised it. The event and action callbacks also carry the related MenuHelper,
 * StoryItem and MenuDialogHelper objects.
 */
package o;

import com.fentavio.storyly.StorylyDataSource;
import com.fentavio.storyly.StorylyView;
import com.fentavio.storyly.analytics.StorylyEvent;

import java.util.List;

public interface StorylyCallbacks {
    void onStorylyCreated(StorylyView storylyView);

    void onStorylyDataLoaded(StorylyView storylyView, List<MenuHelper> list, StorylyDataSource storylyDataSource);

    void onStorylyDismissed(StorylyView storylyView);

    void onStorylyError(StorylyView storylyView, String str);

    void onStorylyEvent(StorylyView storylyView, StorylyEvent storylyEvent, MenuHelper menuHelper, StoryItem storyItem, MenuDialogHelper menuDialogHelper);

    void onStorylyReady(StorylyView storylyView, StoryItem storyItem);

    void onStorylySizeChanged(StorylyView storylyView, kotlin.Pair<Integer, Integer> pair);

    void onStoryAction(StorylyView storylyView, MenuHelper menuHelper, StoryItem storyItem, MenuDialogHelper menuDialogHelper);

    void onStoryGroupSelected(StorylyView storylyView, String str);
}
