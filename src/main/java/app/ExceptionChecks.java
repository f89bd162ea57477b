package app;

import o.AnimationHandler$AnimationFrameCallback;
import o.ViewStubBindingAdapter;

public final class ExceptionChecks {
    /**
     * False when the message is null. Otherwise the result comes from comparing the message with
     * the fixed text "InputStream exceeded maximum size".
     */
    public static final boolean isSizeLimitExceeded(Exception exc) {
        String message;
        ViewStubBindingAdapter.Instrument(exc, "<this>");
        return ((message = exc.getMessage()) == null || !AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2(message, "InputStream exceeded maximum size", false, 2, null)) ? false : true;
    }
}
