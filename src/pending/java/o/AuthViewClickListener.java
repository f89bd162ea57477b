/*
 * View click listener that forwards each click to the static DeviceAuthDialog.$values method with
 * its stored dialog; the clicked view itself is ignored.
 */
package o;

import android.view.View;

import com.facebook.login.DeviceAuthDialog;

public final class AuthViewClickListener implements View.OnClickListener {
    public final DeviceAuthDialog dialog;

    public AuthViewClickListener(DeviceAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DeviceAuthDialog.$values(this.dialog);
    }
}
