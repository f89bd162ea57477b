package o;

/** Hears an {@link Interceptor}'s failed request (its callers only pass it on). */
public interface FailListener {
}
