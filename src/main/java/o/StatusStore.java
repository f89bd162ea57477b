package o;

import android.content.Context;
import android.content.SharedPreferences;

/** A status kept under a key in the app's preferences (o.StatusInitializer). */
public class StatusStore {
    protected final SharedPreferences preferences;
    protected final String statusKey;
    protected final int defaultStatus;

    /** {@code mask} bit 4 stands for "no default given": the status then starts at 0. */
    public StatusStore(Context context, String statusKey, int defaultStatus, int mask) {
        this.preferences = context.getSharedPreferences("status_store", Context.MODE_PRIVATE);
        this.statusKey = statusKey;
        this.defaultStatus = (mask & 4) != 0 ? 0 : defaultStatus;
    }
}
