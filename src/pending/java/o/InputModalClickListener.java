package o;

import android.view.View;

import so.plotline.insights.Modal.d;

/**
 * Forwards a click to d.invoke with the stored modal, callback and index; the clicked view is not
 * used.
 */
public final class InputModalClickListener implements View.OnClickListener {
    public final d modal;
    public final ListFragment$2 callback;
    public final Integer index;

    public InputModalClickListener(d modal, ListFragment$2 callback, Integer index) {
        this.modal = modal;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        d.invoke(modal, callback, index);
    }
}
