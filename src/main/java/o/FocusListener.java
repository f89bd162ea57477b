package o;

import android.view.View;

/**
 * The focus callback that the data-binding compiler generates for a binding: a focus change of the
 * view goes to the binding's _internalCallbackOnFocusChange.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    final FocusHandler mListener;
    final int mSourceId;

    public FocusListener(FocusHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        mListener._internalCallbackOnFocusChange(hasFocus);
    }

    public interface FocusHandler {
        void _internalCallbackOnFocusChange(boolean hasFocus);
    }
}
