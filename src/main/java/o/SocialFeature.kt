/*
 * Gives the social and chat screens one injected entry point for the social API calls, the
 * remote-config and experiment flags, a few PreferenceStore counters and a little in-memory chat
 * state. Follow, unfollow, block, unblock and unblock-and-follow map their responses through the
 * small mapper objects to a ConnectionResult or a block status. They then publish that status on
 * messagePool as a FollowUnFollowStatus so other screens can update. Only follow and unfollow also
 * post a RELATIONSHIP_STATUS_CHANGED feature update. isInOtherGroupChat and getConfig only mean
 * something after setGroupChatState has recorded the current chat.
 */
package o

import com.app.dream11.core.event.EventType
import o.setSpinEnabled as FollowStatusData
import com.app.dream11.core.service.graphql.api.Social.CanCreateRecurringContestsQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DeclineAndBlockRequestMutation
import com.app.dream11.core.service.graphql.api.Social.chat.ExitChannelMutation
import com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetSearchQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetUserStatusQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery
import com.app.dream11.core.service.graphql.api.Social.chat.MakeGroupAdminMutation
import com.app.dream11.core.service.graphql.api.Social.chat.MessageRequestCountQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ReactionUserDetailsQuery
import com.app.dream11.core.service.graphql.api.Social.chat.RemoveAdminFromGroupMutation
import com.app.dream11.core.service.graphql.api.Social.chat.UpdateUserStatusMutation
import com.app.dream11.core.service.graphql.api.Social.recommendedprofile.GetRecommendedProfileQuery
import com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.ScreenEnum
import com.app.dream11.core.service.graphql.api.type.SearchTag
import com.app.dream11.core.service.graphql.api.type.StatusType
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper
import o.`TextViewCompat$Api17Impl`
import javax.inject.Inject as processReferenceQueue
import o.Reaction as ChatReaction
import common.MessageBroker
import o.setSessionActivity

/**
 * Built by injection. BaseFeature receives the data provider and the service provider, and the
 * appService, httpClient and device fields are read from them once, here at construction.
 */
class SocialFeature @processReferenceQueue constructor(provider: ServiceProvider, mDataProvider: IAppDataProvider, messagePool: MessageBroker<MessagePool>) : BaseFeature(mDataProvider,provider) {

    /**
     * Only setGroupChatState writes this together with currentGroupId; isInOtherGroupChat and
     * getConfig read them, and both start as not in a group.
     */
    private var isInGroupChat = false
    val dataProvider: IAppDataProvider = mDataProvider
    val messagePool = messagePool
    private val appService = provider.appService
    private val httpClient = provider.httpClient
    private val device = mDataProvider.device
    private var currentGroupId = ""
    /**
     * Held only in memory on this instance: updateSelectedText replaces it and selectedText()
     * returns it.
     */
    private var selectedText = ""
    /**
     * ReactionListBuilder runs on the first getReactions call. Kotlin's default lazy is
     * synchronized, so the list is built once and that same instance is returned afterwards.
     */
    private val reactionList = lazy(ReactionListBuilder)


    /**
     * True only when the id equals the user id stored in PreferenceStore.
     */
    override fun isSelfProfile(userProfileID: Int): Boolean = userProfileID == PreferenceStore.getInstance().getUserId()

    /**
     * Reads the counter that incrementPrimaryCount raises, taking 0 when it was never written. It
     * is true for 0 and 1, so once two increments have run it reads false.
     */
    val isPrimaryCountBelowLimit: Boolean
        get() = PreferenceStore.getInstance().getInt(ChatPreferenceKeys.primaryCountKey(), 0) < 2

    /**
     * Reads the current count (0 when unset) and writes back that value plus one, under the same
     * key the primary limit check reads.
     */
    fun incrementPrimaryCount() {
        val preferences = PreferenceStore.getInstance()
        preferences.putInt(
            ChatPreferenceKeys.primaryCountKey(),
            preferences.getInt(ChatPreferenceKeys.primaryCountKey(), 0) + 1
        )
    }

    /**
     * Same read-and-add-one as the primary counter, under the secondary key.
     */
    fun incrementSecondaryCount() {
        val preferences = PreferenceStore.getInstance()
        preferences.putInt(
            ChatPreferenceKeys.secondaryCountKey(),
            preferences.getInt(ChatPreferenceKeys.secondaryCountKey(), 0) + 1
        )
    }

