package o

import app.GraphQlRepository
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel
import com.app.dream11.core.service.graphql.api.type.EntityType

/** The back end's calls by area, over the app's GraphQL calls. */
class ApiServices(private val api: GraphQlRepository) {
    val chatApiService: ChatApiService by lazy { ChatApiService(api) }
}

/** The chat feature's back-end calls, under the names it uses. */
class ChatApiService(private val api: GraphQlRepository) {
    fun getChatAuthParams() = api.chatAuthParams()

    fun getDynamicContestChatCard(wlsSlug: String, tourId: Int, matchId: Int, contestId: String) =
        api.dynamicContestChatCard(wlsSlug, tourId, matchId, contestId)

    fun getDynamicTeamShareChatCard(card: TeamShareCardModel) =
        api.dynamicTeamShareChatCard(card.match.site, card.match.id, card.id)

    fun getReportAbuseReasons(entityType: EntityType) = api.getReportAbuseReasons(entityType)

    fun reportMessage(contentType: Int, contentId: Int, reason: String, userComments: String, channelUrl: String, messageId: String) =
        api.reportMessage(contentType, contentId, reason, userComments, channelUrl, messageId)

    fun isUserBannedFromChat(userId: Int) = api.isUserBannedFromChat(userId)

    fun getMappedChatOfContest(contestId: String) = api.getMappedChatOfContest(contestId)

    fun fetchUnreadCountOfAGroup(groupId: String) = api.fetchUnreadCountOfAGroup(groupId)
}
