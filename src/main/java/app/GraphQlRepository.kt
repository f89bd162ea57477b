package app

import com.app.dream11.core.service.graphql.api.ChatAuthParamsQuery
import com.app.dream11.core.service.graphql.api.ContestShareQuery
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import com.app.dream11.core.service.graphql.api.FetchUserLangQuery
import com.app.dream11.core.service.graphql.api.HomeMyMatchesCarouselQuery
import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery
import com.app.dream11.core.service.graphql.api.LogoutFromAllDevicesMutation
import com.app.dream11.core.service.graphql.api.MatchDataQuery
import com.app.dream11.core.service.graphql.api.MeQuery
import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.core.service.graphql.api.OffersQuery
import com.app.dream11.core.service.graphql.api.ProfileLiteQuery
import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery
import com.app.dream11.core.service.graphql.api.Social.CanCreateRecurringContestsQuery
import com.app.dream11.core.service.graphql.api.Social.FollowMutation
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery
import com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery
import com.app.dream11.core.service.graphql.api.Social.UnFollowMutation
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DeclineAndBlockRequestMutation
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ExitChannelMutation
import com.app.dream11.core.service.graphql.api.Social.chat.FetchUnreadCountOfAGroupQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetSearchQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetUserStatusQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery
import com.app.dream11.core.service.graphql.api.Social.chat.IsUserBannedFromChatQuery
import com.app.dream11.core.service.graphql.api.Social.chat.MakeGroupAdminMutation
import com.app.dream11.core.service.graphql.api.Social.chat.MessageRequestCountQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ReactionUserDetailsQuery
import com.app.dream11.core.service.graphql.api.Social.chat.RemoveAdminFromGroupMutation
import com.app.dream11.core.service.graphql.api.Social.chat.ReportMessageMutation
import com.app.dream11.core.service.graphql.api.Social.chat.UpdateUserStatusMutation
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.InviteToContestMutation
import com.app.dream11.core.service.graphql.api.Social.phonbooksync.PhoneBookSyncV2Mutation
import com.app.dream11.core.service.graphql.api.Social.phonbooksync.PhonebookSyncMutation
import com.app.dream11.core.service.graphql.api.Social.recommendedprofile.GetRecommendedProfileQuery
import com.app.dream11.core.service.graphql.api.TourPillsQuery
import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation
import com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation
import com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation
import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockAndFollowMutation
import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockMutation
import com.app.dream11.core.service.graphql.api.profile.FetchCreatorTypeQuery
import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery
import com.app.dream11.core.service.graphql.api.profile.UserAffinityQuery
import com.app.dream11.core.service.graphql.api.profile.UserPropertiesQuery
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.CompareDate
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesQueryExperiments
import com.app.dream11.core.service.graphql.api.type.MatchSection
import com.app.dream11.core.service.graphql.api.type.ScreenEnum
import com.app.dream11.core.service.graphql.api.type.SearchTag
import com.app.dream11.core.service.graphql.api.type.SlotTypeFantasy
import com.app.dream11.core.service.graphql.api.type.StatusType
import com.app.dream11.model.GetOtpRequest
import com.app.dream11.model.LogoutRequest
import com.app.dream11.model.SendOtpRequest
import common.PromotionArguments
import o.`TextViewCompat$Api17Impl`
import o.setSessionActivity

/**
 * The app's GraphQL calls (queries and mutations over the app's GraphQL client); each gives an Rx
 * stream of the operation's data or of Apollo's whole response.
 */
interface GraphQlRepository {
    fun fetchMeData(): `TextViewCompat$Api17Impl`<MeQuery.Data>

    fun fetchMatchInfoFromTourId(site: String, tourId: Int): `TextViewCompat$Api17Impl`<FetchMatchInfoFromTourIdQuery.Data>

    fun matchData(siteId: String, siteVersion: Int, versionCode: Int, enableFieldTrial: Boolean): `TextViewCompat$Api17Impl`<setSessionActivity<MatchDataQuery.Data>>

    fun contestShare(siteId: String, version: Int, versionCode: Int, contestId: String): `TextViewCompat$Api17Impl`<setSessionActivity<ContestShareQuery.Data>>

