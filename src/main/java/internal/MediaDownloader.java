package internal;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Downloads story videos into the app's cache, so a slide plays its video from a file. */
public final class MediaDownloader {
    private MediaDownloader() {
    }

    /**
     * Fetches the video at url (kept in the cache under the URL's hash and reused by later slides),
     * reads its frame size, and tells the listener on the main thread: the file's path and size, or
     * the error.
     */
    public static final class DownloadTask implements Runnable {
        private final Context context;
        private final String url;
        private final VideoDownloadListener listener;

        public DownloadTask(Context context, String url, VideoDownloadListener listener) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void run() {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                File file = download();
                int[] size = frameSize(file);
                main.post(() -> listener.onDownloaded(file.getAbsolutePath(), size[1], size[0]));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        }

        private File download() throws IOException {
            File dir = new File(context.getCacheDir(), "plotline_stories");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("no cache directory " + dir);
            }
            File file = new File(dir, Integer.toHexString(url.hashCode()) + ".mp4");
            if (file.length() > 0) {
                return file;
            }
            File part = new File(dir, file.getName() + ".part");
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (!part.renameTo(file)) {
                throw new IOException("could not keep " + file);
            }
            return file;
        }

        /** Width and height in px, 0 when the file does not tell them. */
        private static int[] frameSize(File file) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                return new int[]{
                        parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                        parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))};
            } catch (RuntimeException e) {
                return new int[]{0, 0};
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }

        private static int parse(String value) {
            try {
                return value == null ? 0 : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
