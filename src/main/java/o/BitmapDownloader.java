/*
 * Declares one call that turns a request into a downloaded bitmap.
 */
package o;

import com.clevertap.android.sdk.network.DownloadedBitmap;

public interface BitmapDownloader {

    DownloadedBitmap download(getShadowBackground request);
}
