package o;

/**
 * A component that injects an instance's fields (Dagger's members-injection method).
 */
public interface BaseInjector<T> {
    void inject(T instance);
}
