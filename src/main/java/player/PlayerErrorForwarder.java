package player;

import android.os.Handler;
import android.os.Looper;

import com.alneren.video.players.FCBaseExoPlayerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards error messages to the player view on the main thread.
 */
public final class PlayerErrorForwarder implements o.ErrorListener {
    public PlayerErrorForwarder(FCBaseExoPlayerView playerView) {
        this.playerView = playerView;
    }

    /**
     * @param error   Error data
     * @param message more info on error
     */
    @Override
    public void onError(com.alneren.video.quickmarkview.Error error, final String message) {
        AppLog.Companion.log(6, "WMMessageListener onError", message);
        final Map params = new HashMap();
        params.put("errorCode", "WM_ERROR");
        // The message is the error's string form, then '_', then the message text.
        params.put("errorMessage", new StringBuilder().append(error).append('_').append(message).toString());

        // Posting to the main looper runs invoke on the UI thread, whatever thread reported the
        // error. The params are built before the post.
        new Handler(Looper.getMainLooper()).post(() -> {

            playerView.sendEvent("onWMError", params);
        });

    }


    private final FCBaseExoPlayerView playerView;

}
