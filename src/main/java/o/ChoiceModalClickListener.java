package o;

import android.view.View;

import so.plotline.insights.Modal.MultiChoiceMultiCorrectModal;

/**
 * Forwards a click to MultiChoiceMultiCorrectModal.onCloseClicked with the stored modal, callback
 * and index; the clicked view is not used.
 */
public final class ChoiceModalClickListener implements View.OnClickListener {
    public final MultiChoiceMultiCorrectModal modal;
    public final StateListener callback;
    public final Integer index;

    public ChoiceModalClickListener(MultiChoiceMultiCorrectModal modal, StateListener callback, Integer index) {
        this.modal = modal;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MultiChoiceMultiCorrectModal.onCloseClicked(modal, callback, index);
    }
}
