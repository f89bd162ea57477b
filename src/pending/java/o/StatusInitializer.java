package o;

import android.content.Context;

public final class StatusInitializer extends StatusStore {
    public StatusInitializer(Context context, String str) {
        ViewStubBindingAdapter.requireNotNull(context, "context");
        ViewStubBindingAdapter.requireNotNull((Object) str, "statusKey");
        // The context and status key are rejected when null before StatusStore sees them.
        super(context, str, 0, 4);
    }
}
