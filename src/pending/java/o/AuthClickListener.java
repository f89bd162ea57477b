/*
 * Dialog button listener that carries a dialog, an access token, a request state, a user ID, and
 * expiration and refresh dates. On a click it passes all of them to the static
 * DeviceAuthDialog.Instrument method. The button index is ignored, so every button produces the
 * same call.
 */
package o;

import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;

import java.util.Date;

public final class AuthClickListener implements DialogInterface.OnClickListener {
    public final DeviceAuthDialog dialog;
    public final String accessToken;
    public final DeviceAuthDialog.valueOf requestState;
    public final String userId;
    public final Date expirationDate;
    public final Date refreshDate;

    public AuthClickListener(DeviceAuthDialog dialog, String accessToken, DeviceAuthDialog.valueOf requestState, String userId, Date expirationDate, Date refreshDate) {
        this.dialog = dialog;
        this.accessToken = accessToken;
        this.requestState = requestState;
        this.userId = userId;
        this.expirationDate = expirationDate;
        this.refreshDate = refreshDate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DeviceAuthDialog.Instrument(this.dialog, this.accessToken, this.requestState, this.userId, this.expirationDate, this.refreshDate);
    }
}
