package app;

/** An action a binding hands to a view; running it returns the binding's result. */
public interface ActionHandler {
    CallbackResult onAction();
}
