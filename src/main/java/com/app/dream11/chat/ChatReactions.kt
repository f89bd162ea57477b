package com.app.dream11.chat

import com.app.dream11.R

/** The chat's reactions: each reaction key with its drawable, in the order they are offered. */
val chatReactionMap: Map<String, Int> = linkedMapOf("trophy" to R.drawable.ic_chat_reaction_trophy)
