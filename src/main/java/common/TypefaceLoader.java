/*
 * Resolves a font description, read from the fontFamily, fontStyle, textDecoration and fontWeight
 * fields of the spec object, into a Typeface and reports it through Callback. loadTypeface tries a
 * shared in-memory cache first, then app assets and font resources. It then downloads from the
 * fontStyle URL when that is non-empty, and otherwise queries the Play services downloadable-fonts
 * provider. Cache and local results arrive synchronously; network and provider results arrive
 * later on another callback. Local loads are cached under the family name and downloads under the
 * URL, in one map owned by the lazily created singleton.
 */
package common;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Pair;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import o.WakefulBroadcastReceiver;

public class TypefaceLoader {

    /**
     * Created on the first getInstance call; every static method reaches typefaceCache through it,
     * so they all share one cache.
     */
    public static TypefaceLoader instance;

    /**
     * Keys are family names for local fonts or URLs for downloaded ones; a failed download stores
     * null, so containsKey can be true while the value is null.
     */
    public Map<String, Typeface> typefaceCache = new HashMap<>();

    public interface Callback {
        void onFontLoaded(Typeface typeface);
    }

    public static TypefaceLoader getInstance() {
        if (instance == null) {
            instance = new TypefaceLoader();
        }
        return instance;
    }

    /**
     * Returns null when neither key is present or when the stored value is null, and callers then
     * load again.
     */
    public static Typeface getCachedTypeface(WakefulBroadcastReceiver fontSpec) {
        if (fontSpec == null) {
            return null;
        }
        // Prefer family name
        if (getInstance().typefaceCache.containsKey(fontSpec.fontFamily)) {
            return getInstance().typefaceCache.get(fontSpec.fontFamily);
        }
        // Fall back to the font URL
        if (getInstance().typefaceCache.containsKey(fontSpec.fontStyle)) {
            return getInstance().typefaceCache.get(fontSpec.fontStyle);
        }
        return null;
    }

    /**
     * A null callback makes the call a no-op; a missing context or spec, or a spec whose
     * isComplete is false, gets an immediate null.
     */
    public static void loadTypeface(Context context, WakefulBroadcastReceiver fontSpec, Callback callback) {
        if (callback == null) {
            return;
        }
        if (context == null || fontSpec == null || !fontSpec.isComplete()) {
            callback.onFontLoaded(null);
            return;
        }

        Typeface cachedTypeface = getCachedTypeface(fontSpec);
        if (cachedTypeface != null) {
            callback.onFontLoaded(cachedTypeface);
        } else {
            Typeface localTypeface = loadLocal(context, fontSpec);
            if (localTypeface != null) {
                // Cached under the family name, so the first lookup in getCachedTypeface finds it
                // next time.
                getInstance().typefaceCache.put(fontSpec.fontFamily, localTypeface);
                callback.onFontLoaded(localTypeface);
            } else {
                // A non-empty fontStyle is taken as a download URL; with none, only the family
                // name is left, so the provider is queried.
                if (!fontSpec.fontStyle.equals("")) {
                    loadFromNetwork(context, fontSpec, callback);
                } else {
                    fetchFromProvider(context, fontSpec, callback);
                }
            }
        }
    }

