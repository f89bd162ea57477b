package app;

import android.view.View;

/** A binding's click callback: a click goes to the binding's _internalCallbackOnClick with the source id. */
public final class OnClickCallback implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
