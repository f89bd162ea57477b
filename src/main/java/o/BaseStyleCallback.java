/*
 * Style component that reports itself enabled and applies no style; subclasses can override either
 * method.
 */
package o;

import android.content.Context;

public abstract class BaseStyleCallback extends StyleComponent implements StyleCallback {
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void applyStyle(Context context, StyleBuilder builder) {
    }
}
