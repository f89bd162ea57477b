/*
 * Glide target of fixed size that loads a resource only to release it. Once the request is
 * complete, it posts itself to a main-thread handler, which clears it from the RequestManager it
 * was built with.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class FutureUtils<Z> extends CustomTarget<Z> {
    // Runs the follow-up for a finished target on the main thread
    private static final Handler invoke = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                ((FutureUtils) message.obj).valueOf();
                return true;
            }
            return false;
        }
    });
    private final RequestManager valueOf;

    public static <Z> FutureUtils<Z> CampaignStorageManager$storage$2(RequestManager maxHeight, int i, int i2) {
        return new FutureUtils<>(maxHeight, i, i2);
    }

    /**
     * No view holds the resource, so there is nothing to release here.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    private FutureUtils(RequestManager maxHeight, int i, int i2) {
        super(i, i2);
        this.valueOf = maxHeight;
    }

    @Override
    public void onResourceReady(Z value, Transition<? super Z> channelEnabled) {
        Request request = getRequest();
        if (request != null && request.isComplete()) {
            // Clearing is deferred to a main-thread message instead of being done inside this
            // callback, because Glide does not allow clearing a target from within its own
            // callback.
            invoke.obtainMessage(1, this).sendToTarget();
        }
    }

    void valueOf() {
        this.valueOf.clear(this);
    }
}
