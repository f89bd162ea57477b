package internal;

/** The stories SDK's callback with no argument (Kotlin's Function0). */
public interface Action<R> {
    R invoke();
}
