package o;

import android.view.View;

import so.plotline.insights.Modal.MultiChoiceSingleCorrectModal;

/**
 * Forwards a click to MultiChoiceSingleCorrectModal.onCloseClicked with the stored modal, callback
 * and index; the clicked view is not used.
 */
public final class QuestionModalClickListener implements View.OnClickListener {
    public final MultiChoiceSingleCorrectModal modal;
    public final StateListener callback;
    public final Integer index;

    public QuestionModalClickListener(MultiChoiceSingleCorrectModal modal, StateListener callback, Integer index) {
        this.modal = modal;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MultiChoiceSingleCorrectModal.onCloseClicked(modal, callback, index);
    }
}