    fun dynamicContestChatCard(siteId: String, version: Int, versionCode: Int, contestId: String): `TextViewCompat$Api17Impl`<DynamicContestChatCardQuery.Data>

    fun dynamicTeamShareChatCard(site: String, contestId: Int, snapshotId: String): `TextViewCompat$Api17Impl`<DynamicTeamShareChatCardQuery.Data>

    fun canCreateRecurringContests(groupId: String): `TextViewCompat$Api17Impl`<CanCreateRecurringContestsQuery.Data>

    fun isUserBannedFromChat(groupId: Int): `TextViewCompat$Api17Impl`<IsUserBannedFromChatQuery.Data>

    fun reportMessage(contentType: Int, contentId: Int, reason: String, userComments: String, channelUrl: String, messageId: String): `TextViewCompat$Api17Impl`<setSessionActivity<ReportMessageMutation.Data>>

    fun chatAuthParams(): `TextViewCompat$Api17Impl`<setSessionActivity<ChatAuthParamsQuery.Data>>

    fun myPromotions(site: String, arguments: PromotionArguments, bannerUtmParams: BannerUtmParams?): `TextViewCompat$Api17Impl`<setSessionActivity<MyPromotionsQuery.Data>>

    fun follow(guuid: String): `TextViewCompat$Api17Impl`<setSessionActivity<FollowMutation.Data>>

    fun unfollow(guuid: String): `TextViewCompat$Api17Impl`<setSessionActivity<UnFollowMutation.Data>>

    fun exitChannel(guid: String): `TextViewCompat$Api17Impl`<setSessionActivity<ExitChannelMutation.Data>>

    fun phonebookSync(phoneNumbers: List<String>): `TextViewCompat$Api17Impl`<setSessionActivity<PhonebookSyncMutation.Data>>

    fun phoneBookSyncV2(phoneNumbers: List<String>): `TextViewCompat$Api17Impl`<setSessionActivity<PhoneBookSyncV2Mutation.Data>>

    fun getReportAbuseReasons(entitytType: EntityType): `TextViewCompat$Api17Impl`<setSessionActivity<GetReportAbuseReasonsQuery.Data>>

    fun getRecommendedProfile(maxResults: Int, screenEnum: ScreenEnum): `TextViewCompat$Api17Impl`<GetRecommendedProfileQuery.Data>

    fun verifyMobileSendOtp(req: GetOtpRequest): `TextViewCompat$Api17Impl`<VerifyMobileSendOTPMutation.Data>

    fun verifyMobileValidateOtp(req: SendOtpRequest): `TextViewCompat$Api17Impl`<VerifyMobileValidateOTPMutation.Data>

    fun logoutFromAllDevices(req: LogoutRequest): `TextViewCompat$Api17Impl`<LogoutFromAllDevicesMutation.Data>

    fun inviteToContest(channelUrl: List<String>, inviteCode: String, userIdList: List<Int>, site: String): `TextViewCompat$Api17Impl`<InviteToContestMutation.Data>

    fun miniProfile(userGuuid: Int, isNewVersion: Boolean): `TextViewCompat$Api17Impl`<MiniProfileQuery.Data>

    fun getSearch(searchTagType: SearchTag): `TextViewCompat$Api17Impl`<GetSearchQuery.Data>

    fun unblockAndFollow(guid: String): `TextViewCompat$Api17Impl`<UnblockAndFollowMutation.Data>

    fun unblock(guid: Int): `TextViewCompat$Api17Impl`<UnblockMutation.Data>

    fun block(guid: Int): `TextViewCompat$Api17Impl`<BlockMutation.Data>

    fun getUserStatus(channelUrl: String, userGuid: Int): `TextViewCompat$Api17Impl`<GetUserStatusQuery.Data>

    fun updateUserStatus(channelUrl: String, statusType: StatusType, message: Int): `TextViewCompat$Api17Impl`<UpdateUserStatusMutation.Data>

    fun getOpponentInformationForChatWindow(userId: Int): `TextViewCompat$Api17Impl`<GetOpponentInformationForChatWindowQuery.Data>

    fun messageRequestCount(): `TextViewCompat$Api17Impl`<MessageRequestCountQuery.Data>

    fun declineAndBlockRequest(useGuid: String, channelUrl: String): `TextViewCompat$Api17Impl`<DeclineAndBlockRequestMutation.Data>

