package core;

import androidx.databinding.ObservableField;

import com.app.dream11.social.SocialHelper;

/**
 * Written for core.ConnectionStatusBinding (not in the first commit): what the connection-status
 * button shows (the connection status with the other user, whether a change is in progress) and
 * where its tap goes. Its binding only reads these, so it is an interface.
 */
public interface ConnectionStatusViewModel {
    ObservableField<Boolean> getInProgress();

    ObservableField<SocialHelper.ConnectionStatus> getConnectionStatus();

    Listener getListener();

    /** Hears a tap on the status button. */
    interface Listener {
        void onStatusClicked(ConnectionStatusViewModel data);
    }
}
