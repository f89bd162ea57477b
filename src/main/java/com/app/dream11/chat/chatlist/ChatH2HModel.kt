package com.app.dream11.chat.chatlist

/**
 * Written for the chat list row's head-to-head band (ChatListH2HBandVM; not in the first commit):
 * the other user's team name and the two users' head-to-head scores.
 */
data class ChatH2HModel(
    val teamName: String,
    val opponentScore: Int,
    val selfScore: Int,
)
