package com.app.dream11.reaction.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import o.Reaction

/**
 * Written for the chat reactions popup (not in the first commit): the forked reactions library's
 * reaction view, an image of one reaction (its drawable). The popup's `ChatReactionView` and the
 * top-reactions row (`TopReactionListLayout`) build on it.
 */
@SuppressLint("ViewConstructor")
open class ReactionView(context: Context, val reaction: Reaction) : AppCompatImageView(context) {
    init {
        setImageResource(reaction.drawable)
    }
}
