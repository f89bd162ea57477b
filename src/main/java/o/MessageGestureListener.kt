/*
 * Turns gestures detected on a chat message view into calls on IMessageViewTouchListener. Long
 * press and double tap also give haptic feedback that ignores the global haptic setting. A single
 * tap is reported only after the detector rules out a double tap.
 */
package o

import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View

import com.app.dream11.chat.viewmodels.IMessageViewTouchListener

class MessageGestureListener internal constructor(private val view: View, private val listener: IMessageViewTouchListener?) : GestureDetector.SimpleOnGestureListener() {

    override fun onLongPress(e: MotionEvent) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        listener?.onMessageLongPressed(e)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        listener?.onMessageSingleClicked(e)
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        listener?.onMessageDoubleTapped(e)
        return true
    }

}
