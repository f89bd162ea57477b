package com.app.dream11.chat.models

/** One side of a contest card's match. */
data class ChatContestCardSquad(val id: Int, val shortTeamName: String, val flag: String)
