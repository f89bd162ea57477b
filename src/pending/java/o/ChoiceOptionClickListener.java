package o;

import android.view.View;
import android.widget.LinearLayout;

import so.plotline.insights.Modal.b_2;

/**
 * Forwards a click to b_2.valueOf with the stored modal, option layout, callback and index; the
 * clicked view is not used.
 */
public final class ChoiceOptionClickListener implements View.OnClickListener {
    public final b_2 modal;
    public final LinearLayout optionLayout;
    public final ListFragment$2 callback;
    public final Integer index;

    public ChoiceOptionClickListener(b_2 modal, LinearLayout optionLayout, ListFragment$2 callback, Integer index) {
        this.modal = modal;
        this.optionLayout = optionLayout;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        b_2.valueOf(modal, optionLayout, callback, index);
    }
}
