package o;

import android.view.View;

import so.plotline.insights.Modal.OpenTextModal;

/**
 * Forwards a click to OpenTextModal.onCloseClicked with the stored modal, callback and index; the clicked view is not
 * used.
 */
public final class InputModalClickListener implements View.OnClickListener {
    public final OpenTextModal modal;
    public final StateListener callback;
    public final Integer index;

    public InputModalClickListener(OpenTextModal modal, StateListener callback, Integer index) {
        this.modal = modal;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        OpenTextModal.onCloseClicked(modal, callback, index);
    }
}
