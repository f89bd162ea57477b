package common

import o.AnalyticsEvent
import o.BaseFeature

/** The chat list's events of starting a group or a DM, sent through the chat feature. */
object ChatAnalytics {
    @JvmStatic
    fun trackGroupCreationInitiated(feature: BaseFeature, addParticipantsSource: String, groupSize: Int, groupId: Int) {
        feature.trackEvent(object : AnalyticsEvent {
            override fun invoke(): Map<String, Any?> = mapOf(
                "eventName" to "GroupCreationInitiated",
                "addParticipantsSource" to addParticipantsSource,
                "groupSize" to groupSize,
                "groupId" to groupId
            )
        })
    }

    @JvmStatic
    fun trackStartDmInitiated(feature: BaseFeature, addParticipantsSource: String, chatCount: Int) {
        feature.trackEvent(object : AnalyticsEvent {
            override fun invoke(): Map<String, Any?> = mapOf(
                "eventName" to "StartDmInitiated",
                "addParticipantsSource" to addParticipantsSource,
                "chatCount" to chatCount
            )
        })
    }
}
