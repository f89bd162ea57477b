/*
 * Prepares a story stream through a chain of callbacks that runs actions, then observers, then the
 * first video check, then the asset download, and finally a finish step. Each list stage takes the
 * head item, waits for its callback, removes that item from the same list and recurses, so the
 * lists passed in are changed in place and end up empty. The AsyncTask subclasses fetch files over
 * HTTP with downloadTo in the background and call their callback or listener from onPostExecute. A
 * null completion callback makes a stage do nothing, and an empty or null list finishes the stage
 * at once.
 */
package o;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoryPreloader {

    /**
     * Only the head of the list is validated. Its callback runs after the task's onPostExecute has
     * written the dimensions into the item.
     */
    public static void validateFirst(final Context context, final List<VideoItem> list, final Callback callback) {
        if (list.size() == 0) {
            callback.run();
            return;
        }
        TaskRunner.execute(new VideoValidateTask(context, list.get(0), callback)); // start the process with the first one in the list.
    }

    /**
     * Runs every action derived from the invokers, then the pending receivers, then calls the
     * completion.
     */
    public static void runAll(final Context context, List<ActionInvoker> invokers, final Callback completion) {
        final List<String> actions = StepLists.actionsOf(invokers);
        final List<StoryObserver> workers = StepLists.pendingReceivers();
        final Callback second = new Callback() {
            @Override
            public void run() {
                processReceivers(context, workers, completion);
            }
        };
        processEach(context, actions, second);
    }

    public static void startDownloads(List<String> urls, final StoryStream stream, Callback finish) {
        // With no finish callback nothing is fetched at all, not even an empty list.
        if (finish == null) return;
        if (urls == null || urls.size() == 0) {
            finish.run();
            return;
        }
        TaskRunner.execute(new AttributeFetchTask(urls, null, new StoreEntriesStep(stream, urls, finish)));
    }

    /**
     * Copies each record's name and value into a new map, where a later duplicate name overwrites
     * an earlier one. It then replaces the stream's attributes and entries before calling back.
     */
    public static void storeEntries(StoryStream stream, List entries, Callback callback, List entries1) {
        Map<String, String> attributes = new HashMap<String, String>();
        for (AttributeRecord entry : (List<AttributeRecord>) entries1) {
            attributes.put(entry.name, entry.value);
        }
        stream.attributes = attributes;
        stream.entries = entries;
        callback.run();
    }

    public static void processEach(final Context context, final List<String> actions, final Callback finish) {

        if (finish == null) {
            return;
        }
        if (actions == null || actions.size() == 0) {
            finish.run();
            return;
        }

        final String action = actions.get(0);
        // An error ends the whole chain: finish runs and the remaining actions are skipped.
        StoryAssets.handleAction(action, context, new StoryAssets.ActionCallback() {
            @Override
            public void onComplete() {
                // remove(Object) drops the first equal element, which is the head that was just
                // handled. If another party has already removed it, the chain stops and finish
                // runs instead.
                if (actions.contains(action)) {
                    actions.remove(action);
                    processEach(context, actions, finish);
                } else finish.run();
            }

            @Override
            public void onError() {
                finish.run();
            }
        });
    }

    public static void removeAndContinue(List<StoryObserver> receivers, StoryObserver receiver, Context context, Callback completion) {

        // Same head-removal step for observers: the handled receiver is removed and processing
        // continues with the rest; a receiver no longer in the list ends the chain.
        if (receivers.contains(receiver)) {
            receivers.remove(receiver);
            processReceivers(context, receivers, completion);
        } else {
            completion.run();
        }
    }

    public static void processReceivers(final Context context, final List<StoryObserver> receivers, Callback completion) {
        if (completion == null) return;
        if (receivers == null || receivers.size() == 0) {
            completion.run();
            return;
        }

        StoryObserver observer = receivers.get(0);
        // The step object carries the list, the current observer and the completion, so the chain
        // can continue once the observer has run.
        ObserverRunner.run(context, observer, new NextObserverStep(receivers, observer, context, completion));
    }

    /**
     * Downloads a story video only if it is not already stored, trimming the cache first.
     * onPostExecute then reads the file's dimensions and reports either ready or an error to the
     * listener.
     */
    public static class StoryVideoTask extends AsyncTask<Void, Void, Void> {

        public String url = null;
        public Context context = null;
        public VideoReadyListener listener = null;
        public int width = 0;
        public int height = 0;

        public StoryVideoTask(Context context, String url, VideoReadyListener listener) {
            super();
            this.context = context;
            this.url = url;
            this.listener = listener;
        }

        @Override
        public Void doInBackground(Void... voids) {

            try {
                String name = StoryAssets.storyVideoPath(context, url);
                File file = new File(name);
                if (name == null) return null;
                // An existing file is used as is, so a video is fetched at most once while it
                // stays in the cache.
                if (file.exists()) return null;
                cleanOldFiles();
                downloadTo(url, name);
            } catch (Exception e) {
            }
            return null;
        }

        /**
         * Number of files kept in the storyVideos directory when the cache is trimmed.
         */
        public int maxFiles = 15;

        /**
         * Runs before the new download starts, so the file about to be written is not counted. A
         * missing directory makes listFiles return null, and the resulting exception is caught.
         */
        public final void cleanOldFiles() {

            File root = context.getFilesDir();
            File dir = new File(root, "storyVideos");

            try {
                File[] files = dir.listFiles();
                DebugLog.log();
                if (files.length > maxFiles) {
                    // The sort is ascending by modification time, so copyOfRange selects the
                    // entries after the first maxFiles. With 18 files, the 3 most recently
                    // modified are deleted.
                    Arrays.sort(files, new LastModifiedComparator());
                    List<File> fileList = Arrays.asList(Arrays.copyOfRange(files, maxFiles, files.length));
                    for (File file : fileList) {
                        if (!file.delete()) {
                            file.getPath();
                            DebugLog.log();
                        }
                    }
                }
            } catch (Exception ex) {
                ex.getMessage();
                DebugLog.log();
            }
        }

        @Override
        public void onPostExecute(Void aVoid) {

            super.onPostExecute(aVoid);

            // Runs on the main thread. If the download failed or was skipped, reading the metadata
            // throws and the listener gets that exception.
            MediaMetadataRetriever risset = new MediaMetadataRetriever();
            try {
                String name = StoryAssets.storyVideoPath(context, url);
                risset.setDataSource(name);
                Pair<Integer, Integer> res = StoryAssets.maxVideoSize();


                width = Integer.parseInt(risset.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = Integer.parseInt(risset.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

                int max = Math.max(res.first, res.second);

                // Both sides are checked against the larger of the two limits, so orientation does
                // not matter. With limits of 720 and 1280, a 1280x720 video passes and a 1300-wide
                // one fails.
                if (width > max || height > max) {

                    listener.onError(new Exception("Video Corrupted")); // oversize
                    return;
                }
                listener.onReady(name, height, width);

            } catch (Exception e) {
                listener.onError(e);
            } finally {
                try {
                    risset.release();
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * Always downloads again, because downloadTo deletes any earlier copy. It then reads the
     * video's dimensions and marks the item as needing a resize unless both sides fit.
     */
    public static class VideoValidateTask extends AsyncTask<Void, Void, Void> {

        public Context context = null;
        public VideoItem item = null;
        public Callback callback = null;
        public int width = 0;
        public int height = 0;
        /**
         * Starts as true, so any download or metadata failure leaves the video marked for
         * resizing, with width and height left at 0 when parsing never happened.
         */
        public Boolean needsResize = true;

        public VideoValidateTask(Context context, VideoItem item, Callback callback) {
            super();
            this.context = context;
            this.item = item;
            this.callback = callback;
        }

        @Override
        public Void doInBackground(Void... voids) {

            MediaMetadataRetriever risset = new MediaMetadataRetriever();
            try {

                final String urlStr = item.url;
                String name = StoryAssets.videoPath(context, urlStr); // this is the resource path to store and retrive the file
                Pair<Integer, Integer> res = StoryAssets.maxVideoSize();

                if (name == null) return null;


                downloadTo(urlStr, name);

                risset.setDataSource(name);
                width = Integer.parseInt(risset.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = Integer.parseInt(risset.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

                int max = Math.max(res.first, res.second);

                if (width > max || height > max) {
                    // oversize video

                    return null;

                } else {
                    needsResize = false;
                }

            } catch (Exception e) {
            } finally {
                try {
                    risset.release();
                } catch (Exception e) {
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The results are written on the main thread before the callback, so the next stage
            // sees them.
            item.videoInfo.width = width;
            item.videoInfo.height = height;
            item.videoInfo.needsResize = needsResize;

            callback.run();

        }
    }

    public static class DownloadTask extends AsyncTask<Void, Void, Void> {

        public Context context = null;
        public Callback callback = null;
        public String url = null;
        public StoryStream stream = null;

        public DownloadTask(Context context, String url, Callback callback, StoryStream stream) {
            super();
            this.context = context;
            this.callback = callback;
            this.url = url;
            this.stream = stream;
        }

        @Override
        public Void doInBackground(Void... voids) {

            try {

                String name = StoryAssets.assetPath(context, url);

                if (name == null) return null;
                File file = new File(name);
                // Any earlier copy is replaced by a fresh download each time the task runs.
                if (file.exists()) file.delete();
                downloadTo(url, name);
                // Cleared only when the download finishes without an exception. The callback in
                // onPostExecute runs either way.
                stream.downloadPending = false;

            } catch (Exception e) {

            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {

            super.onPostExecute(aVoid);
            callback.run();

        }
    }

    /**
     * Any earlier copy is deleted before connecting. The output file is opened before
     * getInputStream, which throws for an error status; on any exception the file is deleted
     * again before the exception reaches the caller.
     */
    public static void downloadTo(String url, String to) throws Exception {

        // A null target returns without opening a connection.
        if (to == null) return;
        File file = new File(to);
        if (file.exists()) file.delete();

        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();

        OutputStream output = new FileOutputStream(file);
        InputStream input = null;
        try {
            input = httpURLConnection.getInputStream();

            byte[] buffer = new byte[1024];
            int read = -1;
            // Copies the stream in 1024-byte chunks until read returns -1 at end of stream.
            while ((read = input.read(buffer)) != -1) {

                output.write(buffer, 0, read);
            }
        } catch (Exception e) {
            output.close();
            file.delete();
            throw e;
        } finally {
            output.close();
            if (input != null) input.close();
            httpURLConnection.disconnect();
        }
    }

    public static void downloadIfNeeded(Context context, String url, StoryStream stream, Callback callback) {
        // A null or empty URL skips the download and continues the chain at once.
        if (url == null || url.isEmpty()) {
            callback.run();
            return;
        }
        TaskRunner.execute(new DownloadTask(context, url, callback, stream));
    }

    /**
     * The callbacks are built in reverse order because each captures the next one. Since an error
     * in a stage still calls its continuation, every later stage runs even after an earlier one
     * fails.
     */
    public static void runSteps(final Context context, final StoryStream stream, final Callback callback) {
        List<String> actions = StreamParts.actions(stream.source);
        final List<StoryObserver> observers = StreamParts.observers(stream.source);
        final List<VideoItem> videos = StreamParts.videos(stream.source);
        final List extras = StreamParts.extras(stream.source);
        final String url = stream.assetUrl;
        final Callback fourth = new Callback() {
            @Override
            public void run() {
                downloadIfNeeded(context, url, stream, new FinishStep(context, extras, stream, callback));
            }
        };
        final Callback third = new Callback() {
            @Override
            public void run() {
                validateFirst(context, videos, fourth);
            }
        };
        final Callback second = new Callback() {
            @Override
            public void run() {
                processReceivers(context, observers, third);
            }
        };
        processEach(context, actions, second);
    }

    public static void downloadAll(List<String> urls, StoryStream stream, Callback callback) {
        // Same behaviour as startDownloads: a null callback means nothing is fetched.
        startDownloads(urls, stream, callback);
    }

    /**
     * Continuation that each stage calls when it finishes or stops.
     */
    public interface Callback {
        void run();
    }
}
