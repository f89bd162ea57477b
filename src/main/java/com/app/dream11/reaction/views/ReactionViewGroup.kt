package com.app.dream11.reaction.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import o.Reaction
import o.ReactionAnimation
import o.ReactionConfig

/**
 * Written for the chat reactions popup (not in the first commit): the forked reactions library's
 * popup, a panel ([backgroundView]) holding one bubble per reaction ([reactionViews]) in a row.
 *
 * The group fills the space it is given; the panel sits at ([xPosition], [arrowY]) in it, its size
 * [contentWidth] x [contentHeight]: the group's padding around a row of [childSize] bubbles spaced by
 * the config's bubble padding. Subclasses build the panel and the bubbles and place it (in
 * `onSizeChanged`, from the touch point [anchorPoint], the group's top on screen `topOffset`).
 *
 * A picked reaction goes through [info]: to the listener set with [setReactionSelectedListener]
 * (null when the popup closes with nothing picked), and the popup hides unless the listener returns
 * false. An interactive popup ([isInteractive]) takes the touches itself: releasing over a bubble
 * picks its reaction, outside the panel picks nothing when the config dismisses on a touch outside;
 * otherwise touches go to the bubbles (their taps call [info]). [hide] slides the panel out and then
 * calls the listener set with [setDismissListener].
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
abstract class ReactionViewGroup(
    context: Context,
    private val config: ReactionConfig,
    private val leftOffset: Int,
    private val topOffset: Int,
    private val bottomY: Int,
) : ViewGroup(context) {

    protected open var xPosition: Int = leftOffset

    /** The panel's top, in the group's coordinates. */
    protected var arrowY: Int = bottomY

    /** Where the popup was opened, on screen. */
    protected var anchorPoint = Point()

    /** The panel's top when it sits right above the touch point, in the group's coordinates. */
    protected val bottomOfMessage: Int
        get() = anchorPoint.y - topOffset - contentHeight

    protected var isInteractive = true

    protected val childSize: Int = config.bubbleWidth

    protected val contentWidth: Int
        get() = paddingLeft + paddingRight + config.reactions.size * childSize +
            (config.reactions.size - 1) * config.bubblePadding

    protected val contentHeight: Int
        get() = paddingTop + paddingBottom + config.bubbleHeight

    protected abstract val backgroundView: View

    protected abstract val reactionViews: List<ReactionView>

    protected var info: ((Reaction) -> Unit)? = { select(it) }

    private var reactionSelectedListener: ((Reaction?) -> Boolean)? = null
    private var dismissListener: (() -> Unit)? = null
    private var animator: ValueAnimator? = null
    private var hiding = false

    init {
        visibility = GONE
        setOnTouchListener { _, event ->
            if (!isInteractive) return@setOnTouchListener false
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                val picked = reactionViews.firstOrNull { it.isUnder(event.x, event.y) }?.reaction
                if (picked != null) {
                    select(picked)
                } else if (config.dismissOnTouchOutside && !backgroundView.isUnder(event.x, event.y)) {
                    select(null)
                }
            }
            true
        }
    }

    fun setReactionSelectedListener(listener: (Reaction?) -> Boolean) {
        reactionSelectedListener = listener
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isInteractive

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        backgroundView.measure(
            MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY),
        )
        val bubble = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)
        reactionViews.forEach { it.measure(bubble, bubble) }
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec).takeIf { it > 0 } ?: contentWidth,
            MeasureSpec.getSize(heightMeasureSpec).takeIf { it > 0 } ?: contentHeight,
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        backgroundView.layout(xPosition, arrowY, xPosition + contentWidth, arrowY + contentHeight)
        val top = arrowY + paddingTop + (config.bubbleHeight - childSize) / 2
        reactionViews.forEachIndexed { index, view ->
            val left = xPosition + paddingLeft + index * (childSize + config.bubblePadding)
            view.layout(left, top, left + childSize, top + childSize)
        }
    }

    /** Runs a transition of the panel and its bubbles. */
    protected fun play(animation: ReactionAnimation) {
        animator?.removeAllListeners()
        animator?.cancel()
        hiding = animation is ReactionAnimation.Transition.Hidden
        requestLayout()
        val transition = animation as? ReactionAnimation.Transition ?: return
        val (from, to) = transition.from
        val span = (to - from).toFloat()
        animator = ValueAnimator.ofInt(from, to).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                val offset = (it.animatedValue as Int).toFloat()
                val done = if (span == 0f) 1f else (offset - from) / span
                val alpha = if (hiding) 1f - done else done
                (listOf(backgroundView) + reactionViews).forEach { view ->
                    view.translationY = offset
                    view.alpha = alpha
                }
            }
            if (hiding) {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        hiding = false
                        visibility = GONE
                        dismissListener?.invoke()
                    }
                })
            }
            start()
        }
    }

    /** Slides the panel out; the popup is gone and the dismiss listener called at the end. */
    fun hide() {
        if (visibility != VISIBLE || hiding) return
        play(ReactionAnimation.Transition.Hidden(from = (0 to contentHeight)))
    }

    private fun select(reaction: Reaction?) {
        if (reactionSelectedListener?.invoke(reaction) != false) {
            hide()
        }
    }

    private fun View.isUnder(x: Float, y: Float): Boolean =
        x >= left && x < right && y >= top && y < bottom

    private companion object {
        const val ANIMATION_DURATION = 200L
    }
}
