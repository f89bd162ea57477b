/*
 * Tells whether an exception marks a size-limit failure by checking its message against the text
 * "InputStream exceeded maximum size" with a helper. A null message gives false.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.AnimationHandler$AnimationFrameCallback;

public final class ExceptionChecks {
    public static final boolean isSizeLimitExceeded(Exception exc) {
        String message;
        Intrinsics.checkNotNullParameter(exc, "<this>");
        return ((message = exc.getMessage()) == null || !AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2(message, "InputStream exceeded maximum size", false, 2, null)) ? false : true;
    }
}
