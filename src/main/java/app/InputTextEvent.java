package app;

import com.facebook.react.uimanager.events.Event;

/**
 * The event type a text-input change event is dispatched as.
 */
public abstract class InputTextEvent extends Event<InputTextEvent> {
}
