/*
 * React Native event that carries an int drawer state from a view to JS under the name
 * "topDrawerStateChanged". getEventData wraps that state in a one-entry map.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public class TopDrawerStateChangedEvent extends Event<TopDrawerStateChangedEvent> {
    private final int drawerState;

    public TopDrawerStateChangedEvent(int surfaceId, int viewTag, int drawerState) {
        super(surfaceId, viewTag);
        this.drawerState = drawerState;
    }

    public int getDrawerState() {
        return drawerState;
    }

    @Override
    public WritableMap getEventData() {
        WritableMap eventData = Arguments.createMap();
        // putDouble stores the int as a JS number, so a state of 2 arrives in JS as 2.
        eventData.putDouble("drawerState", getDrawerState());
        return eventData;
    }

    @Override
    public String getEventName() {
        return "topDrawerStateChanged";
    }
}
