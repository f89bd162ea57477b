package o;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;

/**
 * The chat message rows' binding adapters: a row's taps go to its message's touch listener, a row
 * keeps its message under a tag, and a message is highlighted (a colour fade when the list jumps to it, the long-press drawable while it
 * is selected).
 */
public final class ChatBindingAdapters {

    private ChatBindingAdapters() {
    }

    /**
     * Single tap, double tap and long press on the view reach the listener through the first
     * commit's MessageGestureListener (a long press and a double tap also vibrate); the view shows
     * pressed only while a finger is down, and every event is consumed.
     */
    public static void setLongPressListener(View view, IMessageViewTouchListener listener) {
        GestureDetector detector = new GestureDetector(view.getContext(), new MessageGestureListener(view, listener));
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.setPressed(action == MotionEvent.ACTION_DOWN);
            }
            detector.onTouchEvent(event);
            return true;
        });
    }

    /** visible: true shows the view, false hides it and keeps its space (invisible). */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** The row keeps its message under the tag id (the message's tagID); no id, no tag. */
    public static void setMessageTag(View view, Object message, Integer tagId) {
        if (tagId != null && tagId != 0) {
            view.setTag(tagId, message);
        }
    }

    /**
     * When the highlight is needed the background fades from startColor to endColor over duration
     * (the listener hears the animation); else a selected message shows highlightDrawable, and an
     * unselected one endColor.
     */
    public static void setMessageHighlight(View view, int startColor, int endColor, long duration,
                                           boolean highlightNeeded, Animator.AnimatorListener listener,
                                           boolean highlighted, Integer highlightDrawable) {
        if (highlightNeeded) {
            ObjectAnimator animator = ObjectAnimator.ofObject(view, "backgroundColor", new ArgbEvaluator(), startColor, endColor);
            animator.setDuration(duration);
            if (listener != null) {
                animator.addListener(listener);
            }
            animator.start();
        } else if (highlighted && highlightDrawable != null) {
            view.setBackgroundResource(highlightDrawable);
        } else {
            view.setBackgroundColor(endColor);
        }
    }
}
