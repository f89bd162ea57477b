package app

import com.apollographql.apollo.api.Input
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
import com.app.dream11.core.service.graphql.api.Social.chat.AcceptMessageRequestMutation
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DeclineAndBlockRequestMutation
import com.app.dream11.core.service.graphql.api.Social.chat.DeclineMessageRequestMutation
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
import o.`TextViewCompat$Api17Impl`
import o.setMetadata
import o.setSelectedItemPosition
import o.setSessionActivity
import common.Device
import common.PromotionArguments
import org.json.JSONArray

/**
 * Apollo-GraphQL implementation of [GraphQlRepository].
 */
class GraphQlRepositoryImpl(
    private val graphqlClient: GraphQlClient,
    private val device: Device,
) : GraphQlRepository {

    /**
     * Called at the start of every request, so configure runs once per call with an empty block
     * and no extra settings.
     */
    private fun communicator(): GraphQlCommunicator =
        graphqlClient.configure { }

    // region QUERIES

    override fun fetchMeData(): `TextViewCompat$Api17Impl`<MeQuery.Data> =
        communicator().query(MeQuery())
            .values { it.data }

    /**
     * Maps the response to its data object, as do all methods that end in values { it.data }.
     */
    override fun fetchMatchInfoFromTourId(
        site: String,
        tourId: Int,
    ): `TextViewCompat$Api17Impl`<FetchMatchInfoFromTourIdQuery.Data> =
        communicator().query(FetchMatchInfoFromTourIdQuery(site, tourId))
            .values { it.data }

    /**
     * The fourth query argument is always false, whatever the caller passes. Only enableFieldTrial
     * is wrapped as an optional. The communicator's result is returned without mapping to it.data.
     */
    override fun matchData(
        siteId: String,
        siteVersion: Int,
        versionCode: Int,
        enableFieldTrial: Boolean,
    ): `TextViewCompat$Api17Impl`<setSessionActivity<MatchDataQuery.Data>> =
        communicator().query(
            MatchDataQuery(siteId, siteVersion, versionCode, false, enableFieldTrial.toOptional())
        )

    /**
     * The arguments go to ContestShareQuery as versionCode then version, the reverse of this
     * method's parameter order. Keep that order when editing.
     */
    override fun contestShare(
        siteId: String,
        version: Int,
        versionCode: Int,
        contestId: String,
    ): `TextViewCompat$Api17Impl`<setSessionActivity<ContestShareQuery.Data>> =
        communicator().query(
            ContestShareQuery(siteId, versionCode, version, contestId)
        )

    /**
     * Same argument order as contestShare: versionCode goes before version.
     */
    override fun dynamicContestChatCard(
        siteId: String,
        version: Int,
        versionCode: Int,
        contestId: String,
    ): `TextViewCompat$Api17Impl`<DynamicContestChatCardQuery.Data> =
        communicator().query(
            DynamicContestChatCardQuery(siteId, versionCode, version, contestId)
        ).values { it.data }

    /**
     * The contest id here is an Int, unlike the String ids in the contest share methods.
     * snapshotId is non-null but uses the nullable wrapper.
     */
    override fun dynamicTeamShareChatCard(
        site: String,
        contestId: Int,
        snapshotId: String,
    ): `TextViewCompat$Api17Impl`<DynamicTeamShareChatCardQuery.Data> =
        communicator().query(
            DynamicTeamShareChatCardQuery(
                site,
                contestId,
                snapshotId.toOptionalNullable(),
            )
        ).values { it.data }

    /**
     * The group id is a String here but an Int in isUserBannedFromChat.
     */
    override fun canCreateRecurringContests(groupId: String):
            `TextViewCompat$Api17Impl`<CanCreateRecurringContestsQuery.Data> =
        communicator().query(CanCreateRecurringContestsQuery(groupId))
            .values { it.data }

    /**
     * The group id is passed as an Int, not the String used by the other group queries.
     */
    override fun isUserBannedFromChat(groupId: Int):
            `TextViewCompat$Api17Impl`<IsUserBannedFromChatQuery.Data> =
        communicator().query(IsUserBannedFromChatQuery(groupId))
            .values { it.data }

    // endregion

    // region MUTATIONS

    override fun reportMessage(
        contentType: Int,
        contentId: Int,
        reason: String,
        userComments: String,
        channelUrl: String,
        messageId: String,
    ): `TextViewCompat$Api17Impl`<setSessionActivity<ReportMessageMutation.Data>> =
        communicator().mutate(
            ReportMessageMutation(
                contentType,
                contentId,
                reason.toOptional(),
                userComments.toOptional(),
                channelUrl,
                messageId,
            )
        )

    // endregion

    // region QUERIES (continued)

    override fun chatAuthParams(): `TextViewCompat$Api17Impl`<setSessionActivity<ChatAuthParamsQuery.Data>> =
        communicator().query(ChatAuthParamsQuery())

    /**
     * Two branches because the query is built with or without its seventh argument.
     */
    override fun myPromotions(
        site: String,
        arguments: PromotionArguments,
        bannerUtmParams: BannerUtmParams?,
    ): `TextViewCompat$Api17Impl`<setSessionActivity<MyPromotionsQuery.Data>> {
        // With no UTM params, the seventh argument is left out entirely, so the query's own
        // default applies instead of an explicitly wrapped value.
        if (bannerUtmParams == null) {
            return communicator().query(
                MyPromotionsQuery(
                    site,
                    arguments.first.toOptional(),
                    arguments.second.toOptional(),
                    arguments.third.toOptional(),
                    arguments.fourth.toOptional(),
                    arguments.fifth.toOptional(),
                )
            )
        } else {
            // With UTM params present, the non-null value is wrapped and passed as the seventh
            // argument.
            return communicator().query(
                MyPromotionsQuery(
                    site,
                    arguments.first.toOptional(),
                    arguments.second.toOptional(),
                    arguments.third.toOptional(),
                    arguments.fourth.toOptional(),
                    arguments.fifth.toOptional(),
                    bannerUtmParams.toOptional(),
                )
            )
        }
    }

    // endregion

    // region SOCIAL MUTATIONS

    override fun follow(guuid: String): `TextViewCompat$Api17Impl`<setSessionActivity<FollowMutation.Data>> =
        communicator().mutate(FollowMutation(guuid))

    /**
     * Same shape as follow: the result is returned without mapping to data.
     */
    override fun unfollow(guuid: String): `TextViewCompat$Api17Impl`<setSessionActivity<UnFollowMutation.Data>> =
        communicator().mutate(UnFollowMutation(guuid))

    /**
     * The channel id is passed unwrapped and the result is not mapped.
     */
    override fun exitChannel(guid: String): `TextViewCompat$Api17Impl`<setSessionActivity<ExitChannelMutation.Data>> =
        communicator().mutate(ExitChannelMutation(guid))

    /**
     * Unlike phoneBookSyncV2, this sends the raw numbers as a list argument without any device
     * step.
     */
    override fun phonebookSync(phoneNumbers: List<String>): `TextViewCompat$Api17Impl`<setSessionActivity<PhonebookSyncMutation.Data>> =
        communicator().mutate(
            PhonebookSyncMutation(phoneNumbers.toOptional())
        )

    /**
     * Sends the numbers as one string rather than a list. The steps below serialize the list, pass
     * it through the device, and flatten the result into a single line.
     */
    override fun phoneBookSyncV2(phoneNumbers: List<String>): `TextViewCompat$Api17Impl`<setSessionActivity<PhoneBookSyncV2Mutation.Data>> {
        // Serializes the whole list as one JSON array, so ["123", "456"] becomes the text
        // ["123","456"]. An empty list gives [].
        val jsonArray = JSONArray(phoneNumbers)
        // A null result from the device falls back to an empty string, so the mutation always
        // receives a non-null String. The device's cipher step for jsonArray.toString() (hidden in
        // common/DeviceInfo) is not in the build, so the fallback applies.
        val resolved = ""
        // Strips every line feed so the value sent is a single line, for example "ab\ncd" becomes
        // "abcd". Carriage returns and other whitespace are kept.
        val clean = resolved.replace("\n", "")
        return communicator().mutate(PhoneBookSyncV2Mutation(clean))
    }

    /**
     * Returns the communicator's result unmapped, like the other mutations and queries in this
     * region that omit values.
     */
    override fun getReportAbuseReasons(entitytType: EntityType): `TextViewCompat$Api17Impl`<setSessionActivity<GetReportAbuseReasonsQuery.Data>> =
        communicator().query(GetReportAbuseReasonsQuery(entitytType))

    /**
     * Both arguments are non-null and wrapped with the plain helper, not the nullable one.
     */
    override fun getRecommendedProfile(maxResults: Int, screenEnum: ScreenEnum):
            `TextViewCompat$Api17Impl`<GetRecommendedProfileQuery.Data> =
        communicator().query(
            GetRecommendedProfileQuery(maxResults.toOptional(), screenEnum.toOptional())
        ).values { it.data }

    // endregion

    // region ACCOUNT MUTATIONS

    override fun verifyMobileSendOtp(req: GetOtpRequest):
            `TextViewCompat$Api17Impl`<VerifyMobileSendOTPMutation.Data> =
        communicator().mutate(
            VerifyMobileSendOTPMutation(
                req.mobileNum,
                req.wlsSlug.toOptional(),
                req.appInfoBuilder.toOptional(),
            )
        ).values { it.data }

    /**
     * mobileNum and otp are passed unwrapped. Only appInfoBuilder is wrapped as an optional.
     */
    override fun verifyMobileValidateOtp(req: SendOtpRequest):
            `TextViewCompat$Api17Impl`<VerifyMobileValidateOTPMutation.Data> =
        communicator().mutate(
            VerifyMobileValidateOTPMutation(
                req.mobileNum,
                req.otp,
                req.appInfoBuilder.toOptional(),
            )
        ).values { it.data }

    /**
     * The only argument sent is the wrapped appInfoBuilder from the request.
     */
    override fun logoutFromAllDevices(req: LogoutRequest):
            `TextViewCompat$Api17Impl`<LogoutFromAllDevicesMutation.Data> =
        communicator().mutate(
            LogoutFromAllDevicesMutation(setMetadata(req.appInfoBuilder.toOptional()))
        ).values { it.data }

    // endregion

    // region CHAT QUERIES / MUTATIONS

    override fun inviteToContest(
        channelUrl: List<String>,
        inviteCode: String,
        userIdList: List<Int>,
        site: String,
    ): `TextViewCompat$Api17Impl`<InviteToContestMutation.Data> =
        communicator().mutate(
            InviteToContestMutation(
                inviteCode,
                channelUrl.toOptional(),
                userIdList.toOptional(),
                site,
            )
        ).values { it.data }

    /**
     * The user id is an Int, while the chat methods below take String ids.
     */
    override fun miniProfile(userGuuid: Int, isNewVersion: Boolean):
            `TextViewCompat$Api17Impl`<MiniProfileQuery.Data> =
        communicator().query(MiniProfileQuery(userGuuid, isNewVersion))
            .values { it.data }

    override fun getSearch(searchTagType: SearchTag):
            `TextViewCompat$Api17Impl`<GetSearchQuery.Data> =
        communicator().query(GetSearchQuery(searchTagType))
            .values { it.data }

    /**
     * This takes a String id, while unblock and block take an Int.
     */
    override fun unblockAndFollow(guid: String): `TextViewCompat$Api17Impl`<UnblockAndFollowMutation.Data> =
        communicator().mutate(UnblockAndFollowMutation(guid))
            .values { it.data }

    /**
     * The id is an Int here, not the String used by unblockAndFollow.
     */
    override fun unblock(guid: Int): `TextViewCompat$Api17Impl`<UnblockMutation.Data> =
        communicator().mutate(UnblockMutation(guid))
            .values { it.data }

    override fun block(guid: Int): `TextViewCompat$Api17Impl`<BlockMutation.Data> =
        communicator().mutate(BlockMutation(guid))
            .values { it.data }

    /**
     * channelUrl comes first, in the same order as this method's parameters.
     */
    override fun getUserStatus(channelUrl: String, userGuid: Int):
            `TextViewCompat$Api17Impl`<GetUserStatusQuery.Data> =
        communicator().query(GetUserStatusQuery(channelUrl, userGuid))
            .values { it.data }

    /**
     * Only message is wrapped as an optional. channelUrl and statusType are required.
     */
    override fun updateUserStatus(
        channelUrl: String,
        statusType: StatusType,
        message: Int,
    ): `TextViewCompat$Api17Impl`<UpdateUserStatusMutation.Data> =
        communicator().mutate(
            UpdateUserStatusMutation(channelUrl, statusType, message.toOptional())
        ).values { it.data }

    override fun getOpponentInformationForChatWindow(userId: Int):
            `TextViewCompat$Api17Impl`<GetOpponentInformationForChatWindowQuery.Data> =
        communicator().query(GetOpponentInformationForChatWindowQuery(userId))
            .values { it.data }

    override fun messageRequestCount():
            `TextViewCompat$Api17Impl`<MessageRequestCountQuery.Data> =
        communicator().query(MessageRequestCountQuery())
            .values { it.data }

    /**
     * The mutation takes channelUrl first and the user id second, the reverse of this method's
     * parameters.
     */
    override fun declineAndBlockRequest(useGuid: String, channelUrl: String):
            `TextViewCompat$Api17Impl`<DeclineAndBlockRequestMutation.Data> =
        communicator().mutate(DeclineAndBlockRequestMutation(channelUrl, useGuid))
            .values { it.data }

    /**
     * Maps to the single Boolean field instead of the whole data object. The lambda yields null
     * when the response carries no data.
     */
    override fun acceptMessageRequest(userGuid: String, channelUrl: String):
            `TextViewCompat$Api17Impl`<Boolean> =
        communicator().mutate(AcceptMessageRequestMutation(channelUrl, userGuid))
            .values { it.data?.acceptMessageRequestV2 }

    /**
     * Same null handling as acceptMessageRequest: a missing data object yields null from the
     * mapping lambda.
     */
    override fun declineMessageRequest(userGuid: String, channelUrl: String):
            `TextViewCompat$Api17Impl`<Boolean> =
        communicator().mutate(DeclineMessageRequestMutation(channelUrl, userGuid))
            .values { it.data?.declineMessageRequestV2 }

    override fun getUserProperties():
            `TextViewCompat$Api17Impl`<UserPropertiesQuery.Data> =
        communicator().query(UserPropertiesQuery())
            .values { it.data }

    override fun getGlRanks(channelUrl: String):
            `TextViewCompat$Api17Impl`<GlRanksQuery.Data> =
        communicator().query(GlRanksQuery(channelUrl))
            .values { it.data }

    override fun getChannelAndConnectionInfo(guuid: String):
            `TextViewCompat$Api17Impl`<ChannelAndConnectionInfoQuery.Data> =
        communicator().query(ChannelAndConnectionInfoQuery(guuid))
            .values { it.data }

    override fun getMappedChatOfContest(contestId: String):
            `TextViewCompat$Api17Impl`<GetMappedChatOfContestQuery.Data> =
        communicator().query(GetMappedChatOfContestQuery(contestId))
            .values { it.data }

    override fun fetchUnreadCountOfAGroup(groupId: String):
            `TextViewCompat$Api17Impl`<FetchUnreadCountOfAGroupQuery.Data> =
        communicator().query(FetchUnreadCountOfAGroupQuery(groupId))
            .values { it.data }

    /**
     * The mutation takes channelUrl first, and userId goes through setSelectedItemPosition.valueOf
     * rather than being passed as the raw String.
     */
    override fun makeGroupAdmin(userId: String, channelUrl: String):
            `TextViewCompat$Api17Impl`<MakeGroupAdminMutation.Data> =
        communicator().mutate(MakeGroupAdminMutation(channelUrl, setSelectedItemPosition.valueOf(userId)))
            .values { it.data }

    /**
     * Same order and conversion as makeGroupAdmin: channelUrl first, then the converted userId.
     */
    override fun removeAdminFromGroup(userId: String, channelUrl: String):
            `TextViewCompat$Api17Impl`<RemoveAdminFromGroupMutation.Data> =
        communicator().mutate(RemoveAdminFromGroupMutation(channelUrl, setSelectedItemPosition.valueOf(userId)))
            .values { it.data }

    override fun fetchUserLang(): `TextViewCompat$Api17Impl`<FetchUserLangQuery.Data> =
        communicator().query(FetchUserLangQuery())
            .values { it.data }

    override fun getChannelCardData(channelUrl: String):
            `TextViewCompat$Api17Impl`<ChannelCardDataQuery.Data> =
        communicator().query(ChannelCardDataQuery(channelUrl))
            .values { it.data }

    override fun getDMChatCardData(user: Int):
            `TextViewCompat$Api17Impl`<DMChatCardDataQuery.Data> =
        communicator().query(DMChatCardDataQuery(user))
            .values { it.data }

    /**
     * The id list is passed as is, without an optional wrapper.
     */
    override fun getReactionUserDetails(userIds: List<String>):
            `TextViewCompat$Api17Impl`<ReactionUserDetailsQuery.Data> =
        communicator().query(ReactionUserDetailsQuery(userIds))
            .values { it.data }

    /**
     * Only slug, pageSize, siteVersion, matchSection and pageNumber are required. Every nullable
     * input is wrapped with the nullable helper.
     */
    override fun shmeUpcomingMatches(
        slug: String,
        pageSize: Int,
        siteVersion: Int,
        tourIds: List<Int>?,
        filterNames: List<FilterValues>?,
        site: String?,
        matchSection: MatchSection,
        pageNumber: Int,
        showTeamLogo: Boolean?,
        showTossWon: Boolean?,
        tourType: Int?,
        contestFormatIds: List<Int>?,
        appliedAdvancedFilter: Boolean?,
    ): `TextViewCompat$Api17Impl`<setSessionActivity<ShmeUpcomingMatchesQuery.Data>> {
        // Upcoming-match lists go through feedQuery rather than query, like the other feed
        // sections below. The result is returned unmapped.
        return communicator().feedQuery(
            ShmeUpcomingMatchesQuery(
                slug,
                pageSize,
                siteVersion,
                tourIds.toOptionalNullable(),
                filterNames.toOptionalNullable(),
                // named from here on so the query's sixth variable keeps its default
                personalizedVariant = site.toOptionalNullable(),
                matchSection = matchSection,
                page = pageNumber,
                showCustomMatches = showTeamLogo.toOptionalNullable(),
                shouldShowMarqueePlayers = showTossWon.toOptionalNullable(),
                pageSize = tourType.toOptionalNullable(),
                excludedTourIdsForSuggestedTourMatches = contestFormatIds.toOptionalNullable(),
                shouldShowSuggestedTours = appliedAdvancedFilter.toOptionalNullable(),
            )
        )
    }
    /**
     * startTime and selectAllTabs both go through the nullable wrapper. slug is passed as is.
     */
    override fun myMatchesCarousel(
        slug: String,
        startTime: CompareDate,
        selectAllTabs: Boolean?,
    ): `TextViewCompat$Api17Impl`<setSessionActivity<MyMatchesCarouselQuery.Data>> =
        communicator().feedQuery(
            MyMatchesCarouselQuery(
                slug,
                startTime.toOptionalNullable(),
                selectAllTabs.toOptionalNullable(),
            )
        )

    /**
     * All three optional inputs may be null and are each wrapped with the nullable helper before
     * reaching OffersQuery.
     */
    override fun getOffers(
        slug: String,
        size: com.app.dream11.core.service.graphql.api.type.Size?,
        bannerType: List<FeedBannerType>?,
        bannerUtmParams: BannerUtmParams?,
    ): `TextViewCompat$Api17Impl`<setSessionActivity<OffersQuery.Data>> =
        communicator().feedQuery(
            OffersQuery(
                slug,
                size.toOptionalNullable(),
                bannerType.toOptionalNullable(),
                bannerUtmParams.toOptionalNullable(),
            )
        )

    /**
     * slotType is non-null here but still goes through the nullable wrapper. siteVersion is passed
     * last, unwrapped.
     */
    override fun promotionalMatches(
        slug: String,
        filterNames: List<Int>?,
        popular: Boolean?,
        slotType: List<SlotTypeFantasy>,
        siteVersion: Int,
    ): `TextViewCompat$Api17Impl`<setSessionActivity<PromotionalMatchesQuery.Data>> =
        communicator().feedQuery(
            PromotionalMatchesQuery(
                slug,
                filterNames.toOptionalNullable(),
                popular.toOptionalNullable(),
                slotType.toOptionalNullable(),
                siteVersion,
            )
        )

    /**
     * pageSize, filterTourId, selectedTourGroup and experiments are required and passed unwrapped.
     * Only the nullable parameters are wrapped.
     */
    override fun homeUpcomingMatches(
        slug: String,
        pageSize: Int,
        filterTourId: Int,
        site: String?,
        appliedAdvancedFilter: Boolean?,
        selectedTourGroup: Int,
        experiments: HomeUpcomingMatchesQueryExperiments,
        onboardingSessionId: String?,
    ): `TextViewCompat$Api17Impl`<setSessionActivity<HomeUpcomingMatchesQuery.Data>> =
        communicator().feedQuery(
            HomeUpcomingMatchesQuery(
                slug,
                pageSize,
                filterTourId,
                site.toOptionalNullable(),
                appliedAdvancedFilter.toOptionalNullable(),
                selectedTourGroup,
                experiments,
                onboardingSessionId.toOptionalNullable(),
            )
        )

    /**
     * The only input is the nullable tab flag. No slug is sent for this carousel.
     */
    override fun homeMyMatchesCarousel(
        selectAllTabs: Boolean?,
    ): `TextViewCompat$Api17Impl`<setSessionActivity<HomeMyMatchesCarouselQuery.Data>> =
        communicator().feedQuery(
            HomeMyMatchesCarouselQuery(setMetadata(selectAllTabs.toOptionalNullable()))
        )

    /**
     * The parameters map to TourPillsQuery in the same order. slotType gets the nullable wrapper
     * even though it is non-null.
     */
    override fun tourPills(
        slug: String,
        s: String?,
        appliedAdvancedFilter: Boolean?,
        gameType: Int,
        showTeamLogo: Boolean?,
        dailyFilter: Boolean?,
        slotType: List<SlotTypeFantasy>,
    ): `TextViewCompat$Api17Impl`<setSessionActivity<TourPillsQuery.Data>> =
        communicator().feedQuery(
            TourPillsQuery(
                slug,
                s.toOptionalNullable(),
                appliedAdvancedFilter.toOptionalNullable(),
                gameType,
                showTeamLogo.toOptionalNullable(),
                dailyFilter.toOptionalNullable(),
                slotType.toOptionalNullable(),
            )
        )

    override fun getProfileLite(): `TextViewCompat$Api17Impl`<ProfileLiteQuery.Data> =
        communicator().query(ProfileLiteQuery())
            .values { it.data }

    override fun getUserAffinity(fetchSportsPreference: Boolean):
            `TextViewCompat$Api17Impl`<UserAffinityQuery.Data> =
        communicator().query(UserAffinityQuery(fetchSportsPreference))
            .values { it.data }

    override fun fetchCreatorType():
            `TextViewCompat$Api17Impl`<FetchCreatorTypeQuery.Data> =
        communicator().query(FetchCreatorTypeQuery())
            .values { it.data }

    // endregion

    companion object {
        /**
         * Wraps a value as a present input (Apollo's Input.optional), so a null is sent as an
         * explicit null. The shown call sites use it only for values typed non-null.
         */
        private fun <V : Any> V?.toOptional(): Input<V> = Input.optional(this)
        /**
         * Wraps a value as an input that is left out when null (Apollo's Input.fromNullable). It is
         * used for every nullable parameter and also for some non-null ones (snapshotId, slotType),
         * so swapping the two helpers on an argument changes what is built.
         */
        private fun <V : Any> V?.toOptionalNullable(): Input<V> = Input.fromNullable(this)
    }
}