    /**
     * The limit is 1, so this is true only until incrementSecondaryCount has run once: a count of
     * 0 gives true and 1 gives false.
     */
    val isSecondaryCountBelowLimit: Boolean
        get() = PreferenceStore.getInstance().getInt(ChatPreferenceKeys.secondaryCountKey(), 0) < 1

    /**
     * Returns 0 until setNewGlTagCount stores a value; the pair only reads and overwrites this
     * single key.
     */
    fun getNewGlTagCount(): Int = PreferenceStore.getInstance().getInt("should_show_new_gl_tag", 0)

    fun setNewGlTagCount(value: Int) {
        PreferenceStore.getInstance().putInt("should_show_new_gl_tag", value)
    }

    /** Keeps the timestamp of the last group invite deep link that was shown (the chat list shows each once). */
    fun saveLastInviteTimestamp(timestamp: String) {
        PreferenceStore.getInstance().putString("last_group_invite_timestamp", timestamp)
    }

    /** The timestamp saveLastInviteTimestamp kept ("" before any), under the name the chat list calls it by. */
    fun clearSynced(): String = PreferenceStore.getInstance().getString("last_group_invite_timestamp", "")

    fun isTeamShareEnabled(): Boolean = appService.fetchRemoteConfigBoolean("team_share_enabled")

    /** Whether the device has a network (the request components load their requests only then). */
    val isConnected: Boolean
        get() = (dataProvider.device.applicationContext
            .getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager).activeNetwork != null

    fun isSendbirdSdkInitialised(): Boolean = appService.fetchRemoteConfigBoolean("can_sendbird_SDKInitialised")

    // Unfollows when already following, follows otherwise.
    fun toggleFollow(
        connectionStatus: SocialHelper.ConnectionStatus,
        guuid: String
    ): `TextViewCompat$Api17Impl`<ConnectionResult> {
        // FOLLOWING and BOTH lead to unFollow, and FOLLOW and NOT_CONNECTED lead to follow. Any
        // other status sends no request and returns
        // `TextViewCompat$Api17Impl`.Instrument(ErrorModel()) instead.
        return when (connectionStatus) {
            SocialHelper.ConnectionStatus.FOLLOWING, SocialHelper.ConnectionStatus.BOTH -> unFollow(
                guuid
            )
            SocialHelper.ConnectionStatus.FOLLOW, SocialHelper.ConnectionStatus.NOT_CONNECTED -> follow(
                guuid
            )

            else -> `TextViewCompat$Api17Impl`.Instrument(ErrorModel())
        }
    }

    /**
     * follow, unFollow, unblockUser, unblockAndFollowUser and BlockUserCallback all report their
     * status through here. The status and the guid travel together inside FollowStatusData.
     */
    fun postConnectionStatus(connectionStatus: MyConnectionStatus, userGuid: String) {
        messagePool.publish(FollowUnFollowStatus(FollowStatusData(connectionStatus, userGuid)))
    }


    fun follow(guuid: String): `TextViewCompat$Api17Impl`<ConnectionResult> {
        // FollowResultMapper builds the ConnectionResult, and the lambda given to invoke publishes
        // its status for guuid only when that status is non-null.
        return httpClient.socialApi().follow(guuid).`ag$a`(FollowResultMapper)
            .invoke {
                it.getStatus()?.let {
                    postConnectionStatus(it, guuid)
                }
                // Posted whether or not a status came back; the unblock calls below never post it.
                postRelationshipStatusChanged()
            }
    }

    private fun postRelationshipStatusChanged() {
        postFeatureUpdate(FeatureUpdate(EventType.RELATIONSHIP_STATUS_CHANGED))
    }

    fun unFollow(guuid: String): `TextViewCompat$Api17Impl`<ConnectionResult> {
        // Same shape as follow, with UnFollowResultMapper reading the unFollow field of the
        // response.
        return httpClient.socialApi().unfollow(guuid).`ag$a`(UnFollowResultMapper).invoke {
            it.getStatus()?.let {
                postConnectionStatus(it, guuid)
            }
            postRelationshipStatusChanged()
        }
    }

    /**
     * Returns the raw response without mapping it and publishes no connection status.
     */
    fun exitChannel(guid: String): `TextViewCompat$Api17Impl`<setSessionActivity<ExitChannelMutation.Data>> {
        return httpClient.socialApi().exitChannel(guid)
    }

    fun blockUser(
        unblockUserId: Int,
        userGuid: String?
    ): `TextViewCompat$Api17Impl`<BlockMutation.Data> {
        // The value passed as unblockUserId goes to the block mutation. BlockUserCallback gets
        // this instance, so the block status is published only when both userGuid and the returned
        // status are non-null.
        return httpClient.socialApi().block(unblockUserId)
            .invoke(BlockUserCallback(userGuid,this))
    }

