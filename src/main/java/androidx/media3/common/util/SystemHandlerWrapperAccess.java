package androidx.media3.common.util;

import android.os.Handler;

/**
 * Bridge in media3's own package: opens the package-private {@code SystemHandlerWrapper} (the
 * {@link HandlerWrapper} media3's {@code SystemClock.createHandler} makes) to o.getDataModel, the app's
 * copy of {@code SystemClock}. Adds no behaviour.
 */
public final class SystemHandlerWrapperAccess {
    private SystemHandlerWrapperAccess() {
    }

    /** media3's own {@code new SystemHandlerWrapper(handler)}. */
    public static HandlerWrapper create(Handler handler) {
        return new SystemHandlerWrapper(handler);
    }
}
