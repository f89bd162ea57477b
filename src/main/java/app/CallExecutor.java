package app;

/** Runs a request and reports to the subscription it is given. */
public interface CallExecutor {
    void execute(CallRequest request, CallSubscription<?> subscription);
}
