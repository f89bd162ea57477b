package app;

/** A binding's action callback: running it calls the binding's onCallbackAction. */
public final class ActionCallback implements ActionHandler {
    private final Listener listener;
    private final int sourceId;

    public ActionCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public CallbackResult onAction() {
        return listener.onCallbackAction();
    }

    public interface Listener {
        CallbackResult onCallbackAction();
    }
}
