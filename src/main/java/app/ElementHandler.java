package app;

/** Handles elements of type T (TypedElementHandler narrows T to HandledElement). */
public interface ElementHandler<T> {
}
