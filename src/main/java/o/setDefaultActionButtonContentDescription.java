package o;

import androidx.media3.common.util.Util;

/**
 * Media3's {@link Util} helpers under the names their renamed callers use ({@code CodecUtils}).
 */
public final class setDefaultActionButtonContentDescription {
    private setDefaultActionButtonContentDescription() {
    }

    /** Util.binarySearchCeil over a list. */
    public static <T extends Comparable<? super T>> int valueOf(java.util.List<? extends Comparable<? super T>> list, T value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchCeil(list, value, inclusive, stayInBounds);
    }

    /** Util.binarySearchFloor over a list. */
    public static <T extends Comparable<? super T>> int CampaignStorageManager$storage$2(java.util.List<? extends Comparable<? super T>> list, T value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(list, value, inclusive, stayInBounds);
    }
}