    /**
     * Tries assets fonts/NAME.ttf, then fonts/NAME.otf, then a res/font resource named NAME.
     * createFromAsset throws for a missing asset, and an unknown name gives getIdentifier 0, which
     * makes getFont throw, so each attempt is guarded separately.
     */
    public static Typeface loadLocal(Context context, WakefulBroadcastReceiver fontSpec) {
        if (fontSpec == null || context == null) {
            return null;
        }
        String familyName = fontSpec.fontFamily;
        // An empty family would only probe fonts/.ttf and fonts/.otf, so it stops here.
        if (familyName.equals("")) {
            return null;
        }

        Typeface tc;
        try {
            tc = Typeface.createFromAsset(context.getAssets(), "fonts/" + familyName + ".ttf");
            if (tc != null) {
                return tc;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            tc = Typeface.createFromAsset(context.getAssets(), "fonts/" + familyName + ".otf");
            if (tc != null) {
                return tc;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            int fontId = context.getResources().getIdentifier(familyName, "font", context.getPackageName());
            tc = ResourcesCompat.getFont(context, fontId);
            if (tc != null) {
                return tc;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * With every option null the bare name is returned; otherwise parameters follow in the order
     * weight, width, italic, besteffort. For example, ("Lato", null, 700, 1.0f, true) gives
     * "name=Lato&weight=700&italic=1.0&besteffort=true".
     */
    public static String buildQueryName(String name, Float width, Integer weight, Float italic, Boolean besteffrot) {
        if (weight == null && width == null && italic == null && besteffrot == null) {
            return name;
        }
        StringBuilder builder = new StringBuilder("name=");
        builder.append(name);
        if (weight != null) {
            builder.append("&weight=");
            builder.append(weight);
        }
        if (width != null) {
            builder.append("&width=");
            builder.append(width);
        }
        if (italic != null) {
            builder.append("&italic=");
            builder.append(italic);
        }
        if (besteffrot != null) {
            builder.append("&besteffort=");
            builder.append(besteffrot);
        }
        return builder.toString();
    }

    /**
     * A positive fontWeight wins over the 700 implied by BOLD in textDecoration; ITALIC adds
     * italic 1.0. Width is never sent and besteffort is always true, so the query always takes the
     * name= form. Any exception, including one from a null textDecoration, ends in callback(null).
     */
    public static void fetchFromProvider(Context context, WakefulBroadcastReceiver fontSpec, Callback callback) {
        try {
            String familyName = fontSpec.fontFamily;
            Integer boldWeight = fontSpec.textDecoration.contains("BOLD") ? Integer.valueOf(700) : null;
            Float italic = fontSpec.textDecoration.contains("ITALIC") ? Float.valueOf(1.0f) : null;
            Integer weight = fontSpec.fontWeight;
            String query = buildQueryName(familyName, null,
                    (weight != null && weight > 0) ? weight : boldWeight,
                    italic,
                    true);

            // The no-argument Handler binds to the calling thread's Looper and throws without one;
            // it delivers provider callbacks and re-posts the success result.
            final Handler handler = new Handler();
            // Names the Play services font provider by authority and package, verified against the
            // certificate array resource.
            FontRequest request = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms",
                    query,
                    R.array.com_google_android_gms_fonts_certs_plotline);
            FontsContractCompat.requestFont(context, request, new FontsContractCompat.FontRequestCallback() {
                @Override
                public void onTypefaceRetrieved(final Typeface typeface) {
                    // Success is re-posted to the handler; a callback that throws on the typeface
                    // then receives a second call with null.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                callback.onFontLoaded(typeface);
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onFontLoaded(null);
                            }
                        }
                    });
                }

                @Override
                public void onTypefaceRequestFailed(int reason) {
                    // Failure calls back directly with null; the reason code is not passed on.
                    callback.onFontLoaded(null);
                }
            }, handler);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFontLoaded(null);
        }
    }

    /**
     * The fontStyle string is the URL; a failure while creating or scheduling the task reports
     * null at once.
     */
    public static void loadFromNetwork(Context context, WakefulBroadcastReceiver fontSpec, Callback callback) {
        try {
            String url = fontSpec.fontStyle;
            TaskRunner.execute(new FontDownloadTask(context, url, callback));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFontLoaded(null);
        }
    }

    /**
     * Downloads a font from the given url and keeps it in the app's cache directory.
     */
    public static class FontDownloadTask extends AsyncTask<Object, Void, Typeface> {
        /**
         * Fields are public, and maxCachedFiles is the file count above which the fonts directory
         * is trimmed before a new download.
         */
        public Context context;
        public String url;
        public int maxCachedFiles = 15;
        public Callback callback;

