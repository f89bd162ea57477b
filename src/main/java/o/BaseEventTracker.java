package o;

import android.app.Application;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.NewEvents;

import io.reactivex.Observable;

/**
 * Base of an event tracker that hands the app's events on to one service: each tracker sends
 * events, keeps values by key, takes the user's state and login, and resets.
 */
public abstract class BaseEventTracker {
    protected final Application application;
    protected final UiListener uiListener;
    protected final DeviceInfo device;

    protected BaseEventTracker(Application application, UiListener uiListener, DeviceInfo device) {
        this.application = application;
        this.uiListener = uiListener;
        this.device = device;
    }

    /** Sends an event; true when it was handed on. */
    public abstract boolean trackEvent(NewEvents events);

    public abstract void setUserState(UserState userState);

    public abstract <T> Observable<T> emptyResult();

    public abstract Object defaultValue(AppConstants.EventKeys keys);

    public abstract void storeValue(AppConstants.EventKeys keys, Object value);

    public abstract void reset();

    public abstract void onAuthResponse(AuthResponse response);
}
