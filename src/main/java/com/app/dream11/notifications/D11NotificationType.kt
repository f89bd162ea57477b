package com.app.dream11.notifications

/** The kinds of app-made notification a push asks for: a match status (with an optional countdown), or clearing all. */
enum class D11NotificationType {
    MATCH_STATUS,
    CANCEL_ALL
}
