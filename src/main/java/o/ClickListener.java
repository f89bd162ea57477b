package o;

import android.view.View;

/** A binding's click callback: a click goes to the handler's _internalCallbackOnClick with the source id. */
public final class ClickListener implements View.OnClickListener {
    private final Handler handler;
    private final int sourceId;

    public ClickListener(Handler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler._internalCallbackOnClick(sourceId, view);
    }

    public interface Handler {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
