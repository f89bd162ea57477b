package o;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final EventDialog dialog;

    public CancelListener(EventDialog eventDialog) {
        this.dialog = eventDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Forwards the cancel to EventDialog's static handler with the captured dialog.
        EventDialog.handleCancel(this.dialog);
    }

    /**
     * A cancel that comes from no dialog (FailureCallback reports failures this way).
     */
    public final void onCancel() {
        EventDialog.handleCancel(this.dialog);
    }
}
