package o;

import android.view.View;

/**
 * A binding's long-click listener (what the data-binding compiler generates): a long click goes to
 * the binding, whose answer tells whether it was handled.
 */
public final class OnLongClickCallback implements View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnLongClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return mListener.onCallbackLongClick();
    }

    public interface Listener {
        boolean onCallbackLongClick();
    }
}
