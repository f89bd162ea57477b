/*
 * Forwards a dialog's cancel event to DialogHost.onCancelled, passing the host given at
 * construction instead of the dialog itself.
 */
package o;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final DialogHost host;

    public CancelListener(DialogHost dialogHost) {
        host = dialogHost;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogHost.onCancelled(host);
    }
}
