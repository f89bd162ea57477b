/*
 * A loadable unit for Media3's Loader. It wraps the given DataSource in a StatsDataSource so the
 * bytes read, the last URI and the response headers of a load can be queried afterwards. It also
 * holds the spec, data type, format, track fields and a start/end time pair. The class is abstract
 * and does not define load or cancelLoad, so concrete subclasses must supply the Loader.Loadable
 * behaviour.
 */
package o;

import android.net.Uri;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.upstream.Loader;

import java.util.List;
import java.util.Map;

public abstract class positionSelectorLikeFocusCompat implements Loader.Loadable {
    protected final StatsDataSource dataSource;
    public final DataSpec selectionId;
    public final int dataType;
    public final Format listener;
    public final int trackType;
    public final Object extra;
    public final long startTime;
    public final long endTime;
    public final long durationUs;

    public positionSelectorLikeFocusCompat(DataSource _dataSpec, DataSpec selectionId, int dataType, Format trackFormat,
                                           int trackFormatId, Object trackSelectionData, long startTime, long endTime) {

        // The wrapper is what getBytesLoaded, getUri and getResponseHeaders read from, so the
        // actual reads must go through dataSource for those values to be filled.
        this.dataSource = new StatsDataSource(_dataSpec);
        // A null spec fails here, at construction rather than at load time.
        this.selectionId = Assertions.checkNotNull(selectionId);
        this.dataType = dataType;
        this.listener = trackFormat;
        this.trackType = trackFormatId;
        this.extra = trackSelectionData;
        this.startTime = startTime;
        this.endTime = endTime;
        // Despite its name, this field holds a fresh load-event id from LoadEventInfo.getNewId(),
        // not a time value.
        this.durationUs = LoadEventInfo.getNewId();
    }

    public final long getDuration() {
        // This is the plain difference of the stored times, so start 1000 and end 5000 give 4000;
        // it is negative if end precedes start.
        return endTime - startTime;
    }

    public final long getBytesLoaded() {
        return dataSource.getBytesRead();
    }

    public final Uri getUri() {
        return dataSource.getLastOpenedUri();
    }

    public final Map<String, List<String>> getResponseHeaders() {
        return dataSource.getLastResponseHeaders();
    }
}
