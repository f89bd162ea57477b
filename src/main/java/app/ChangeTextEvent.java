/*
 * A React Native view event that carries a text value. dispatch packs the text under the key
 * "text" and sends it to JavaScript for this view's tag under the name "topChangeText".
 */
package app;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import kotlin.jvm.internal.Intrinsics;


public final class ChangeTextEvent extends Event<InputTextEvent> {
    private final String text;

    public ChangeTextEvent(int i, String str) {
        super(i);
        this.text = str;
    }

    @Override
    public void dispatch(RCTEventEmitter rCTEventEmitter) {
        Intrinsics.checkNotNullParameter(rCTEventEmitter, "rctEventEmitter");
        WritableMap createMap = Arguments.createMap();
        createMap.putString("text", this.text);
        rCTEventEmitter.receiveEvent(getViewTag(), getEventName(), createMap);
    }

    @Override
    public short getCoalescingKey() {
        // Every instance uses key 0, so pending events of this name for the same view share a key
        // and may be merged, keeping the latest.
        return 0;
    }

    @Override
    public String getEventName() {
        return "topChangeText";
    }
}
