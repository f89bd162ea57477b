package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

    public interface ProgressListener {
        void onProgress(long newBytes);
    }

    /**
     * Copies until end of stream and closes neither stream. It returns the total byte count.
     */
    public static long copy(InputStream input, OutputStream output, ProgressListener listener) throws IOException {
        byte[] buffer = new byte[4096];
        long totalBytes = 0;
        while (true) {
            int bytesRead = input.read(buffer);
            if (bytesRead == -1) {
                return totalBytes;
            }
            output.write(buffer, 0, bytesRead);
            totalBytes += bytesRead;
            if (listener != null) {
                // Reports the size of this chunk, not the running total.
                listener.onProgress(bytesRead);
            }
        }
    }

    /**
     * Reads up to length bytes into buffer from offset, stopping early only at end of stream. It returns
     * the count read, so a short count means the stream ended.
     */
    public static int readFully(InputStream input, byte[] buffer, int offset, int length) throws IOException {
        int total = 0;
        while (total < length) {
            int read = input.read(buffer, offset + total, length - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        return total;
    }
}
