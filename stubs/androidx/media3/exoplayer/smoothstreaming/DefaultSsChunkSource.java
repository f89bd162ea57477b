/*
 * Stands in for androidx.media3:media3-exoplayer-smoothstreaming (DefaultSsChunkSource), which Maven
 * Central does not serve at the Media3 version of the build. Only the calls the tree makes are here.
 */
package androidx.media3.exoplayer.smoothstreaming;

import androidx.media3.datasource.DataSource;

public final class DefaultSsChunkSource {

    private DefaultSsChunkSource() {
    }

    public static final class Factory {

        public Factory(DataSource.Factory dataSourceFactory) {
        }
    }
}
