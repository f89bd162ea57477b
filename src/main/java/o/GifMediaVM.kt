package o

import android.view.MotionEvent
import com.app.dream11.chat.gif.IGifMediaListener

/**
 * Written for the chat window (not in the first commit): the GIF or sticker of one chat message,
 * as ChatMessageVM builds it: what the message gives (URL, id, height, kind) and where play/pause
 * toggles, load results, long presses and double taps go (the GIF player's binding, not in the
 * tree, reads them).
 */
class GifMediaVM(
    val mediaUrl: String,
    val mediaId: String?,
    val height: Int,
    val isGif: Boolean,
    val mediaType: String?,
    val callbacks: Callbacks,
    val gifMediaListener: IGifMediaListener,
    val onLongPressed: (MotionEvent) -> kotlin.Unit,
    val onDoubleTapped: (MotionEvent) -> kotlin.Unit
) {

    /** What the message hears of its media. */
    interface Callbacks {
        fun onGifPlayPauseToggle(gifState: String, mediaId: String?, mediaUrl: String?)
    }
}
