/*
 * Defines one operation that reads an HTTP connection's input stream into a DownloadedBitmap,
 * given a long time value, and may throw IOException.
 */
package o;

import com.clevertap.android.sdk.network.DownloadedBitmap;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public interface BitmapStreamReader {
    DownloadedBitmap readBitmap(InputStream inputStream, HttpURLConnection connection, long time) throws IOException;
}
