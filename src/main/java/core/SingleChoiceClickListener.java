/*
 * Click listener bound to one choice: on each click it hands its stored option, selection callback
 * and label to SingleChoiceOption.invoke, and the clicked view itself is never used.
 */
package core;

import android.view.View;

import so.plotline.insights.OptionModals.SingleChoiceOption;

public final class SingleChoiceClickListener implements View.OnClickListener {

    public final SingleChoiceOption option;
    public final SingleChoiceOption.OnOptionSelected callback;
    public final String label;

    public SingleChoiceClickListener(SingleChoiceOption option,
                              SingleChoiceOption.OnOptionSelected callback, String label) {
        this.option = option;
        this.callback = callback;
        this.label = label;
    }

    @Override
    public final void onClick(View v) {
        SingleChoiceOption.invoke(option, callback, label);
    }
}
