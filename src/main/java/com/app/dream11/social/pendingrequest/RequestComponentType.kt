package com.app.dream11.social.pendingrequest

/** Where a request centre is opened from: the request indicator icon, or the chat list's carousel. */
enum class RequestComponentType {
    REQUEST_INDICATOR_ICON,
    REQUEST_CAROUSAL
}
