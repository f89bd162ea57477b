package tracking

import analytics.AnalyticsFeature
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/**
 * The chat window's tracking calls that its event helper's tasks make: each builds one event from its
 * arguments, each under its parameter's name (the channel's under the chat events' keys), and sends
 * it through the feature. A mute turned on or off is the helper's "Mute" event with its status.
 */
object ChatTracker {
    /** The message button tapped: the page it stands on is the event's action. */
    fun track(
        feature: AnalyticsFeature, eventAction: String, eventLabel: String, eventValue: Long, count: Int?,
        channelUrl: String?, userOperator: Boolean?, type: String, utmSource: String, utmMedium: String,
        pageViewName: String, redirectSource: String, channelType: String?
    ) {
        feature.trackEvent(
            NewEvents("MessageCTAClicked", EventCategory.`$UNKNOWN`)
                .addProperty("eventAction", eventAction).addProperty("eventLabel", eventLabel)
                .addProperty("eventValue", eventValue).addProperty("channel_member_count", count)
                .addProperty("channelUrl", channelUrl).addProperty("isAdmin", userOperator).addProperty("type", type)
                .addProperty("utmSource", utmSource).addProperty("utmMedium", utmMedium)
                .addProperty("pageViewName", pageViewName).addProperty("redirectSource", redirectSource)
                .addProperty("channel_custom_type", channelType)
        )
    }

    /** The chat muted. */
    fun track(
        feature: AnalyticsFeature, channelType: String, memberCount: Int, channelUrl: String, isOperator: Boolean,
        source: String, otherUserId: Long?
    ) = mute(feature, true, channelType, memberCount, channelUrl, isOperator, source, otherUserId)

    /** The chat unmuted. */
    fun trackMuteChange(
        feature: AnalyticsFeature, channelType: String, memberCount: Int, channelUrl: String, isOperator: Boolean,
        source: String, otherUserId: Long?
    ) = mute(feature, false, channelType, memberCount, channelUrl, isOperator, source, otherUserId)

    /** An image upload started: the first commit's o.applyParameters (ChatImageUploadInitiated), the same six values. */
    fun trackImageUpload(
        feature: AnalyticsFeature, isAdmin: Boolean, channelUrl: String, memberCount: Int, otherUserId: Long,
        channelType: String, source: String
    ) {
        feature.trackEvent(
            o.applyParameters(
                o.MonotonicCurveFit(channelUrl), o.`KeyFrameArray$FloatArray`(channelType), o.ChannelMemberCount(memberCount),
                o.getObject(isAdmin), o.leftToLeft(otherUserId), o.barrier(source)
            )
        )
    }

    private fun mute(
        feature: AnalyticsFeature, status: Boolean, channelType: String, memberCount: Int, channelUrl: String,
        isOperator: Boolean, source: String, otherUserId: Long?
    ) {
        feature.trackEvent(
            NewEvents("Mute", EventCategory.`$UNKNOWN`)
                .addProperty("status", status).addProperty("channel_custom_type", channelType)
                .addProperty("channel_member_count", memberCount).addProperty("channelUrl", channelUrl)
                .addProperty("isAdmin", isOperator).addProperty("source", source)
                .addProperty("other_user_id", otherUserId)
        )
    }
}
