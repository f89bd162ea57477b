package app;

public interface Awaitable {
    void cancel();

    Object await(Continuation<? super AwaitResult> continuation);
}
