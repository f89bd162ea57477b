package app

import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import o.AnalyticsEvent
import o.BaseFeature
import o.RequestCount

/** Runs an action (the request centre's tracking) in the background; the result can be disposed. */
fun wrapAction(action: () -> Unit): Disposable =
    Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe({}, {})

/** The request centre's info was shown: the request count and the page url. */
class GetInfoEventBuilder(val count: RequestCount, val channelUrl: ChannelUrl) : AnalyticsEvent {
    override fun invoke(): Map<String, Any?> =
        mapOf("eventName" to "GetInfo", "requestCount" to count.count, "channelUrl" to channelUrl.value)
}

/** The request centre was resumed on the home tab: the request count and the page url. */
class GetInfoHomeTabEventBuilder(val count: RequestCount, val channelUrl: ChannelUrl) : AnalyticsEvent {
    override fun invoke(): Map<String, Any?> =
        mapOf("eventName" to "GetInfoHomeTab", "requestCount" to count.count, "channelUrl" to channelUrl.value)
}

/** The request count was shown. */
class ShowRequestEventBuilder(val count: RequestCount) : AnalyticsEvent {
    override fun invoke(): Map<String, Any?> = mapOf("eventName" to "ShowRequest", "requestCount" to count.count)
}

/** A request was accepted or rejected from the request centre: which one, where, and on which channel. */
fun trackRequestItem(
    feature: BaseFeature,
    pageUrl: String,
    selectedValue: String,
    selectedItem: String,
    flag: Boolean,
    channelUrl: String
) {
    feature.trackEvent(object : AnalyticsEvent {
        override fun invoke(): Map<String, Any?> = mapOf(
            "eventName" to "RequestItem",
            "pageUrl" to pageUrl,
            "selectedValue" to selectedValue,
            "selectedItem" to selectedItem,
            "flag" to flag,
            "channelUrl" to channelUrl
        )
    })
}

/** A step of a chat request flow (e.g. RequestRejectionFlow) on a channel. */
fun trackChatRequestFlow(
    feature: BaseFeature,
    selectedValue: String,
    pageUrl: String,
    channelUrl: String,
    flowName: String
) {
    feature.trackEvent(object : AnalyticsEvent {
        override fun invoke(): Map<String, Any?> = mapOf(
            "eventName" to "ChatRequestFlow",
            "selectedValue" to selectedValue,
            "pageUrl" to pageUrl,
            "channelUrl" to channelUrl,
            "flowName" to flowName
        )
    })
}

/** Asks the request centre's view to confirm removing (rejecting) a request: its code and the request. */
class RemoveRequestAction(val type: Int, val item: RequestCenterItemVM)
