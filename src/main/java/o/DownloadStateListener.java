/*
 * Receives download state changes, optionally paired with a progress string.
 */
package o;

import com.garmeza.feature.downloader.DownloadState;

public interface DownloadStateListener {
    void onStateChanged(DownloadState state, String progress);

    /** The state alone: progress omitted (null), as DefaultImpls does. */
    default void onStateChanged(DownloadState state) {
        onStateChanged(state, null);
    }

    public static final class DefaultImpls {
        /**
         * Bit 2 of mask marks progress as omitted and replaces it with null, so mask 2 with
         * progress "40" still delivers null; a non-null handler is refused with
         * UnsupportedOperationException before anything is delivered.
         */
        public static void updateState$default(DownloadStateListener listener, DownloadState state, String progress, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateState");
            } else if ((mask & 2) != 0) {
                progress = null;
            }
            listener.onStateChanged(state, progress);
        }
    }
}
