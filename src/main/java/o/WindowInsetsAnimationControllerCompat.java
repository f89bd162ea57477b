/*
 * Callback that receives a handler of its own type together with the event data to dispatch.
 */
package o;

import com.facebook.react.bridge.WritableMap;
import com.swmansion.gesturehandler.core.GestureHandler;

public interface WindowInsetsAnimationControllerCompat<T extends GestureHandler<T>> {
    void dispatchEvent(T handler, WritableMap eventData);
}
