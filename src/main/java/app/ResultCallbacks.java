package app;

/** Result callback shapes; a Callback gets a work item's result (FailedItemCallback ignores it). */
public final class ResultCallbacks {
    private ResultCallbacks() {
    }

    public interface Callback {
        void onResult(Object result);
    }
}
