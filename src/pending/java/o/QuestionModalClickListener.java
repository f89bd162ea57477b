package o;

import android.view.View;

import so.plotline.insights.Modal.c;

/**
 * Forwards a click to c.invoke with the stored modal, callback and index; the clicked view is not
 * used.
 */
public final class QuestionModalClickListener implements View.OnClickListener {
    public final c modal;
    public final ListFragment$2 callback;
    public final Integer index;

    public QuestionModalClickListener(c modal, ListFragment$2 callback, Integer index) {
        this.modal = modal;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        c.invoke(modal, callback, index);
    }
}
