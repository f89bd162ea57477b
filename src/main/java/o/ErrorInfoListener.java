/*
 * Callback reporting failure or success, each with an ErrorInfo and an int code.
 */
package o;

public interface ErrorInfoListener {
    void onFailure(ErrorInfo info, int code);

    void onSuccess(ErrorInfo info, int code);
}
