package app;

/** Told how a {@link NetworkRequestTask} ended: the response body, and on failure its status code. */
public interface RequestCallback {
    void onSuccess(String body);

    void onFailure(String body, int code);
}