    fun unblockUser(
        unblockUserId: Int,
        guuid: String
    ): `TextViewCompat$Api17Impl`<ConnectionResult> {
        // UnblockUserCallback turns the unblock response into a ConnectionResult. A non-null
        // status is published for guuid, but no relationship feature update is posted.
        return httpClient.socialApi().unblock(unblockUserId)
            .`ag$a`(UnblockUserCallback).invoke {
                it.getStatus()?.let {
                    postConnectionStatus(it, guuid)
                }
            }
    }

    fun unblockAndFollowUser(guid: String): `TextViewCompat$Api17Impl`<ConnectionResult> {
        // UnblockAndFollowResultMapper builds the ConnectionResult, and a non-null status is
        // published for guid; like unblockUser, it posts no feature update.
        return httpClient.socialApi().unblockAndFollow(guid).`ag$a`(UnblockAndFollowResultMapper)
            .invoke {
                it.getStatus()?.let {
                    postConnectionStatus(it, guid)
                }
            }
    }

    // Replaces the raw round status with its tracking label, then tracks the event off the caller's path.
    fun trackNewEvent(events: NewEvents) {
        `TextViewCompat$Api17Impl`.`CampaignStorageManager$storage$2` {
            // Events without a "roundStatus" key are tracked unchanged.
            if (events.properties.containsKey("roundStatus")) {
                // A null value under the key becomes the text "null" through Kotlin's toString and
                // so ends up as "preRoundLock". A value equal to COMPLETED's raw value in any
                // letter case becomes "matchCompleted", IN_PROGRESS's becomes "matchInProgress",
                // and every other value becomes "preRoundLock".
                val roundStatus = events.properties["roundStatus"].toString()
                events.addProperty(
                    "roundStatus",
                    if (roundStatus.equals(MatchStatus.COMPLETED.rawValue, true)) "matchCompleted"
                    else if (roundStatus.equals(MatchStatus.IN_PROGRESS.rawValue, true)) "matchInProgress"
                    else "preRoundLock"
                )
            }
            // Runs after the remapping so the tracked event carries the label rather than the raw
            // status.
            trackEvent(events)
        }.invoke()
    }

    fun getRecommendedProfiles(limit: Int, screen: ScreenEnum): `TextViewCompat$Api17Impl`<GetRecommendedProfileQuery.Data> =
        httpClient.socialApi().getRecommendedProfile(limit, screen)

    fun getGlRanks(channelUrl: String): `TextViewCompat$Api17Impl`<GlRanksQuery.Data> = httpClient.socialApi().getGlRanks(channelUrl)

    /**
     * Reads the same key as shouldShowGroupLeaderboardV3, so the two always return the same value.
     */
    fun isGroupLeaderboardV3Enabled(): Boolean {
        return appService.fetchRemoteConfigBoolean("group_leaderboard_v3")
    }

    /**
     * All three must hold: group chat switched on in config, isOnBoarding() false and the
     * SDK-initialised setting true. Because && stops at the first false, the later flags are not
     * fetched once one fails.
     */
    fun isGroupChatEnabled(): Boolean = appService.fetchRemoteConfigBoolean("is_group_chat_enabled") && !isOnBoarding()
            && appService.fetchRemoteConfigBoolean("can_sendbird_SDKInitialised")

    fun getChatBackgroundImage(): String = appService.fetchRemoteConfigString("chat_background_image")
    /**
     * Delegates to isDmEnabledInConfig, which reads "IS_DM_ENABLE", so isMessageCtaEnabled follows
     * this same value.
     */
    fun isDmEnabled(): Boolean = isDmEnabledInConfig()

    /** The message button on a user's row starts a DM, so it shows when DMs are on. */
    fun isMessageCtaEnabled(): Boolean = isDmEnabled()

    private fun isDmEnabledInConfig(): Boolean {
        return appService.fetchRemoteConfigBoolean("IS_DM_ENABLE")
    }

    fun search(searchTag: SearchTag): `TextViewCompat$Api17Impl`<GetSearchQuery.Data> = httpClient.socialApi().getSearch(searchTag)

    fun getUserStatus(channelUrl: String, fromLimit: Int): `TextViewCompat$Api17Impl`<GetUserStatusQuery.Data> = serviceProvider.httpClient.socialApi()
        .getUserStatus(channelUrl, fromLimit)

