package app;

import o.RemoteImageLoader;

/** Loads template images; {@link #isLoaded()} answers true when the last load failed, as its callers read it. */
public final class TemplateImages extends RemoteImageLoader {
    public static boolean isLoaded() {
        return lastLoadFailed();
    }
}