        public FontDownloadTask(Context context, String url, Callback callback) {
            this.context = context;
            this.url = url;
            this.callback = callback;
        }

        @Override
        public Typeface doInBackground(Object... objects) {
            return downloadFont();
        }

        /**
         * Returns a cached file or a fresh download, or null on any failure. Downloads are written
         * with createTempFile, which inserts a generated part between prefix and suffix, so cache
         * hits match on the prefix and suffix rather than on an exact name.
         */
        public Typeface downloadFont() {
            try {
                URL url = new URL(this.url);
                Pair<String, String> cacheKey = UrlFileNames.splitFileName(this.url);
                // Without a prefix and suffix from the URL there is neither a cache name nor a
                // match pattern.
                if (cacheKey == null) {
                    return null;
                }

                String cacheKeyPrefix = cacheKey.first;
                String cacheKeySuffix = cacheKey.second;

                File cacheDir = context.getCacheDir();
                File fontDir = new File(cacheDir, "fonts");
                // A failed mkdirs is only logged; the later createTempFile then fails and the
                // outer catch returns null.
                if (!fontDir.exists() && !fontDir.mkdirs()) {
                    DebugLogger.log();
                }
                // maybe already cached?
                File[] existingFonts = fontDir.listFiles();
                if (existingFonts != null) {
                    DebugLogger.log();
                    for (File file : existingFonts) {
                        file.getName();
                        DebugLogger.log();
                        // The first matching file that loads wins; a file that fails to load is
                        // skipped, and the search continues.
                        if (file.isFile() && file.getName().startsWith(cacheKeyPrefix) && file.getName().endsWith(cacheKeySuffix)) {
                            DebugLogger.log();
                            try {
                                return Typeface.createFromFile(file);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                DebugLogger.log();
                // no cached font found, download new one and cache it
                // first trim the cache if too many files are stored
                try {
                    // Sorting puts files in ascending last-modified order, and entries from index
                    // maxCachedFiles onward are deleted; for example, 18 files with a limit of 15
                    // delete the last 3 in that order. Delete failures are only logged.
                    if (existingFonts != null && existingFonts.length > maxCachedFiles) {
                        Arrays.sort(existingFonts, new FileAgeComparator());
                        for (File file : Arrays.copyOfRange(existingFonts, maxCachedFiles, existingFonts.length)) {
                            DebugLogger.log();
                            if (!file.delete()) {
                                file.getPath();
                                DebugLogger.log();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // createTempFile also throws for a prefix shorter than three characters, which the
                // outer catch turns into null.
                if (cacheKeySuffix != null && cacheKeyPrefix != null && !cacheKeyPrefix.isEmpty()) {
                    File dest = File.createTempFile(cacheKeyPrefix, cacheKeySuffix, fontDir);
                    // Copies the stream in 1024-byte chunks; try-with-resources closes both
                    // streams even if the copy throws.
                    try (OutputStream output = new FileOutputStream(dest);
                         InputStream input = new BufferedInputStream(url.openStream())) {

                        byte[] data = new byte[1024];
                        int count;
                        while ((count = input.read(data)) != -1) {
                            output.write(data, 0, count);
                        }

                        output.flush();
                        output.close();
                        input.close();
                    }
                    // If the written file cannot become a Typeface, the exception is caught below
                    // and null is returned, while the file stays in the directory.
                    return Typeface.createFromFile(dest);
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs after doInBackground finishes and caches the result under the URL even when it is
         * null, so getCachedTypeface's fontStyle lookup finds it next time.
         */
        @Override
        public void onPostExecute(Typeface typeface) {
            super.onPostExecute(typeface);
            // cache typeface
            getInstance().typefaceCache.put(this.url, typeface);
            if (callback != null) {
                callback.onFontLoaded(typeface);
            }
        }
    }
}
