package app;

/** A callback without arguments that a binding hands to a view. */
public interface NoArgCallback {
    VoidResult invoke();
}
