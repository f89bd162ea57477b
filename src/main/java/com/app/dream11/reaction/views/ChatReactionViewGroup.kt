/*
 * Draws a floating chat reaction panel, made of a background card and one view per configured
 * reaction, that is placed near the point where a message was touched. The init block builds the
 * children once; show then records the touch point and alignment, reruns the position logic in
 * onSizeChanged, makes the panel visible and starts its entry animation. onSizeChanged works out
 * the horizontal start from the alignment and the vertical arrowY from how much room lies below
 * the message.
 */
package com.app.dream11.reaction.views

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.app.dream11.chat.models.ChatReactionAlignment
import com.app.dream11.chat.reaction.ChatReactionView
import com.app.dream11Pro.R
import o.ReactionAnimation
import o.ReactionConfig
import kotlin.math.roundToInt

/**
 * Chat Reaction ViewGroup
 */
internal class ChatReactionViewGroup(
    context: Context,
    config: ReactionConfig,
    private val leftOffset: Int,
    private val rightOffset: Int,
    private val topOffset: Int,
    private val bottomY: Int,
) : ReactionViewGroup(context, config, leftOffset, topOffset, bottomY) {

    override var xPosition = 0
    private var alignment = ChatReactionAlignment.LEFT
    private val offset = resources.getDimensionPixelOffset(R.dimen.reactions_offset)
    /**
     * Read only in onSizeChanged, so a change takes effect the next time the panel is positioned.
     */
    private var addVerticalOffset = true

    private val padding = context.resources.getDimensionPixelSize(R.dimen.panel_padding)

    override val backgroundView: View

    override val reactionViews: List<ChatReactionView>

    init {
        resources.getDimensionPixelSize(R.dimen.panel_padding).also {
            // Padding goes on the left, right and bottom only, with none on top.
            setPadding(it, 0, it, it)
        }

        // Lets children and the background's elevation shadow draw into the padding area.
        clipToPadding = false
        setOnTouchListener(null)

        isInteractive = false

        /**
         * Adding Background Views
         */

        backgroundView =
            View(context).apply {
                layoutParams = ViewGroup.LayoutParams(contentWidth, contentHeight)
                setBackgroundResource(R.drawable.bg_chat_reaction)
                id = -181203708
                elevation = resources.getDimensionPixelSize(R.dimen.bg_elevation).toFloat()
                // Inside apply, this call resolves to the enclosing group's addView, so the
                // background is added first, before any reaction view.
                addView(this)
            }

        /**
         * Adding Reaction Views
         */
        reactionViews =
            config.reactions.map { item ->
                ChatReactionView(context, item) { reaction -> info?.invoke(reaction) }.apply {
                    layoutParams = ViewGroup.LayoutParams(childSize, childSize)
                    setPadding(padding, padding, padding, padding)
                    // Each child id is derived from its reaction key's hash.
                    id = item.reactionKey.hashCode()
                    this@ChatReactionViewGroup.addView(this)
                }
            }.toList()
    }

    /**
     * Triggered when ViewGroup size changes
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Example: with w=1080 and contentWidth=600, CENTER gives 240 and RIGHT with rightOffset
        // 40 gives 440; both are clamped to 0 when the content is wider than the group.
        xPosition = when (alignment) {
            ChatReactionAlignment.LEFT -> leftOffset
            ChatReactionAlignment.CENTER -> maxOf(0, (w - contentWidth) / 2)
            ChatReactionAlignment.RIGHT -> maxOf(0, w - contentWidth - rightOffset)
        }

        arrowY = anchorPoint.y - topOffset - contentHeight
        // Example with contentHeight 150 and offset 20: bottomOfMessage 100 takes this first
        // branch, 160 takes bottomY when the vertical offset is enabled, and 200 gives 180.
        if (bottomOfMessage < contentHeight) {
            arrowY = anchorPoint.y + offset - topOffset
        } else {
            if(addVerticalOffset && bottomOfMessage < contentHeight + offset) {
                arrowY = bottomY
            } else {
                arrowY = bottomOfMessage - offset
            }
        }
    }

    fun setAddVerticalOffset(addOffset: Boolean) {
        addVerticalOffset = addOffset
    }

    /**
     * Called whenever we need to show the Reactions ViewGroup
     */
    fun show(event: MotionEvent, alignment: ChatReactionAlignment) {
        anchorPoint = Point(event.rawX.roundToInt(), event.rawY.roundToInt())
        arrowY = arrowY
        this.alignment = alignment
        // Called by hand because the size is usually unchanged, so the system would not rerun the
        // positioning for the new anchor and alignment.
        onSizeChanged(width, height, width, height)
        visibility = VISIBLE
        play(
            ReactionAnimation.Transition.Visible(
                from = (contentHeight to 0),
            ),
        )
    }
}
