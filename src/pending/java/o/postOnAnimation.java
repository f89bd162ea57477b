package o;

/**
 * The type argument fixes T of the returned removeActionWithId.
 */
public interface postOnAnimation {
    <T> removeActionWithId<T> create(isOpaque descriptor, setWindowInsetsAnimationCallback<T> type);
}
