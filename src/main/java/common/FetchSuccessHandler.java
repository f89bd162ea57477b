package common;

/**
 * Runs on the main thread after a successful config fetch.
 */
public final class FetchSuccessHandler {
    public static final FetchSuccessHandler INSTANCE = new FetchSuccessHandler();

    private int successCount;

    private FetchSuccessHandler() {
    }

    public void onFetchSuccess() {
        successCount++;
        LaunchTimeline.INSTANCE.record("CONFIG_FETCH_SUCCESS", String.valueOf(System.currentTimeMillis()));
    }

    public int getSuccessCount() {
        return successCount;
    }
}
