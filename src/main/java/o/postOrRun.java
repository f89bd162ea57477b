/*
 * A React Native view event named "topAnimationFinish" whose payload is a single isCancelled
 * boolean. The flag is fixed at construction, and each instance reports coalescing key 0.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class postOrRun extends Event<postOrRun> {
    private final boolean cancelled;

    public postOrRun(int viewTag, int surfaceId, boolean cancelled) {
        super(viewTag, surfaceId);
        this.cancelled = cancelled;
    }

    @Override
    public WritableMap getEventData() {
        WritableMap eventData = Arguments.createMap();
        eventData.putBoolean("isCancelled", cancelled);

        return eventData;
    }

    @Override
    public short getCoalescingKey() {
        // Every instance of this event shares key 0, so none can be told apart by key.
        return 0;
    }

    @Override
    public String getEventName() {
        return "topAnimationFinish";
    }
}
