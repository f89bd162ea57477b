package app;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.dream11.social.SocialHelper;

import core.ConnectionStatusViewModel;

/**
 * The follow button's page model (FollowUnFollowComponent's layout, bound by
 * core.ConnectionStatusBinding): the connection status it shows, whether it shows, the other
 * user's name, and its tap, which goes to the handler.
 */
public class FollowUnFollowVM implements ConnectionStatusViewModel {
    private final Handler handler;
    private final ObservableField<SocialHelper.ConnectionStatus> connectionStatus = new ObservableField<>();
    private final ObservableField<Boolean> inProgress = new ObservableField<>(false);
    private final ObservableBoolean visible = new ObservableBoolean(true);
    private String userName;

    public FollowUnFollowVM(Handler handler) {
        this.handler = handler;
    }

    @Override
    public ObservableField<SocialHelper.ConnectionStatus> getConnectionStatus() {
        return connectionStatus;
    }

    @Override
    public ObservableField<Boolean> getInProgress() {
        return inProgress;
    }

    @Override
    public Listener getListener() {
        return data -> handler.onFollowClick(this);
    }

    public ObservableBoolean getVisible() {
        return visible;
    }

    /** The other user's name, which the unfollow confirmation names. */
    public String getUserName() {
        return userName;
    }

    public void setLabel(String label) {
        userName = label;
    }

    /** Hears a tap on the follow button. */
    public interface Handler {
        void onFollowClick(FollowUnFollowVM followUnFollowVM);
    }
}
