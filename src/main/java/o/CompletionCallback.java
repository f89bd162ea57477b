package o;

/**
 * The result of a piece of work: whether it succeeded and a message ({@code TimeoutCallback} hands
 * on the first of the real result and its timeout failure).
 */
public interface CompletionCallback {
    void invoke(boolean success, String message);
}
