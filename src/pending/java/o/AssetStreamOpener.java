/*
 * Acts as the getEndIcon variant whose handle type is InputStream: the base class's $values hook
 * opens a stream for an asset path, and its valueOf hook closes that stream. Opening is delegated
 * to a static $values(AssetManager, String) method on a class returned by
 * MessageCompat$Api22Impl.$values. That method is invoked with the asset manager and the path.
 */
package o;

import android.content.res.AssetManager;
import android.os.Process;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStream;

/**
     * Opens asset files as input streams.
     */
    public class AssetStreamOpener extends getEndIcon {

        /**
         * Static counters shared by every instance, advanced on each open and kept within 0 to 127
         * by the modulo; they play no part in the returned stream.
         */
        private static int sequenceA = 0;
        private static int sequenceB = 1;

        @Override
        protected Object $values(AssetManager assetManager, String paramString) throws IOException {
            return openStream(assetManager, paramString);
        }

        @Override
        protected void valueOf(Object imageStream) throws IOException {
            closeStream((InputStream) imageStream);
        }

        public AssetStreamOpener(AssetManager assetManager, String paramString) {
            super(assetManager, paramString);
        }

        protected InputStream openStream(AssetManager assetManager, String paramString)
                throws IOException {
            try {
                int i = sequenceB + 37;
                sequenceA = i % 128;
                int i1 = i % 2;
                InputStream stream;
                try {
                    Object[] args = new Object[2];
                    args[1] = paramString;
                    args[0] = assetManager;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The stream is opened through a method looked up by reflection
                    stream = (InputStream) ((Class) MessageCompat$Api22Impl.$values((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) + 15,
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33078),
                            -1 - Process.getGidForName("")))
                            .getMethod("$values", AssetManager.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures of the target method, so the cause is thrown in
                    // preference to the wrapper, and a wrapper without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i2 = sequenceA + 7;
                sequenceB = i2 % 128;
                int i3 = i2 % 2;
                return stream;
            } catch (Throwable thrown) {
                // Lets any Throwable, checked or not, leave through this IOException-only
                // signature unchanged.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Closes the stream directly, so a null stream here throws NullPointerException.
         */
        protected void closeStream(InputStream imageStream) throws IOException {
            imageStream.close();
        }

        /**
         * Tells the base class the type of stream this opener produces.
         */
        @Override
        public Class<InputStream> valueOf() {
            return InputStream.class;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
