/*
 * Glide Encoder that copies an InputStream into a file through a 64 KiB byte buffer borrowed from
 * the ArrayPool. encode casts its data to InputStream, so any other type throws
 * ClassCastException. The input stream is left open for the caller. The result is true only when
 * the stream was read to its end and the output closed without an IOException.
 */
package o;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class CustomTabColorSchemeParams$Builder implements Encoder {
    private final ArrayPool arrayPool;

    @Override
    public boolean encode(Object obj, File file, Options options) {
        return writeStream((InputStream) obj, file);
    }

    public CustomTabColorSchemeParams$Builder(ArrayPool pool) {
        this.arrayPool = pool;
    }

    public boolean writeStream(InputStream inputStream, File file) {
        byte[] buffer = this.arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a failure on close count as a failed write. The later
            // close in finally then has no effect on an already closed stream.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // failure is reported through the return value only
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // Returning the buffer in finally keeps it in the pool even when opening, copying or
            // closing fails.
            this.arrayPool.put(buffer);
        }
        return success;
    }
}