    fun acceptMessageRequest(userGuid: String, channelUrl: String): `TextViewCompat$Api17Impl`<Boolean>

    fun declineMessageRequest(userGuid: String, channelUrl: String): `TextViewCompat$Api17Impl`<Boolean>

    fun getUserProperties(): `TextViewCompat$Api17Impl`<UserPropertiesQuery.Data>

    fun getGlRanks(channelUrl: String): `TextViewCompat$Api17Impl`<GlRanksQuery.Data>

    fun getChannelAndConnectionInfo(guuid: String): `TextViewCompat$Api17Impl`<ChannelAndConnectionInfoQuery.Data>

    fun getMappedChatOfContest(contestId: String): `TextViewCompat$Api17Impl`<GetMappedChatOfContestQuery.Data>

    fun fetchUnreadCountOfAGroup(groupId: String): `TextViewCompat$Api17Impl`<FetchUnreadCountOfAGroupQuery.Data>

    fun makeGroupAdmin(userId: String, channelUrl: String): `TextViewCompat$Api17Impl`<MakeGroupAdminMutation.Data>

    fun removeAdminFromGroup(userId: String, channelUrl: String): `TextViewCompat$Api17Impl`<RemoveAdminFromGroupMutation.Data>

    fun fetchUserLang(): `TextViewCompat$Api17Impl`<FetchUserLangQuery.Data>

    fun getChannelCardData(channelUrl: String): `TextViewCompat$Api17Impl`<ChannelCardDataQuery.Data>

    fun getDMChatCardData(user: Int): `TextViewCompat$Api17Impl`<DMChatCardDataQuery.Data>

    fun getReactionUserDetails(userIds: List<String>): `TextViewCompat$Api17Impl`<ReactionUserDetailsQuery.Data>

    fun shmeUpcomingMatches(slug: String, pageSize: Int, siteVersion: Int, tourIds: List<Int>?, filterNames: List<FilterValues>?, site: String?, matchSection: MatchSection, pageNumber: Int, showTeamLogo: Boolean?, showTossWon: Boolean?, tourType: Int?, contestFormatIds: List<Int>?, appliedAdvancedFilter: Boolean?): `TextViewCompat$Api17Impl`<setSessionActivity<ShmeUpcomingMatchesQuery.Data>>

    fun myMatchesCarousel(slug: String, startTime: CompareDate, selectAllTabs: Boolean?): `TextViewCompat$Api17Impl`<setSessionActivity<MyMatchesCarouselQuery.Data>>

    fun getOffers(slug: String, size: com.app.dream11.core.service.graphql.api.type.Size?, bannerType: List<FeedBannerType>?, bannerUtmParams: BannerUtmParams?): `TextViewCompat$Api17Impl`<setSessionActivity<OffersQuery.Data>>

    fun promotionalMatches(slug: String, filterNames: List<Int>?, popular: Boolean?, slotType: List<SlotTypeFantasy>, siteVersion: Int): `TextViewCompat$Api17Impl`<setSessionActivity<PromotionalMatchesQuery.Data>>

    fun homeUpcomingMatches(slug: String, pageSize: Int, filterTourId: Int, site: String?, appliedAdvancedFilter: Boolean?, selectedTourGroup: Int, experiments: HomeUpcomingMatchesQueryExperiments, onboardingSessionId: String?): `TextViewCompat$Api17Impl`<setSessionActivity<HomeUpcomingMatchesQuery.Data>>

    fun homeMyMatchesCarousel(selectAllTabs: Boolean?): `TextViewCompat$Api17Impl`<setSessionActivity<HomeMyMatchesCarouselQuery.Data>>

    fun tourPills(slug: String, s: String?, appliedAdvancedFilter: Boolean?, gameType: Int, showTeamLogo: Boolean?, dailyFilter: Boolean?, slotType: List<SlotTypeFantasy>): `TextViewCompat$Api17Impl`<setSessionActivity<TourPillsQuery.Data>>

    fun getProfileLite(): `TextViewCompat$Api17Impl`<ProfileLiteQuery.Data>

    fun getUserAffinity(fetchSportsPreference: Boolean): `TextViewCompat$Api17Impl`<UserAffinityQuery.Data>

    fun fetchCreatorType(): `TextViewCompat$Api17Impl`<FetchCreatorTypeQuery.Data>
}
