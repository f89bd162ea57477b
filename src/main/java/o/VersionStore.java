package o;

import android.content.Context;

/**
 * Keeps the engagement SDK's version count ({@code currentVersion}) in its preferences, with the
 * application context the SDK's init gave.
 */
public final class VersionStore {
    static Context context;

    private VersionStore() {
    }

    public static void save() {
        if (context != null) {
            PlotlinePrefs.putString(context, "currentVersion",
                    String.valueOf(ComputableLiveData.getInstance().currentVersion));
        }
    }
}
