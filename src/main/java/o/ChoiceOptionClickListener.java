package o;

import android.view.View;
import android.widget.LinearLayout;

import so.plotline.insights.Modal.MultiChoiceMultiCorrectModal;

/**
 * Forwards a click to MultiChoiceMultiCorrectModal.onFinishClicked with the stored modal, option
 * layout, callback and index; the clicked view is not used.
 */
public final class ChoiceOptionClickListener implements View.OnClickListener {
    public final MultiChoiceMultiCorrectModal modal;
    public final LinearLayout optionLayout;
    public final StateListener callback;
    public final Integer index;

    public ChoiceOptionClickListener(MultiChoiceMultiCorrectModal modal, LinearLayout optionLayout, StateListener callback, Integer index) {
        this.modal = modal;
        this.optionLayout = optionLayout;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MultiChoiceMultiCorrectModal.onFinishClicked(modal, optionLayout, callback, index);
    }
}
