/*
 * A Media3 Chunk base class that always passes data type 1 to Chunk and adds a nextPosition value
 * for subclasses to report.
 */
package o;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.Chunk;

public abstract class positionSelectorCompat extends Chunk {
    public final long nextPosition;

    public positionSelectorCompat(DataSource _dataSpec, DataSpec selectionId, Format trackFormat,
                                  int trackType, Object trackSelectionData,
                                  long mediaStartTimeUs, long mediaEndTimeUs, long nextPosition) {
        super(_dataSpec, selectionId, 1,
                trackFormat, trackType, trackSelectionData, mediaStartTimeUs, mediaEndTimeUs);
        this.nextPosition = nextPosition;
    }

    public long getNextPosition() {
        // -1 is returned unchanged; any other value is advanced by one, so 41 gives 42.
        return nextPosition != -1 ? nextPosition + 1 : -1;
    }

}
