package o;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class FutureUtils<Z> extends transferSplashImage<Z> {
    // Runs the follow-up for a finished target on the main thread
    private static final Handler invoke = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Only what == 1 is handled. Returning false for anything else lets the Handler fall
            // back to its default handling.
            if (message.what == 1) {
                ((FutureUtils) message.obj).valueOf();
                return true;
            }
            return false;
        }
    });
    private final setMaxHeight valueOf;

    public static <Z> FutureUtils<Z> CampaignStorageManager$storage$2(setMaxHeight maxHeight, int i, int i2) {
        return new FutureUtils<>(maxHeight, i, i2);
    }

    /**
     * Drawable callbacks do nothing.
     */
    @Override
    public void valueOf(Drawable drawable) {
    }

    private FutureUtils(setMaxHeight maxHeight, int i, int i2) {
        super(i, i2);
        this.valueOf = maxHeight;
    }

    @Override
    public void $values(Z value, isChannelEnabled<? super Z> channelEnabled) {
        // The delivered value is not used. The follow-up is posted only when a request exists and
        // its InstrumentAction() is true.
        notifyMessageChannelReady request = q_();
        if (request != null && request.InstrumentAction()) {
            // The message carries this target, so valueOf() runs on the main thread.
            invoke.obtainMessage(1, this).sendToTarget();
        }
    }

    void valueOf() {
        this.valueOf.CampaignStorageManager$storage$2(this);
    }
}
