package common

import o.AnalyticsEvent
import o.ErrorCode
import o.ErrorMessage

/** The number of chats in the list, as an event property. */
class ChatCount(val value: Int)

/** The name of a selected page, as an event property. */
class PageName(val value: String)

/** The chat list failed to load. */
class GroupListLoadErrorEvent(
    val errorCode: ErrorCode,
    val errorMessage: ErrorMessage,
    val screenName: ScreenName
) : AnalyticsEvent {
    override fun invoke(): Map<String, Any?> = mapOf(
        "eventName" to "GroupListLoadError",
        "errorCode" to errorCode.value,
        "errorMessage" to errorMessage.value,
        "screenName" to screenName.value
    )
}

/** The chat list's floating button was clicked. */
class ChatFabClickedEvent(val chatCount: ChatCount, val screenName: ScreenName) : AnalyticsEvent {
    override fun invoke(): Map<String, Any?> = mapOf(
        "eventName" to "ChatFabClicked",
        "chatCount" to chatCount.value,
        "screenName" to screenName.value
    )
}

/**
 * A page of a pager was selected. The chat list passes null and 1 for the first and last
 * arguments, whose properties are not known: they are kept but not sent.
 */
class PageSelectedEvent(
    val first: Any?,
    val pageName: PageName,
    val screenName: ScreenName,
    val last: Int
) : AnalyticsEvent {
    override fun invoke(): Map<String, Any?> = mapOf(
        "eventName" to "PageSelected",
        "pageName" to pageName.value,
        "screenName" to screenName.value
    )
}
