package o;

import android.content.DialogInterface;

/** When the survey sheet is dismissed, the SDK no longer counts a study as showing. */
public class ModalDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        ModalDialog.resetForceEnabled();
    }
}
