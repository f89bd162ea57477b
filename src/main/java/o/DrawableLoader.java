package o;

import android.graphics.drawable.Drawable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The drawables loaded so far, which each {@link #reset()} drops (o.UriInputStreamListener). */
public final class DrawableLoader {
    static final Map<Object, Drawable> LOADED = new ConcurrentHashMap<>();

    private DrawableLoader() {
    }

    public static void reset() {
        LOADED.clear();
    }
}
