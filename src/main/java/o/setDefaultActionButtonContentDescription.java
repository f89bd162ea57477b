package o;

import androidx.media3.common.util.Util;

/**
 * Media3's {@link Util} helpers under the names their renamed callers use ({@code CodecUtils}).
 */
public final class setDefaultActionButtonContentDescription {
    private setDefaultActionButtonContentDescription() {
    }

    /** Util.formatInvariant: String.format in the root locale. */
    public static String invoke(String format, Object... args) {
        return Util.formatInvariant(format, args);
    }

    /** Util.areEqual: both null, or equal. */
    public static boolean valueOf(Object o1, Object o2) {
        return Util.areEqual(o1, o2);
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
