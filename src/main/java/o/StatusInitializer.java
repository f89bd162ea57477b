/*
 * Creates a StatusStore for a non-null context and status key, always passing 0 and 4 as the other
 * superclass arguments.
 */
package o;

import android.content.Context;

public final class StatusInitializer extends StatusStore {
    public StatusInitializer(Context context, String str) {
        super(ViewStubBindingAdapter.requireNotNull(context, "context"),
                ViewStubBindingAdapter.requireNotNull(str, "statusKey"), 0, 4);
    }
}
