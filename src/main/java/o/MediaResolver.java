package o;

import android.content.Context;

import java.io.File;

/** Where a flow's media plays from: its downloaded copy when one is stored, else its address. */
public final class MediaResolver {
    private MediaResolver() {
    }

    public static String resolveUrl(Context context, String url) {
        String path = ViewUtils.buildVideoFilePath(context, url);
        return path != null && new File(path).exists() ? path : url;
    }
}
