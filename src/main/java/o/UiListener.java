package o;

/** Told by an event tracker of what its service asks the app's screens to show. */
public interface UiListener {
}
