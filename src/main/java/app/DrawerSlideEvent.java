/*
 * Defines a React Native view event that carries one drawer slide offset to JavaScript under the
 * name topDrawerSlide, with the offset as its only payload field.
 */
package app;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public class DrawerSlideEvent extends Event<DrawerSlideEvent> {
  private final float offset;

  public DrawerSlideEvent(int surfaceId, int viewId, float offset) {
    super(surfaceId, viewId);
    this.offset = offset;
  }

  public float getOffset() {
    return this.offset;
  }

  @Override
  public WritableMap getEventData() {
    WritableMap event = Arguments.createMap();
    // The float offset widens to a double because the map's number setter takes doubles.
    event.putDouble("offset", getOffset());
    return event;
  }

  @Override
  public String getEventName() {
    return "topDrawerSlide";
  }
}
