package com.app.dream11.social.pendingrequest

/** Where a request centre is opened from: the request indicator icon (the one kind its callers name). */
enum class RequestComponentType {
    REQUEST_INDICATOR_ICON
}
