/*
 * Stands in for the engagement SDK's story asset store (the SDK is not served), as
 * o/StoryPreloader.java calls it: file paths for story videos (the files flow video players read),
 * videos and assets under the app's files directory (one file per url), the largest video size (the
 * screen's), and actions, which have nothing to prepare here and complete at once.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;

import java.io.File;

public final class StoryAssets {
    private StoryAssets() {
    }

    public interface ActionCallback {
        void onComplete();

        void onError();
    }

    public static void handleAction(String action, Context context, ActionCallback callback) {
        callback.onComplete();
    }

    private static String path(Context context, String dir, String url) {
        if (context == null || url == null) return null;
        File folder = new File(context.getFilesDir(), dir);
        folder.mkdirs();
        return new File(folder, Integer.toHexString(url.hashCode())).getPath();
    }

    /** The file a flow's video player reads (o.ViewUtils.buildVideoFilePath). */
    public static String storyVideoPath(Context context, String url) {
        return context == null ? null : ViewUtils.buildVideoFilePath(context, url);
    }

    public static String videoPath(Context context, String url) {
        return path(context, "videos", url);
    }

    public static String assetPath(Context context, String url) {
        return path(context, "assets", url);
    }

    public static Pair<Integer, Integer> maxVideoSize() {
        return new Pair<>(Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels);
    }
}
