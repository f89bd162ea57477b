/*
 * Plain mutable holder for one download's settings and callbacks. All fields are public and have
 * no initial values beyond Java's zero and null, so the code that runs the download must fill them
 * in.
 */
package o;

import com.facebook.react.bridge.ReadableMap;

import java.io.File;
import java.net.URL;
import java.util.Map;

public class DownloadConfig {
    public int retryCount;
    public int bufferSize;
    public int chunkSize;
    public float progress;
    public ReadableMap options;
    public File file;
    public URL sourceUrl;
    public ProgressListener progressListener;
    public StartListener startListener;
    public EventListener eventListener;


    public interface ProgressListener {
        /**
         * Receives the expected total size and the bytes received so far, both as longs.
         */
        void onProgress(long expectedBytes, long downloadedBytes);
    }

    public interface StartListener {
        void onStart(StartAction startAction);
    }


    public interface EventListener {
        void onEvent(int event, long contentLength, Map<String, String> headers);
    }
}
