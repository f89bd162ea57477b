/*
 * Callback contract for a StorylyView, with separate methods for plain events, events carrying
 * containers and callbacks, and lists of loaded items.
 */
package o;

import com.fentavio.storyly.StorylyView;
import com.fentavio.storyly.analytics.StorylyEvent;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface StorylyEventCallback {
    void onStorylyEvent(StorylyView storylyView, StorylyEvent event);

    /**
     * Passes both containers plus two single-argument functions, one taking an ActionBarContainer
     * and one an STRCartEventResult.
     */
    void onStorylyEventWithContainers(StorylyView storylyView, StorylyEvent event, ActionBarContainer container, CartItem tabContainer, Function1<? super ActionBarContainer, Unit> containerCallback, Function1<? super app.STRCartEventResult, Unit> layoutCallback);

    void onItemsLoaded(StorylyView storylyView, List<ProductInformation> items);
}
