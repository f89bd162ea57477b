/*
 * Deprecated callback that lets an implementer style a StyleBuilder using a Context.
 */
package o;

import android.content.Context;

@Deprecated
public interface StyleCallback {
    void applyStyle(Context context, StyleBuilder builder);
}
