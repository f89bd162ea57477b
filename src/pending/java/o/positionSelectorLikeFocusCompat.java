package o;

import android.net.Uri;

import androidx.media3.exoplayer.upstream.Loader;

import java.util.List;
import java.util.Map;

public abstract class positionSelectorLikeFocusCompat implements Loader.Instrument {
    protected final performItemClick dataSource;
    public final clearListSelection selectionId;
    public final int dataType;
    public final ActionBarOverlayLayout$2 listener;
    public final int trackType;
    public final Object extra;
    public final long startTime;
    public final long endTime;
    public final long durationUs;

    public positionSelectorLikeFocusCompat(createDropDownListView _dataSpec, clearListSelection selectionId, int dataType, ActionBarOverlayLayout$2 trackFormat,
                                           int trackFormatId, Object trackSelectionData, long startTime, long endTime) {

        // Bytes loaded, URI and response headers all come from this wrapper around _dataSpec.
        this.dataSource = new performItemClick(_dataSpec);
        this.selectionId = chooseActivity.CampaignStorageManager$storage$2(selectionId);
        this.dataType = dataType;
        this.listener = trackFormat;
        this.trackType = trackFormatId;
        this.extra = trackSelectionData;
        this.startTime = startTime;
        this.endTime = endTime;
        // durationUs comes from setStacked.invoke() and is unrelated to getDuration().
        // getDuration() subtracts startTime from endTime, so 5000 and 2000 give 3000.
        this.durationUs = setStacked.invoke();
    }

    public final long getDuration() {
        return endTime - startTime;
    }

    public final long getBytesLoaded() {
        return dataSource.Instrument();
    }

    public final Uri getUri() {
        return dataSource.$values();
    }

    public final Map<String, List<String>> getResponseHeaders() {
        return dataSource.ag$a();
    }
}
