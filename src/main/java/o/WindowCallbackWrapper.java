/*
 * Callbacks for an outcome: an error response object, a failure message or a raw response string.
 */
package o;

public interface WindowCallbackWrapper {
    void onError(ErrorResponse errorResponse);

    void onFailure(String message);

    void onResponse(String response);
}
