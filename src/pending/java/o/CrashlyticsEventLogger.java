/*
 * Subclass of ActivityResultKt that sends only listed event names to Firebase Analytics and passes
 * account details to a createCursorWindow reporter; its other hooks do nothing or return null.
 */
package o;

import android.app.Application;
import android.os.Bundle;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.NewEvents;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class CrashlyticsEventLogger extends ActivityResultKt {
    public CrashlyticsEventLogger(Application application, parameter parameter, ResultReceiver$MyRunnable runnable) {
        super(application, parameter, runnable);
    }

    @Override // o.ActivityResultKt
    public void CampaignStorageManager$storage$2(onProvideKeyboardShortcuts account) {
        // Passes the account's Instrument() value as a string (a null value becomes "null") and
        // then its $values() under the key Email to the shared reporter.
        createCursorWindow reporter = createCursorWindow.invoke();
        reporter.invoke(String.valueOf(account.Instrument()));
        reporter.Instrument("Email", account.$values());
    }

    @Override // o.ActivityResultKt
    public boolean $values(NewEvents newEvents) {
        String eventName = newEvents.getEventName();
        // Names not contained in AppCompatActivity$2.$values return false and nothing is sent.
        if (!AppCompatActivity$2.$values.contains(eventName)) {
            return false;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : newEvents.getPropertiesMap().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Null values are skipped and others are stored as toString text, e.g. an Integer 5
            // becomes "5", so every bundle entry is a string.
            if (value != null) {
                bundle.putString(key, value.toString());
            }
        }
        // Every accepted event is logged under its own name.
        FirebaseAnalytics.getInstance(DreamApplication.invoke()).logEvent(eventName, bundle);
        return true;
    }

    @Override // o.ActivityResultKt
    public void invoke() {
    }

    @Override // o.ActivityResultKt
    public <T> TextViewCompat$Api17Impl<T> CampaignStorageManager$storage$2() {
        // Returns null, so callers get no value from this logger here.
        return null;
    }

    @Override // o.ActivityResultKt
    public Object CampaignStorageManager$storage$2(AppConstants.EventKeys eventKeys) {
        return null;
    }

    @Override // o.ActivityResultKt
    public void valueOf(AuthResponse authResponse) {
    }

    @Override // o.ActivityResultKt
    public void CampaignStorageManager$storage$2(AppConstants.EventKeys eventKeys, Object obj) {
    }
}
