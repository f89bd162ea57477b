package o;

/** Stand-in for the stories SDK's renamed continuation (Kotlin's Continuation): resumed with the call's result. */
public interface Continuation<T> {
    void resumeWith(Object result);
}