    fun updateUserStatus(
        channelUrl: String,
        statusType: StatusType,
        remoteLimit: Int
    ): `TextViewCompat$Api17Impl`<UpdateUserStatusMutation.Data> = serviceProvider.httpClient.socialApi()
        .updateUserStatus(channelUrl, statusType, remoteLimit)

    fun isGifSdkEnabled(): Boolean = appService.fetchRemoteConfigBoolean("is_gif_sdk_enabled")

    /**
     * Both flags must be true. The groups flag is fetched only when the general GIF flag is
     * already on, so turning the general flag off also hides GIFs in groups.
     */
    fun isGifInGroupsEnabled(): Boolean = isGifSdkEnabled() && appService.fetchRemoteConfigBoolean("is_gif_in_groups_enabled")

    /**
     * A missing device value becomes "" through orEmpty.
     */
    fun getDeviceValue(): String = device.getString(DeviceKeys.defaultKey()).orEmpty()

    fun getOpponentInformation(channelUrl: Int): `TextViewCompat$Api17Impl`<GetOpponentInformationForChatWindowQuery.Data> = httpClient.socialApi().getOpponentInformationForChatWindow(channelUrl)

    fun getMessageRequestCount(): `TextViewCompat$Api17Impl`<MessageRequestCountQuery.Data> = httpClient.socialApi().messageRequestCount()

    /**
     * The API takes the guid first and the channel second, the reverse of this method's
     * parameters, so the two are swapped on the way through.
     */
    fun declineAndBlockRequest(channelUrl: String, userGuid: String): `TextViewCompat$Api17Impl`<DeclineAndBlockRequestMutation.Data> =
        httpClient.socialApi().declineAndBlockRequest(userGuid, channelUrl)

    /**
     * As in declineAndBlockRequest, the arguments are swapped to the API's guid-then-channel
     * order.
     */
    fun acceptRequest(channelUrl: String, userGuid: String): `TextViewCompat$Api17Impl`<Boolean> = httpClient.socialApi().acceptMessageRequest(userGuid,channelUrl)

    /**
     * Same swap to guid-then-channel as acceptRequest.
     */
    fun declineRequest(channelUrl: String, userGuid: String): `TextViewCompat$Api17Impl`<Boolean> = httpClient.socialApi().declineMessageRequest(userGuid,channelUrl)

    fun getChannelAndConnectionInfo(userGuid: String): `TextViewCompat$Api17Impl`<ChannelAndConnectionInfoQuery.Data> = httpClient.socialApi().getChannelAndConnectionInfo(userGuid)

    fun canCreateRecurringContests(groupId: String): `TextViewCompat$Api17Impl`<CanCreateRecurringContestsQuery.Data> = httpClient.socialApi().canCreateRecurringContests(groupId)

    /**
     * getMapKeys returns this same experiment flag.
     */
    fun shouldShowReasonsOnRecommendedProfile(): Boolean = serviceProvider.getExperiments()
        .getExperimentFlag("recommended_profile_card_experiment", "should_show_reasons_on_recommended_profile")

    /**
     * A missing banner value becomes "" through orEmpty.
     */
    fun getGroupLeaderboardBannerImage(): String = appService.fetchRemoteConfigString("group_leaderboard_banner_image").orEmpty()

    fun makeGroupAdmin(userId: String, channelUrl: String): `TextViewCompat$Api17Impl`<MakeGroupAdminMutation.Data> =
        httpClient.socialApi().makeGroupAdmin(userId, channelUrl)

    fun removeAdminFromGroup(userId: String, channelUrl: String): `TextViewCompat$Api17Impl`<RemoveAdminFromGroupMutation.Data> =
        httpClient.socialApi().removeAdminFromGroup(userId, channelUrl)

    fun getChannelCardData(channelUrl: String): `TextViewCompat$Api17Impl`<ChannelCardDataQuery.Data> = httpClient.socialApi().getChannelCardData(channelUrl)

    fun getDmChatCardData(userId: Int): `TextViewCompat$Api17Impl`<DMChatCardDataQuery.Data> = httpClient.socialApi().getDMChatCardData(userId)

    fun isHeadToHeadDmEnabled(): Boolean = appService.fetchRemoteConfigBoolean("show_head_to_head_dm")

    // Remote value is in seconds.
    fun getAutoRotateTimerMillis(): Long = appService.fetchRemoteConfigLong("auto_rotate_timer") * 1000

    fun isChatBannersEnabled(): Boolean = appService.fetchRemoteConfigBoolean("show_chat_banners")

