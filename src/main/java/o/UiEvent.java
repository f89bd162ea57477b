package o;

/** An event of the UI, as a {@link UiEventQueue} holds. */
public interface UiEvent {
}
