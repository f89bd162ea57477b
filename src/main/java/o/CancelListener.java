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
}
