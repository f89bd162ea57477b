/*
 * Stands in for CleverTap's downloaded-bitmap factory (the served CleverTap SDK has another shape), as
 * o.GzipBitmapStreamReader calls it: a decoded bitmap and the time its download took become a
 * successful DownloadedBitmap.
 */
package o;

import android.graphics.Bitmap;

import com.clevertap.android.sdk.network.DownloadedBitmap;

public final class LongSparseArray {
    public static final LongSparseArray INSTANCE = new LongSparseArray();

    private LongSparseArray() {
    }

    public static DownloadedBitmap fromBitmap(Bitmap bitmap, long downloadTimeMs) {
        return new DownloadedBitmap(bitmap, DownloadedBitmap.Status.SUCCESS, downloadTimeMs, null);
    }
}
