package o;

import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.NewEvents;

import java.util.List;

/** Sends analytics events (with the active game) to the given trackers, and keeps the screen name. */
public interface EventService {
    void trackEvent(NewEvents event, GameConfig activeGame, List<EventTracker> trackers);

    void trackEvent(EventPayload event, GameConfig activeGame, List<EventTracker> trackers);

    void trackCodegenEvent(NewEvents event, GameConfig activeGame, List<EventTracker> trackers);

    void setScreenName(String screenName);

    String getScreenName();

    String getActiveScreenName();
}
