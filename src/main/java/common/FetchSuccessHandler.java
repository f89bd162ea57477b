package common;

/**
 * Runs on the main thread after a successful config fetch.
 */
public final class FetchSuccessHandler {
    public static final FetchSuccessHandler INSTANCE = new FetchSuccessHandler();

    private FetchSuccessHandler() {
    }

    public void onFetchSuccess() {
        LaunchTimeline.INSTANCE.record("CONFIG_FETCH_SUCCESS", String.valueOf(System.currentTimeMillis()));
    }
}