    fun isChatListH2hEnabled(): Boolean = appService.fetchRemoteConfigBoolean("is_chat_list_h2h_enabled")

    fun shouldShowGroupLeaderboardV3(): Boolean = appService.fetchRemoteConfigBoolean("group_leaderboard_v3")

    /**
     * Delegates to isShowReactionsInChat, so both names read "show_reactions_in_chat".
     */
    fun isReactionsEnabled(): Boolean = isShowReactionsInChat()

    fun isShowReactionsInChat(): Boolean {
        return appService.fetchRemoteConfigBoolean("show_reactions_in_chat")
    }

    /**
     * Every caller gets the one list built by ReactionListBuilder, the same ArrayList each time,
     * typed here as a List.
     */
    fun getReactions(): List<ChatReaction> {
        return reactionList.value
    }

    fun getReactionUserDetails(userIds: List<String>): `TextViewCompat$Api17Impl`<ReactionUserDetailsQuery.Data> = httpClient.socialApi().getReactionUserDetails(userIds)

    /**
     * For example, setGroupChatState(true, "g1") makes isInOtherGroupChat("g2") true and
     * isInOtherGroupChat("g1") false. After setGroupChatState(false, any id), isInOtherGroupChat
     * is false for every id.
     */
    fun setGroupChatState(isInGroupChat: Boolean, groupId: String) {
        this.isInGroupChat = isInGroupChat
        currentGroupId = groupId
    }

    /**
     * Both conditions must hold: some group chat must be open, and it must be a different group
     * from the one asked about.
     */
    fun isInOtherGroupChat(groupId: String): Boolean {
        return isInGroupChat && currentGroupId != groupId
    }
    /**
     * Written for ExitOrBlockUserPresenter (its exit dialog takes the group wording when true, the
     * one-to-one wording otherwise): whether the user is in a group chat (setGroupChatState).
     */
    fun getConfig(): Boolean = isInGroupChat

    fun selectedText(): String {
        return selectedText
    }

    /**
     * Sends the group list, the invite code and the site, with an empty list as the third
     * argument. InviteResultMapper then reduces the response, through values, to the invite
     * message string.
     */
    fun inviteToContest(
        groupList: List<String>,
        inviteCode: String,
        site: String
    ): `TextViewCompat$Api17Impl`<String> = serviceProvider.httpClient.socialApi()
        .inviteToContest(groupList, inviteCode, emptyList(), site)
        .values(InviteResultMapper)


    fun updateSelectedText(value: String) {
        selectedText = value
    }

    fun getMaxGroupMemberCount(): Long = appService.fetchRemoteConfigLong("max_group_member_count")

    /** The one-to-one window's extra input options (its GIF button): no setting names them, so off. */
    fun isChatInputFeatureEnabled(): Boolean = false

    /**
     * Whether the messages fetched after a chat reconnection skip the SDK's cache (the
     * ignoreCache that ConnectionEventHandler passes): no setting names it, so the cache is used.
     */
    fun mapFromClass(): Boolean = false

    /** The head-to-head banner of the one-to-one window: the "show_head_to_head_dm" setting. */
    val isH2HBannerEnabled: Boolean
        get() = isHeadToHeadDmEnabled()

    /** Whether text is off in one-to-one windows: the "is_one_to_one_chat_disabled" setting. */
    val isDmTextChatDisabled: Boolean
        get() = isOneToOneChatDisabled()

    fun isOneToOneChatDisabled(): Boolean = appService.fetchRemoteConfigBoolean("is_one_to_one_chat_disabled")

    fun isGroupChatMessageDisabled(): Boolean  = appService.fetchRemoteConfigBoolean("is_group_chat_msg_disabled")

    fun isStandardisedRecommendedProfileEnabled(): Boolean = appService.fetchRemoteConfigBoolean("enable_standardised_recommended_profile")


    /** The recommended profiles (getRecommendedProfiles under the name the profiles page calls). */
    fun fetchRecommendedProfiles(limit: Int, screen: ScreenEnum): `TextViewCompat$Api17Impl`<GetRecommendedProfileQuery.Data> =
        getRecommendedProfiles(limit, screen)

    /** Whether recommended profiles show why each is recommended. */
    fun getMapKeys(): Boolean = shouldShowReasonsOnRecommendedProfile()

    /**
     * Another name for trackNewEvent, so tracked events get the same roundStatus remapping.
     */
    fun track(event: NewEvents) = trackNewEvent(event)
}
