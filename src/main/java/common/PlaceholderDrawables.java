/*
 * Supplies the circular reaction placeholder drawable, loaded from the given context's resources.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.app.dream11Pro.R;

import kotlin.jvm.internal.Intrinsics;
import o.Reaction;

public final class PlaceholderDrawables {
    public static final Drawable getPlaceholderDrawable(Reaction reactionDisplay, Context context) {
        Intrinsics.checkNotNullParameter(reactionDisplay, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // ContextCompat.getDrawable can return null, so the result goes through
        // NullChecks.requireNotNull before it is returned.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.drawable_reaction_place_holder_circle);
        NullChecks.requireNotNull(drawable);
        return drawable;
    }
}
