package o;

import android.graphics.Typeface;

/** Loads a typeface and tells its {@link Callback} once it is ready (o.PendingMediaLoad waits on it). */
public final class TypefaceLoader {
    private TypefaceLoader() {
    }

    public interface Callback {
        void onTypefaceLoaded(Typeface typeface);
    }
}
