package common;

import android.util.Pair;

/**
 * Splits the file name at the end of a URL into the prefix and suffix that TypefaceLoader names its
 * cached font files with.
 */
public final class UrlFileNames {
    private UrlFileNames() {
    }

    /**
     * "https://host/fonts/Roboto-Bold.ttf?v=2" gives ("Roboto-Bold", ".ttf"); a name without a dot
     * gives (name, null); a URL that ends in no file name gives null.
     */
    public static Pair<String, String> splitFileName(String url) {
        if (url == null) {
            return null;
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.isEmpty()) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return new Pair<>(name, null);
        }
        return new Pair<>(name.substring(0, dot), name.substring(dot));
    }
}
