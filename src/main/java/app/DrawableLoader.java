/*
 * Contract for loading a value of type R into a callback that gets and sets a Drawable.
 */
package app;

import android.graphics.drawable.Drawable;

public interface DrawableLoader<R> {

    public interface Callback {
        Drawable getDrawable();

        void setDrawable(Drawable drawable);
    }

    boolean load(R r, Callback callback);
}
