/*
 * Holds the display state of a GIF chat item and routes its touches. A single click runs
 * toggleAction, while long presses and double taps go to the callbacks passed in. enabledField
 * starts true, and combinedState is derived from that field and the constructor's enabled flag.
 */
package o

import kotlin.Unit

import android.view.MotionEvent
import com.app.dream11.chat.gif.IGifMediaListener
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener
import com.app.dream11.ui.databinding.RxObservableField

class ChatGifItemViewModel(
    val gifPublicUrl: String,
    val gifId: String?,
    val position: Int,
    private val enabled: Boolean,
    val tag: String?,
    val playPauseListener: PlayPauseListener?,
    val gifMediaListener: IGifMediaListener?,
    val onCardLongClicked: (MotionEvent) -> Unit,
    val onCardDoubleTapped: (MotionEvent) -> Unit
) {
    val enabledField: RxObservableField<Boolean> = RxObservableField(true)

    // True while playback is off on an item that allows toggling.
    val combinedState: RxObservableField<Boolean> = RxObservableField(enabledField.asObservable().map { !it && enabled })

    /**
     * When enabled is false, a click changes nothing and the listener is not called.
     */
    val toggleAction: () -> Unit = {
        if (enabled) {
            enabledField.set(!(enabledField.get() ?: false))
            // Reports the new value, so the first click turns true into false and sends "off" with
            // gifId and tag.
            playPauseListener?.onGifPlayPauseToggle(if (enabledField.get() == true) "on" else "off", gifId, tag)
        }
    }

    val touchListener: IMessageViewTouchListener = object : IMessageViewTouchListener {
        override fun onMessageLongPressed(event: MotionEvent) {
            onCardLongClicked.invoke(event)
        }

        override fun onMessageDoubleTapped(event: MotionEvent) {
            onCardDoubleTapped.invoke(event)
        }

        override fun onMessageSingleClicked(event: MotionEvent) {
            toggleAction.invoke()
        }
    }

    interface PlayPauseListener {
        fun onGifPlayPauseToggle(state: String, gifId: String?, tag: String?)
    }
}
