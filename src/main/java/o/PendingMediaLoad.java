/*
 * Holds the arguments of a media load that is paused while a typeface loads. When onTypefaceLoaded
 * fires, it ignores the typeface and resumes MediaLoader.continueLoading with the saved items,
 * style helper, context and callback.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;

import java.util.List;

public final class PendingMediaLoad implements TypefaceLoader.Callback
{
    public final List items;
    public final TextStyleHelper styleHelper;
    public final Context context;
    public final MediaLoader.Callback callback;

    public PendingMediaLoad(final List items, final TextStyleHelper styleHelper, final Context context, final MediaLoader.Callback callback) {
        this.items = items;
        this.styleHelper = styleHelper;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onTypefaceLoaded(final Typeface typeface) {
        MediaLoader.continueLoading(this.items, this.styleHelper, this.context, this.callback);
    }
}
