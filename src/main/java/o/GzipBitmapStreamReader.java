/*
 * Decodes a bitmap from an HTTP response body, but only when the connection declares gzip content
 * encoding. readBitmap decides from the encoding header whether to handle the stream at all. It
 * inflates the whole body into memory and passes the bytes to decodeBitmap. decodeBitmap builds
 * the result together with the time elapsed since the request was sent.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.clevertap.android.sdk.network.DownloadedBitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;
import kotlin.jvm.internal.Intrinsics;

public final class GzipBitmapStreamReader implements BitmapStreamReader {
    @Override
    public DownloadedBitmap readBitmap(InputStream inputStream, HttpURLConnection connection, long sentTimeInMs) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(connection, "connection");
        setMinWidthHeightInternal.values();
        String contentEncoding = connection.getContentEncoding();
        boolean isGzipContent = false;
        // The header may be missing, so the null check comes first. Any other encoding leaves
        // isGzipContent false, and the method returns null.
        if (contentEncoding != null && AnimationHandler$AnimationFrameCallback.contains(contentEncoding, "gzip", false, 2)) {
            isGzipContent = true;
        }
        if (isGzipContent) {
            InputStream gzipInputStream = new GZIPInputStream(inputStream);
            byte[] byteArray = new byte[16384];
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // Reads in 16 KB chunks until read returns -1, so the whole decompressed image sits in
            // memory before decoding.
            while (true) {
                int length = gzipInputStream.read(byteArray);
                if (length == -1) {
                    break;
                }
                os.write(byteArray, 0, length);
            }
            os.size();
            setMinWidthHeightInternal.values();
            return decodeBitmap(os, sentTimeInMs);
        }
        // A null result means this reader did not handle the response.
        return null;
    }

    private static DownloadedBitmap decodeBitmap(ByteArrayOutputStream os, long sentTimeInMs) {
        byte[] byteArray = os.toByteArray();
        // BitmapFactory returns null for bytes it cannot decode. In that case the not-null check
        // below throws rather than passing null on.
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        LongSparseArray longSparseArray = LongSparseArray.INSTANCE;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // The elapsed time is the current time minus the send time. For example, a request sent at
        // 1000 ms and decoded at 1250 ms is recorded as 250.
        return LongSparseArray.fromBitmap(bitmap, System.currentTimeMillis() - sentTimeInMs);
    }
}
