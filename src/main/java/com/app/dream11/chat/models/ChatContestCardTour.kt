package com.app.dream11.chat.models

/** The tour of a contest card's match. */
data class ChatContestCardTour(val tourId: Int, val tourName: String?)
