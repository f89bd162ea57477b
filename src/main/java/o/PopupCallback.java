package o;

/** A popup's callback; its callers only pass it on. */
public interface PopupCallback {
}
