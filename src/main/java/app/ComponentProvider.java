package app;

/** Gives the component of type T that a module provides. */
public interface ComponentProvider<T> {
    T get();
}
