/*
 * Carries a view's safe-area insets and frame to JavaScript as a React Native event. The
 * constructor stores both against a view tag, and dispatch serializes them into one map under
 * "insets" and "frame".
 */
package app;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class InsetsChangeEvent extends Event<InsetsChangeEvent> {

    private SafeAreaInsets insets;
    private ViewFrame frame;

    public InsetsChangeEvent(int viewTag, SafeAreaInsets insets, ViewFrame frame) {
        super(viewTag);
        this.insets = insets;
        this.frame = frame;
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        WritableMap event = Arguments.createMap();
        event.putMap("insets", InsetsSerializer.insetsToMap(insets));
        event.putMap("frame", InsetsSerializer.frameToMap(frame));
        // The event is routed to the view identified by the constructor's tag, under the
        // topInsetsChange name.
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), event);
    }

    @Override
    public String getEventName() {
        return "topInsetsChange";
    }
}
