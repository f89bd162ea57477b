/*
 * Wraps another cancelPositionAnimator so that the result of either overload is wrapped in a
 * setupAutoSizeText, together with a fixed list of StreamKey values.
 */
package o;

import androidx.media3.common.StreamKey;

import java.util.List;

public final class ExtractorHolder$KeyedSource implements cancelPositionAnimator {
    private final cancelPositionAnimator delegate;
    private final List<StreamKey> keys;

    /**
     * The list is stored as given and goes with every result the delegate returns.
     */
    public ExtractorHolder$KeyedSource(cancelPositionAnimator extractor, List<StreamKey> list) {
        this.delegate = extractor;
        this.keys = list;
    }

    @Override
    public getChildrenSkipCount.invoke<animateThumbToCheckedState> CampaignStorageManager$storage$2() {
        return new setupAutoSizeText<>(this.delegate.CampaignStorageManager$storage$2(), this.keys);
    }

    @Override
    public getChildrenSkipCount.invoke<animateThumbToCheckedState> CampaignStorageManager$storage$2(runQueryOnBackgroundThread cacheStateValue, setQueryRefinement cacheDataType) {
        // Both arguments go unchanged to the delegate before its result is wrapped.
        return new setupAutoSizeText<>(this.delegate.CampaignStorageManager$storage$2(cacheStateValue, cacheDataType), this.keys);
    }
}
