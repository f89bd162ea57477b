package o;

/**
 * A value that TintableCheckedTextView holds or passes on; nothing here reads its members.
 */
public class CallbackEvent {
}
