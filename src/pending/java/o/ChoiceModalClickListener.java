package o;

import android.view.View;

import so.plotline.insights.Modal.b_2;

/**
 * Forwards a click to b_2.invoke with the stored modal, callback and index; the clicked view is
 * not used.
 */
public final class ChoiceModalClickListener implements View.OnClickListener {
    public final b_2 modal;
    public final ListFragment$2 callback;
    public final Integer index;

    public ChoiceModalClickListener(b_2 modal, ListFragment$2 callback, Integer index) {
        this.modal = modal;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        b_2.invoke(modal, callback, index);
    }
}
