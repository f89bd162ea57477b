package analytics

import com.app.dream11.integration.EventTracker
import com.app.dream11.model.EventCategory
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.NewEvents
import o.BaseFeature
import o.ServiceProvider

/**
 * The chat screens' analytics: each event goes to the app's in-house tracker through the feature's
 * event service. The log* methods build their event from their arguments, each under its
 * parameter's name, or the tree's event where it has one.
 */
open class AnalyticsFeature(dataProvider: IAppDataProvider, serviceProvider: ServiceProvider) :
    BaseFeature(dataProvider, serviceProvider) {

    fun trackEvent(event: NewEvents) {
        trackEvent(event, EventTracker.IN_HOUSE)
    }

    fun trackEvent(event: o.AnalyticsEvent) {
        trackEvent(event, EventTracker.IN_HOUSE)
    }

    /** The app's generated events: their payload's "eventName" names the event, the rest are its properties. */
    fun trackEvent(event: app.AnalyticsEvent) {
        val payload = event.invoke()
        val newEvent = NewEvents(payload["eventName"].toString(), EventCategory.`$UNKNOWN`)
        payload.forEach { (key, value) -> if (key != "eventName") newEvent.addProperty(key, value) }
        trackEvent(newEvent)
    }

    private fun log(name: String, vararg properties: Pair<String, Any?>) {
        val event = NewEvents(name, EventCategory.`$UNKNOWN`)
        for ((key, value) in properties) event.addProperty(key, value)
        trackEvent(event)
    }

    fun logContestInvite(
        contestId: Long, tourId: Int, roundId: Int, screenName: String, channelUrl: String,
        contestCategory: String, type: String, action: String, contestCreationSource: String,
        inviteCount: Int, startTime: String, entryFee: Int, memberCount: Int?
    ) = log(
        "ContestInvite", "contestId" to contestId, "tourId" to tourId, "roundId" to roundId,
        "screenName" to screenName, "channelUrl" to channelUrl, "contestCategory" to contestCategory,
        "type" to type, "action" to action, "contestCreationSource" to contestCreationSource,
        "inviteCount" to inviteCount, "startTime" to startTime, "entryFee" to entryFee, "memberCount" to memberCount
    )

    fun logChatImageUploaded(
        channelUrl: String, hasCaption: Boolean, source: String, channelType: String, memberCount: Int,
        otherUserId: Long, isAdmin: Boolean
    ) = trackEvent(
        app.ChatImageUploaded(
            app.ChannelUrlProperty(channelUrl), app.ChannelCustomTypeProperty(channelType),
            o.ChannelMemberCount(memberCount), o.HasCaption(hasCaption), app.IsAdminProperty(isAdmin),
            shared.OtherUserIdLong(otherUserId), app.SourceProperty(source)
        )
    )

    fun logGroupLeaveInitiated(
        channelUrl: String?, channelType: String?, isAdmin: Boolean, source: String, memberCount: Int,
        otherUserId: Long?
    ) = log(
        "GroupLeaveInitiated", "channelUrl" to channelUrl, "channel_custom_type" to channelType,
        "isAdmin" to isAdmin, "source" to source, "channel_member_count" to memberCount,
        "other_user_id" to otherUserId
    )

    fun logGroupParticipantLeft(
        channelUrl: String, channelType: String, isAdmin: Boolean, source: String, memberCount: Int,
        otherUserId: Long?
    ) = log(
        "GroupParticipantLeft", "channelUrl" to channelUrl, "channel_custom_type" to channelType,
        "isAdmin" to isAdmin, "source" to source, "channel_member_count" to memberCount,
        "other_user_id" to otherUserId
    )

    fun logContestCardClicked(
        roundId: Int, tourId: Int, prizeAmount: Double, contestId: String, error: String, channelUrl: String,
        otherUserId: Long?, isAdmin: Boolean?, memberCount: Int, channelType: String, entryFee: Double,
        contestType: String, contestCategory: String, contestName: String, source: String, contestSize: Int,
        teamId: Long, isGuru: Boolean, inviteCode: String, isConfirmed: Boolean, isMultiEntry: Boolean,
        teamCount: Int, userTeamCount: Int, joinedTeamCount: Int
    ) = log(
        "ContestCardClicked", "roundId" to roundId, "tourId" to tourId, "prizeAmount" to prizeAmount,
        "contestId" to contestId, "error" to error, "channelUrl" to channelUrl, "other_user_id" to otherUserId,
        "isAdmin" to isAdmin, "channel_member_count" to memberCount, "channel_custom_type" to channelType,
        "entryFee" to entryFee, "contestType" to contestType, "contestCategory" to contestCategory,
        "contestName" to contestName, "source" to source, "contestSize" to contestSize, "teamId" to teamId,
        "isGuru" to isGuru, "inviteCode" to inviteCode,
        "isConfirmed" to isConfirmed, "isMultiEntry" to isMultiEntry, "teamCount" to teamCount,
        "userTeamCount" to userTeamCount, "joinedTeamCount" to joinedTeamCount
    )

    fun logContestJoinClicked(
        roundId: Int, tourId: Int, prizeAmount: Double, contestId: String, channelUrl: String, isAdmin: Boolean?,
        memberCount: Int, channelType: String, entryFee: Double, contestType: String, contestCategory: String,
        contestName: String, source: String, contestSize: Int, teamId: Long, isGuru: Boolean, inviteCode: String,
        isConfirmed: Boolean, isMultiEntry: Boolean, teamCount: Int, userTeamCount: Int, joinedTeamCount: Int,
        isRejoin: Boolean, leagueJoinSource: String, referralCode: String
    ) = log(
        "ContestJoinClicked", "roundId" to roundId, "tourId" to tourId, "prizeAmount" to prizeAmount,
        "contestId" to contestId, "channelUrl" to channelUrl, "isAdmin" to isAdmin,
        "channel_member_count" to memberCount, "channel_custom_type" to channelType, "entryFee" to entryFee,
        "contestType" to contestType, "contestCategory" to contestCategory, "contestName" to contestName,
        "source" to source, "contestSize" to contestSize, "teamId" to teamId, "isGuru" to isGuru,
        "inviteCode" to inviteCode, "isConfirmed" to isConfirmed, "isMultiEntry" to isMultiEntry,
        "teamCount" to teamCount, "userTeamCount" to userTeamCount, "joinedTeamCount" to joinedTeamCount,
        "isRejoin" to isRejoin, "leagueJoinSource" to leagueJoinSource, "referralCode" to referralCode
    )

    fun logMediaTypeSelected(
        mediaType: String, channelUrl: String, channelType: String, memberCount: Int, otherUserId: Long?,
        isAdmin: Boolean
    ) = log(
        "MediaTypeSelected", "media_type" to mediaType, "channelUrl" to channelUrl,
        "channel_custom_type" to channelType, "channel_member_count" to memberCount,
        "other_user_id" to otherUserId, "isAdmin" to isAdmin
    )

    fun logGroupShared(
        channelName: String?, isAdmin: Boolean, source: String, channelType: String, memberCount: Int,
        channelUrl: String
    ) = log(
        "GroupShared", "channelName" to channelName, "isAdmin" to isAdmin, "source" to source,
        "channel_custom_type" to channelType, "channel_member_count" to memberCount, "channelUrl" to channelUrl
    )

    fun logUserRemoved(
        source: String, userId: Long, channelUrl: String, memberCount: Int, channelType: String, isAdmin: Boolean
    ) = trackEvent(
        app.GroupParticipantRemoved(
            app.ChannelUrlProperty(channelUrl), app.ChannelCustomTypeProperty(channelType),
            o.ChannelMemberCount(memberCount), app.IsAdminProperty(isAdmin), app.OtherUserId(userId),
            app.ScreenProperty(source)
        )
    )

    fun logUserRemoveInitiated(
        source: String, userId: Long, channelUrl: String, memberCount: Int, channelType: String, isAdmin: Boolean
    ) = trackEvent(
        app.GroupParticipantRemoveInitiated(
            app.ChannelUrlProperty(channelUrl), app.ChannelCustomTypeProperty(channelType),
            o.ChannelMemberCount(memberCount), app.IsAdminProperty(isAdmin), app.OtherUserId(userId),
            app.ScreenProperty(source)
        )
    )

    fun logMessageRequestInteracted(action: String, channelUrl: String) = trackEvent(
        app.MessageRequestInteracted(app.ChannelUrlProperty(channelUrl), null, o.SelectionString(action), null, null)
    )

    fun logConfirmationPopUp(action: String, xMethod: String, channelUrl: String, redirect: String) = trackEvent(
        app.ConfirmationPopup(
            null, app.ChannelUrlProperty(channelUrl), null, null, app.ConfirmationTypeProperty(redirect), null, null, null,
            null, null, null, null, o.SelectionString(action), app.SourceProperty(xMethod)
        )
    )

    fun logConnectionAction(
        action: String, userId: String?, channelUrl: String?, memberCount: Int?, channelType: String?,
        isAdmin: Boolean, count: Int, connectionStatus: String, userType: String
    ) = log(
        "ConnectionAction", "action" to action, "userId" to userId, "channelUrl" to channelUrl,
        "channel_member_count" to memberCount, "channel_custom_type" to channelType, "isAdmin" to isAdmin,
        "count" to count, "connectionStatus" to connectionStatus, "userType" to userType
    )
}
