/*
 * Callback that receives an Android Context through its single apply method.
 */
package o;

import android.content.Context;

public interface ContextCallback {
    void apply(Context context);
}
