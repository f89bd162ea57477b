package o;

import android.content.Context;
import java.util.List;

/** Loads media items with a text style; {@link #continueLoading} resumes a load that waited. */
public final class MediaLoader {
    private MediaLoader() {
    }

    public interface Callback {
        default void onLoaded(List items) {
            onLoaded();
        }

        default void onLoaded() {
        }
    }

    /** Loads the items with no text style. */
    public static void load(Context context, List items, Callback callback) {
        continueLoading(items, null, context, callback);
    }

    /** Hands the items to the callback, as a load that now has all it needs. */
    public static void continueLoading(List items, TextStyleHelper styleHelper, Context context, Callback callback) {
        if (callback != null) {
            callback.onLoaded(items);
        }
    }
}
