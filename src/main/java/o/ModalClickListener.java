/*
 * Lets a view click reach a static handler that needs four objects, which a plain click callback
 * cannot carry by itself. The fields are final, so each click sees the same objects. value is an
 * Integer, so it may be null.
 */
package o;

import android.view.View;
import android.widget.EditText;

import so.plotline.insights.Modal.OpenTextModal;

/**
 * Keeps the constructor arguments and passes them unchanged to OpenTextModal.onFinishClicked on every click.
 */
public final class ModalClickListener implements View.OnClickListener {
    public final OpenTextModal modal;
    public final EditText editText;
    public final StateListener stateListener;
    public final Integer value;

    public ModalClickListener(OpenTextModal modal, EditText editText, StateListener stateListener, Integer value) {
        this.modal = modal;
        this.editText = editText;
        this.stateListener = stateListener;
        this.value = value;
    }

    @Override
    public final void onClick(View v) {
        OpenTextModal.onFinishClicked(modal, editText, stateListener, value);
    }
}
