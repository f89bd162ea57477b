package app;

/** A binding's no-argument callback: invoking it calls the binding's _internalCallbackOnClick(). */
public final class InvokeCallback implements NoArgCallback {
    private final Listener listener;
    private final int sourceId;

    public InvokeCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public VoidResult invoke() {
        return listener._internalCallbackOnClick();
    }

    public interface Listener {
        VoidResult _internalCallbackOnClick();
    }
}
