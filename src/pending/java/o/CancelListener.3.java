/*
 * Cancel listener that passes each dialog cancel to DialogHost.handleCancel with the stored host,
 * ignoring which dialog fired.
 */
package o;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final DialogHost host;

    public CancelListener(DialogHost host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogHost.handleCancel(this.host);
    }
}
