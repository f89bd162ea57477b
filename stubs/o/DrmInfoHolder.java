/*
 * Stand-in for the video player SDK's (unserved) DRM info holder: the player's context and flags;
 * it hands the data-source factories it wraps on as they are (no DRM licence server is reached).
 */
package o;

import android.content.Context;

import androidx.media3.datasource.DataSource;

public final class DrmInfoHolder implements DataSourceWrapper {
    private final Context context;
    private final int flags;

    public DrmInfoHolder(Context context, int flags) {
        this.context = context;
        this.flags = flags;
    }

    @Override
    public DataSource.Factory wrap(DataSource.Factory factory) {
        return factory;
    }
}
