/*
 * Turns a native flow state into a React Native screen launch. startFlow switches on the flow
 * state, fills a map of serializable params, picks a ReactRoute and posts launchRoute to the main
 * looper, returning false for any state it does not serve. launchRoute then opens one of three
 * things: a transparent popup activity, a navigate event sent to an already running React home
 * screen, or a new React home activity with task flags. The companion's lazily resolved features
 * supply the user id, slugs, flags and sports JSON that many routes share. The public route
 * helpers fill a caller's param map and return a route, and extras such as isPopup set on the flow
 * state before launch decide how the screen is shown.
 */
package common

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.app.dream11.chat.chatflowstates.AddParticipantsFlowState
import com.app.dream11.chat.chatflowstates.CreatePrivateContestFlowState
import com.app.dream11.chat.chatflowstates.HeadToHeadCreatePrivateContestFlowState
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.TeamShareFlowState
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.AppConstants
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.dream11.ReactTransparentActivity
import com.app.dream11.model.FlowState
import com.app.dream11.myprofile.miniprofile.MiniProfileBottomSheetFlowState
import com.app.dream11.social.SocialHelper
import com.app.dream11.teampreviewnew.flowstates.SharedTeamPreviewFlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import java.io.Serializable
import java.util.HashMap
import java.util.Locale
import o.AppFeature
import org.json.JSONObject
import util.AppLogger

/**
 * All behaviour lives in the companion object, so callers use ReactNavigator.startFlow and the
 * helpers without making an instance.
 */
class ReactNavigator {

    companion object {
        /**
         * Each lazy feature below is fetched from FeatureFactory on first use and then kept for
         * the life of the process. Every later call reuses that first instance.
         */
        private val sharedCache: SharedCache by lazy { FeatureFactory.getInstance().getSharedCache() }
        private val appFeature: AppFeature by lazy { FeatureFactory.getInstance().getAppFeature() }
        private val gameRegistry: GameRegistry by lazy { FeatureFactory.getInstance().getGameRegistry() }
        /**
         * Public because other code also reads its reactFlags. Here those flags are passed to
         * React under the featureAndDrsflags key.
         */
        val matchCentreFeature: MatchCentreFeature by lazy { FeatureFactory.getInstance().getMatchCentreFeature() }

        /**
         * Shared mutable state that callers set before startFlow. Only the GROUP_INVITE branch
         * copies it into the params. launchRoute then reads it to force a new ReactHomeActivity
         * even when the current activity is already one.
         */
        var shouldStartActivity: Boolean = false

        // Maps a native flow state to a React route and its params and launches it on the main thread.
        // Returns false when the flow state is not served by a React screen.
        fun startFlow(flowState: FlowState, activity: Activity?): Boolean {
            // A null activity stops the flow before any param is built or any flag is read. The
            // caller gets false, the same result as an unsupported flow state.
            if (activity == null) return false

            // The experiment manager (component) and app config service (contract) are looked up
            // per call. Only a few branches read them, to gate React screens behind experiments
            // and config switches.
            val component = ServiceFactory.getInstance().experimentServices.invoke().getExperimentManager()
            val contract = ServiceFactory.getInstance().appService.invoke()
            val map = HashMap<String, Serializable>()

            // Stays -1 unless launchRoute sees the flow state marked for task clearing. Even then
            // the value is only passed to ReactHomeActivity.createIntent; the popup and emit paths
            // never use flags.
            var flags = -1
            var reactRoute: ReactRoute? = null
            // appFeature.value decides several branches. When true, HOME shows onboarding instead
            // of tabs, and MY_CONTESTS and DISCOUNT_BOTTOMSHEET are refused. It is also passed to
            // launchRoute, which writes it as onboardingFlag.
            val value = appFeature.value

            val gameConfigHelper = GameConfigHelper()

            // These three flags are read once up front and shared by every tab-style branch
            // through createParams or the inline copies of its keys.
            val canShowRewards = FeatureFactory.getInstance().getWinnersFeature().isEnabled()
            val shouldShowChatsDefault = FeatureFactory.getInstance().getChatFeature().isEnabled()
            val defaultRewardPositionCenter = FeatureFactory.getInstance().getAppConfig().isRewardPositionCenter()

            when (flowState.flowState) {
                FlowStates.HOME -> {
                    // Onboarding path. Extras are copied first, so the keys populateOnboarding
                    // writes next (slug, sports, source, onboardingFlag) replace any extras with
                    // the same names.
                    if (value) {
                        map.putAll(MapUtils.toSerializableMap(flowState.extras))
                        // Both onboarding branches set the same params, close the current activity
                        // and mark onboarding as shown; only the chosen route differs between
                        // them.
                        if (sharedCache.isOnboardingV2Enabled()) {
                            populateOnboarding(map, flowState)
                            map["shouldCloseSelf"] = true
                            flowState.clearTask()
                            appFeature.setOnboardingShown(true)
                            reactRoute = ReactRoute.OnboardingMatchCenterV2
                        } else {
                            populateOnboarding(map, flowState)
                            map["shouldCloseSelf"] = true
                            flowState.clearTask()
                            appFeature.setOnboardingShown(true)
                            reactRoute = ReactRoute.MatchCenterOnBoard
                        }
                    } else {
                        // Tabs path. The overlay message, if any, is lifted into invite_error_msg.
                        // The overlaystate extra is then removed before extras are copied, so it
                        // never reaches React as a raw param.
                        reactRoute = ReactRoute.BottomTabs
                        flowState.overLayState?.also {
                            map["invite_error_msg"] = it.getString("msg")
                        }
                        flowState.remove("overlaystate")
                        map.putAll(MapUtils.toSerializableMap(flowState.extras))
                        // Written after the extras copy, so these tab settings replace any extras
                        // with the same keys. The slug falls back to cricket when there is no
                        // current game config.
                        map["slug"] = gameConfigHelper.getCurrentGameConfig()?.wlsSlug ?: "cricket"
                        map["sports"] = getSportsJson()
                        map["isRewardPositionCenter"] = defaultRewardPositionCenter
                        map["shouldShowChats"] = shouldShowChatsDefault
                        map["shouldShowRewards"] = true
                        map["shouldShowWinners"] = canShowRewards
                        map["featureAndDrsflags"] = matchCentreFeature.reactFlags
                    }

                }
                // Same params as the HOME onboarding path, but reached directly. The onboarding V2
                // cache flag alone picks between the two onboarding routes here.
                FlowStates.ON_BOARDING_MATCH_CENTER -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    populateOnboarding(map, flowState)
                    map["shouldCloseSelf"] = true
                    flowState.clearTask()
                    appFeature.setOnboardingShown(true)
                    reactRoute =
                        if (sharedCache.isOnboardingV2Enabled()) ReactRoute.OnboardingMatchCenterV2 else ReactRoute.MatchCenterOnBoard
                }
                FlowStates.CHOOSE_TEAM -> {
                    // The React select-team screen is used only when both the experiment switch
                    // and the config flag are on. Otherwise reactRoute stays null and startFlow
                    // returns false, leaving the native screen to the caller.
                    val chooseTeamSwitch = component.getExperimentBoolean(
                        "rn_migration_select_team",
                        "show_select_team"
                    )
                    val isRnSelectTeamEnabled =
                        contract.isEnabled("is_rn_select_team_enabled_v2")

                    if (chooseTeamSwitch && isRnSelectTeamEnabled) {
                        map.putAll(MapUtils.toSerializableMap(flowState.extras))
                        map["userId"] = appFeature.userId
                        // Each getString/getInt pair reads the snake_case key first and passes the
                        // camelCase key's value as the fallback argument. Flow states built with
                        // either naming still map to the same param.
                        map["site"] =
                            flowState.getString("wlsSlug", flowState.getString("site"))
                        map["matchId"] = flowState.getInt(
                            "match_id",
                            flowState.getInt("matchId")
                        )
                        map["contestId"] = flowState.getString(
                            "contest_id",
                            flowState.getString("contestId")
                        )
                        // srcScreen is fixed to this literal for every select-team launch,
                        // whatever screen opened it.
                        map["srcScreen"] = "multipal_team"
                        map["previousScreenName"] =
                            flowState.getString("previousScreenName", "")
                        map["callbackKey"] =
                            flowState.getString("callbackKey", "")
                        map["tourId"] =
                            flowState.getInt("tourId")
                        reactRoute = ReactRoute.SelectTeam
                    }
                }

                // Always served by the React SwitchTeams screen, with no experiment gate. The team
                // id comes from selected_team_id, with switchTeamId as the fallback argument.
                FlowStates.SWITCH_TEAM_REFACTOR -> {
                    map["switchTeamId"] = flowState.getInt(
                        "selected_team_id",
                        flowState.getInt("switchTeamId")
                    )
                    map["slug"] =
                        flowState.getString("site", flowState.getString("slug"))
                    map["srcScreen"] = flowState.getString(
                        "srcScreen",
                        flowState.getString("srcScreen")
                    )
                    // The userId comes from the signed-in user in appFeature, not from the flow
                    // state's extras.
                    map["userId"] = appFeature.userId
                    map["contestId"] = flowState.getString(
                        "contest_id",
                        flowState.getString("contestId")
                    )
                    map["tourId"] = flowState.getInt(
                        "tourId",
                        flowState.getInt("tourId")
                    )
                    map["matchId"] = flowState.getInt(
                        "match_id",
                        flowState.getInt("matchId")
                    )
                    map["sportId"] = flowState.getInt(
                        "sportId",
                        flowState.getInt("sportId")
                    )
                    map["callingScreen"] = flowState.getString(
                        "callingScreen",
                        flowState.getString("callingScreen")
                    )
                    map["matchStatus"] = flowState.getString(
                        "matchStatus",
                        flowState.getString("matchStatus")
                    )
                    reactRoute = ReactRoute.SwitchTeams
                }
                // Both chat states open the tabs on the ChatList screen. From a ReactHomeActivity
                // the name goes under screenName, otherwise under initialRoute (see createParams).
                FlowStates.CHAT_GROUP_LIST,
                FlowStates.GROUP_INVITE -> {
                    reactRoute = ReactRoute.BottomTabs
                    val isRNActivity = activity is ReactHomeActivity
                    map.putAll(
                        createParams(
                            gameConfigHelper,
                            defaultRewardPositionCenter,
                            shouldShowChatsDefault,
                            true,
                            canShowRewards,
                            "ChatList",
                            !isRNActivity
                        )
                    )
                    // flowStateName lets the React side tell the two chat states apart, because
                    // both use the same route and screen name.
                    map["flowStateName"] = flowState.flowState.name
                    if (FlowStates.GROUP_INVITE.name == flowState.flowState.name)
                        // Only a group invite can carry shouldStartActivity; launchRoute reads it
                        // to start a fresh ReactHomeActivity instead of emitting an event.
                        map["shouldStartActivity"] = shouldStartActivity

                    if (flowState.extras.containsKey("groupId")){
                        // The cast means a groupId extra that is not a String throws
                        // ClassCastException here, before anything is launched.
                        map["groupId"] = flowState.extras["groupId"] as String
                    }
                }
                // Same tab setup as the chat states, opening the HofContestWinners screen.
                // Example: from a non-React activity the params get
                // initialRoute=HofContestWinners.
                FlowStates.HALL_OF_FAME_MATCHES -> {
                    reactRoute = ReactRoute.BottomTabs
                    val isRNActivity = activity is ReactHomeActivity
                    map.putAll(
                        createParams(
                            gameConfigHelper,
                            defaultRewardPositionCenter,
                            shouldShowChatsDefault,
                            true,
                            canShowRewards,
                            "HofContestWinners",
                            !isRNActivity
                        )
                    )
                }
                FlowStates.MY_CONTESTS -> {
                    // While appFeature.value is true this state is refused, so the caller keeps
                    // handling my contests natively.
                    if (value) return false
                    reactRoute = ReactRoute.BottomTabs
                    val isRNActivity = activity is ReactHomeActivity
                    map.putAll(
                        createParams(
                            gameConfigHelper,
                            defaultRewardPositionCenter,
                            shouldShowChatsDefault,
                            true,
                            canShowRewards,
                            "MyMatches",
                            !isRNActivity
                        )
                    )
                }
                FlowStates.DISCOUNT_BOTTOMSHEET -> {
                    // Also refused while appFeature.value is true. Otherwise it opens plain tabs,
                    // and because no screen name is set, neither initialRoute nor screenName is
                    // present.
                    if (value) return false
                    reactRoute = ReactRoute.BottomTabs
                    map["slug"] = gameConfigHelper.getCurrentGameConfig()?.wlsSlug ?: "cricket"
                    map["sports"] = getSportsJson()
                    map["isRewardPositionCenter"] = defaultRewardPositionCenter
                    map["shouldShowChats"] = shouldShowChatsDefault
                    map["shouldShowRewards"] = true
                    map["shouldShowWinners"] = canShowRewards
                    map["featureAndDrsflags"] = matchCentreFeature.reactFlags
                }
                FlowStates.LOGIN -> {
                    map["source"] = flowState.getString("source")
                    // The login, registration and referral states all pass the deep-link flag from
                    // DreamApplication, so React can tell the launch came from that deep link.
                    map["isFromFcDeepLink"] = DreamApplication.isFromFCDeeplink
                    reactRoute = ReactRoute.Signin
                }
                FlowStates.REGISTRATION -> {
                    map["source"] = flowState.getString("source")
                    map["isFromFcDeepLink"] = DreamApplication.isFromFCDeeplink
                    reactRoute = ReactRoute.Registration
                }
                FlowStates.REFERRAL_REGISTRATION -> {
                    // The invite code comes from gameRegistry, not from the flow state, so a
                    // referral code stored earlier is applied automatically.
                    val inviteCode = gameRegistry.getReferralCode()
                    map["source"] = flowState.getString("source")
                    map["inviteCode"] = inviteCode
                    map["isFromFcDeepLink"] = DreamApplication.isFromFCDeeplink
                    reactRoute = ReactRoute.InviteCodeRegistration
                }
                FlowStates.FOLLOW_FOLLOWING -> {
                    // The position extra must be a FOLLOW_FOLLOWER; if it is missing or of another
                    // type, the cast throws. Its tabName picks the initial tab.
                    val position = flowState.getExtra("position") as SocialHelper.FOLLOW_FOLLOWER
                    map.putAll(
                        mapOf(
                            "initialView" to position.tabName,
                            "phoneBookSync" to true,
                            "userGuid" to flowState.getString("guuid"),
                            "source" to flowState.getString("source"),
                            "userId" to flowState.getInt("userId", 0),
                            "isSelfUser" to flowState.getBoolean("show_friends_tab", false)
                        )
                    )
                    reactRoute = ReactRoute.FollowFriendsTab
                }

                FlowStates.TEAM_SHARE_BOTTOM_SHEET -> {
                    // The cast smart-casts flowState for the typed reads below and throws for any
                    // other FlowState subclass.
                    flowState as TeamShareFlowState
                    map["source"] = flowState.source
                    map["site"] = flowState.site
                    map["matchId"] = flowState.roundId
                    map["teamId"] = flowState.teamId
                    // Setting isPopup on the flow state, not in the map, is what makes launchRoute
                    // open the transparent activity. It must happen before the posted launch runs.
                    flowState.putExtra("isPopup", true)
                    reactRoute = ReactRoute.TeamShareBottomSheet
                }
                FlowStates.CREATE_PRIVATE_CONTEST -> {
                    // All params come from addPrivateContestParams, which also requires a
                    // CreatePrivateContestFlowState.
                    addPrivateContestParams(flowState, map)
                    reactRoute = ReactRoute.PrivateContest
                }
                FlowStates.HALL_OF_FAME_WINNER_LIST -> {
                    // A blank wlsSlug falls back to the active game's slug from the app config.
                    val slug = flowState.getString("wlsSlug").ifBlank {
                        FeatureFactory.getInstance().getAppConfig().activeGameConfig.wlsSlug
                    }

                    map["site"] = slug
                    // Round and tour ids arrive as strings and are parsed leniently: "123" becomes
                    // 123, while "" or "abc" become 0 instead of throwing.
                    map["matchId"] = flowState.getString("roundID").toIntOrNull() ?: 0
                    map["source"] = flowState.getString("source")
                    map["tourId"] = flowState.getString("tourID").toIntOrNull() ?: 0

                    reactRoute = ReactRoute.ContestAllWinners
                }
                FlowStates.INVITE -> {
                    // The site comes from the first non-null of three sources: the flow state's
                    // wlsSlug, then a slug extra, then the current slug from a new
                    // GameConfigHelper.
                    map["site"] = flowState.wlsSlug ?: flowState.extras["slug"]
                            ?: GameConfigHelper().getCurrentSlug()

                    map["source"] = flowState.getString("callFrom")
                    map["previousScreenName"] = flowState.getString("previousScreenName")
                    map["tourId"] = flowState.getInt("tourID")
                    // roundId is added only when the extra exists, so React can tell an invite
                    // tied to a round from a general one.
                    flowState.getExtra("roundID")?.also {
                        map["roundId"] = it
                    }
                    reactRoute = ReactRoute.ContestJoinWithInviteCode
                }
                FlowStates.MY_REWARDS_RN -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.ActiveRewards
                }
                // Opens the gamification screen with no params besides the onboardingFlag that
                // launchRoute adds.
                FlowStates.STREAKS -> {
                    reactRoute = ReactRoute.Gamification
                }
                // Extras are copied first, then the tab params are merged over them, so the tab
                // keys win on conflicts. The screen opened is RewardsShop.
                FlowStates.REWARDS -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.BottomTabs
                    val isRNActivity = activity is ReactHomeActivity
                    map.putAll(createParams(gameConfigHelper,defaultRewardPositionCenter,shouldShowChatsDefault,true,canShowRewards,"RewardsShop",!isRNActivity))
                }
                FlowStates.MY_TRANSACTION_DETAIL -> {
                    // Only the transaction type and id come from the flow state. The other keys
                    // are fixed placeholder values for this deep-link entry, which always opens
                    // the RAC view.
                    map["transType"] = flowState.getString("transType")
                    map["transactionId"] = flowState.getString("transId")
                    map["shouldOpenRac"] = true
                    map["sourceTransactionId"] = ""
                    map["site"] = ""
                    map["tourId"] = 0
                    map["matchId"] = 0
                    map["contestId"] = ""
                    map["source"] = "deeplink"
                    reactRoute = ReactRoute.MyTransactionDetail
                }
                FlowStates.DEPOSIT_ELIGIBILITY_CHECK -> {
                    // source and callbackKey are copied only when present, so React sees them
                    // absent rather than null.
                    flowState.getExtra("source")?.also {
                        map["source"] = it
                    }
                    flowState.getExtra("callbackKey")?.also {
                        map["callbackKey"] = it
                    }
                    // Routes to QuickCheck only while the check is incomplete. Once it is
                    // completed, reactRoute stays null and startFlow returns false.
                    if (!QuickCheckStatus.isCompleted) {
                        reactRoute = ReactRoute.QuickCheck
                    }
                }
                FlowStates.TEAM_PREVIEW_SHARED_TEAM -> {
                    // A safe cast is used here only to detect an external deep link, which needs
                    // both source and flow to equal deeplink.
                    val sharedTeamState = flowState as? SharedTeamPreviewFlowState
                    val isSharedFlowViaDeeplinkFromOutSide = sharedTeamState?.source == "deeplink"
                            && sharedTeamState?.flow == "deeplink"

                    if (!isSharedFlowViaDeeplinkFromOutSide) {
                        // In-app share: same params as teamPreviewRoute without shouldQueryData,
                        // shown as a popup. The -1 values fill keys that the shared-team preview
                        // has no real value for.
                        flowState.putExtra("isPopup", true)
                        val sharedTeamPreviewState = flowState as SharedTeamPreviewFlowState
                        map["site"] = sharedTeamPreviewState.site
                        map["tourId"] = sharedTeamPreviewState.tourId
                        map["matchId"] = sharedTeamPreviewState.matchId
                        map["sourceScreen"] = sharedTeamPreviewState.source
                        map["previousScreen"] = sharedTeamPreviewState.source
                        map["currentUserId"] = appFeature.userId
                        map["sharedTeamDate"] = sharedTeamPreviewState.sharedTime
                        map["snapshotId"] = sharedTeamPreviewState.snapshotId
                        map["shouldQueryUserTeam"] = true
                        // A fresh callback key is generated for each launch, so every preview gets
                        // its own key.
                        map["callbackKey"] = shared.ReactCallbacks.generateKey()
                        map["userId"] = -1
                        map["contestId"] = -1
                        map["teamId"] = -1
                        map["rank"] = -1
                        map["currentUserTeamId"] = -1
                        map["currentUserRank"] = -1
                        map["shouldShowExpertUpdateView"] = flowState.getBoolean("shouldShowExpertUpdateView")
                        sharedTeamPreviewState.channelUrl?.also {
                            map["sharedTeamChannelUrl"] = it
                        }
                        reactRoute = ReactRoute.TeamPreview
                    } else {
                        // External deep link: opens the home tabs as initialRoute instead of a
                        // popup. The flow state name and sharedTime are passed so React can show
                        // the shared team from there.
                        map.putAll(createParams(gameConfigHelper, defaultRewardPositionCenter, shouldShowChatsDefault, true, canShowRewards, "home", true))
                        map["flowStateName"] = flowState.flowState.name
                        map.putAll(MapUtils.toSerializableMap(flowState.extras))
                        map["sharedTeamDate"] = (flowState as SharedTeamPreviewFlowState).sharedTime
                        reactRoute = ReactRoute.BottomTabs
                    }
                }

                FlowStates.D11_USER_LOGS_SHARE -> {
                    // Handled without React. The log-share intent, if any, is started at once and
                    // true is returned whether or not one was available, so nothing is posted to
                    // the main looper.
                    val intent = AppLogger.getLogsShareIntent()
                    intent?.also {
                        activity.startActivity(it)
                    }
                    return true
                }
                FlowStates.SHARE_CONTEST -> {
                    // Extras are copied before isPopup is set, so the map itself does not carry
                    // isPopup. The flow state's extra still makes launchRoute open the popup
                    // activity.
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    flowState.putExtra("isPopup", true)
                    reactRoute = ReactRoute.ContestShare
                }
                FlowStates.MY_BALANCE -> {
                    reactRoute = ReactRoute.MyBalance
                    map["source"] = "deeplink"
                    // appInfoParams adds the app version code, site id and SHA1 key from
                    // appFeature.
                    map.putAll(appInfoParams())
                }
                FlowStates.ADD_BACKUPS -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.BackupPlayers
                }
                FlowStates.GROUP_SHARE_RN -> {
                    map["groupId"] = flowState.getString("groupId")
                    reactRoute = ReactRoute.ShareGroupInvite
                }
                FlowStates.CLAN_HOME -> {
                    reactRoute = ReactRoute.ClanVsClanMatches
                    // source defaults to deeplink when the flow state has none; CLAN_LEADERBOARD
                    // below always sends deeplink.
                    map["source"] = flowState.getString("source", "deeplink")
                }
                FlowStates.CLAN_LEADERBOARD -> {
                    reactRoute = ReactRoute.ClanVsClanLeaderBoard
                    map["channelUrl"] = flowState.getString("channelUrl", "")
                    map["source"] = "deeplink"
                    map["contestId"] = flowState.getString("contestId", "")
                    map["roundId"] = flowState.getInt("roundId")
                }

                FlowStates.CREATE_AUTOMATIC_CONTEST -> {
                    // Opens the same TourPicker route with the same params as TOUR_PICKER further
                    // down; groupId and source default to empty strings.
                    reactRoute = ReactRoute.TourPicker
                    map["groupId"] = flowState.getString("groupId", "")
                    map["source"] = flowState.getString("source", "")
                }

                FlowStates.GROUP_LEADERBOARD_HOME -> {
                    reactRoute = ReactRoute.GLmultiTour
                    map["groupId"] = flowState.getString("groupId", "")
                    map["source"] = flowState.getString("source", "")
                }

                FlowStates.RN_CHANGE_LANGUAGE_BS -> {
                    // Both language sheets are offered only while localisation is enabled.
                    // Otherwise the route stays null and startFlow returns false.
                    if (appFeature.isLocalisationEnabled()) {
                        map.putAll(MapUtils.toSerializableMap(flowState.extras))
                        reactRoute = ReactRoute.ChangeLanguageBS
                    }
                }

                FlowStates.RN_SELECT_LANGUAGE_BS -> {
                    if (appFeature.isLocalisationEnabled()) {
                        map.putAll(MapUtils.toSerializableMap(flowState.extras))
                        reactRoute = ReactRoute.SelectLanguageBottomSheet
                    }
                }
                // Both profile states share the MyInfoAndSettings screen with the extras passed
                // through unchanged.
                FlowStates.MY_PROFILE_DETAILS,
                FlowStates.MYINFO_AND_SETTINGS -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.MyInfoAndSettings
                }


                FlowStates.STRATEGIC_TIMEOUT_INFO -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.StrategicTimeoutStart
                }
                FlowStates.RESPONSIBLE_PLAY -> {
                    // The DRS flag needs both the show_responsible_play config and the
                    // responsible_play_drs experiment, the experiment defaulting to false.
                    val isResponsiblePlayDrs = contract.isEnabled("show_responsible_play") &&
                            component.getBoolean("responsible_play_drs", false)
                    reactRoute = ReactRoute.ResponsiblePlayStart
                    if (isResponsiblePlayDrs)
                        reactRoute = ReactRoute.ResponsiblePlayStart
                }
                FlowStates.JIT_WINNINGS -> {
                    // isPopup and flowType are put on the flow state before its extras are copied,
                    // so both end up in the map as well as driving the popup launch.
                    reactRoute = ReactRoute.OnboardDXWalletBottomSheet
                    flowState.putExtra("isPopup", true)
                    flowState.putExtra("flowType", "onboard")
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))

                }
                FlowStates.VERIFICATION_RN -> {
                    // The source and type are collected in a nullable map and passed through
                    // MapUtils.toSerializableMap before merging.
                    val verificationparams = HashMap<String, Serializable?>()
                    verificationparams["source"] =
                        flowState.getExtra("redirection_source")
                    verificationparams["type"] =
                        flowState.getExtra("type").toString().uppercase(Locale.getDefault())
                    map.putAll(
                        MapUtils.toSerializableMap(
                            verificationparams
                        )
                    )
                    reactRoute = ReactRoute.VerifyAccount
                }
                FlowStates.CHANGE_TEAM_NAME -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.TeamNameChange
                }
                FlowStates.PRIVACY_SCREEN -> {
                    // The privacy and blocked-users screens open only when isRnFlowEnabled reports
                    // this state as React-served; otherwise startFlow returns false.
                    if(isRnFlowEnabled(flowState)) {
                        map.putAll(MapUtils.toSerializableMap(flowState.extras))
                        reactRoute = ReactRoute.PrivacySettings
                    }
                }
                FlowStates.BLOCKED_USERS -> {
                    if(isRnFlowEnabled(flowState)) {
                        map.putAll(MapUtils.toSerializableMap(flowState.extras))
                        reactRoute = ReactRoute.BlockedUsers
                    }
                }
                FlowStates.ON_BOARDING_ADD_NAME -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.AddName
                }
                FlowStates.MISSION_LANDING -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.MissionLanding
                }
                FlowStates.TIER_HOME -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.TierDetails
                }
                FlowStates.CENTRALISED_HELP -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.CentralisedHelp
                    // The config switch upgrades the default CentralisedHelp route to the new one;
                    // nothing else changes.
                    if (contract.isEnabled("IS_CENTRALISED_HELP_NEW_ARCH_ENABLED")) {
                        reactRoute = ReactRoute.CentralisedHelpNew
                    }
                }
                FlowStates.LOGIN_SELECTION -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.PreLogin
                }
                FlowStates.QUICK_FILTER_OPTION_BOTTOM_SHEET -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.QuickFilterOptionBottomSheet
                }
                FlowStates.REQUEST_CENTER_RN -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.RequestCenter
                }

                FlowStates.START_DM_RN,
                FlowStates.CREATE_GROUP_RN -> {
                    // flow is written after the extras copy, so a flow extra cannot override the
                    // value taken from the flow state itself.
                    val flow = if (flowState.flowState == FlowStates.START_DM_RN) "startDm" else "createGroup"
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    map["flow"] = flow
                    reactRoute = ReactRoute.UserPicker
                }
                FlowStates.FAIR_PLAY_VIOLATION -> {
                    // shouldCloseSelf makes launchRoute finish the current activity after the
                    // fair-play screen starts.
                    map["shouldCloseSelf"] = true
                    reactRoute = ReactRoute.FairPlayViolation
                }
                FlowStates.TICKET_DETAILS -> {
                    map["source"] = "deeplink"
                    map["requestId"] = flowState.getString("requestId")
                    reactRoute = ReactRoute.TicketDetails
                }

                FlowStates.SEASON_LONG_HOME -> {
                    // Each season-long state is served only while the should_show_paid_seasonlong
                    // experiment feature is on; otherwise startFlow returns false.
                    val shouldShowSeasonLong =
                        component.isFeatureEnabled("should_show_paid_seasonlong")

                    if (shouldShowSeasonLong) {
                        map.putAll(MapUtils.toSerializableMap(flowState.extras))
                        reactRoute = ReactRoute.SLHomePage
                    }
                }
                FlowStates.SEASON_LONG_LEAGUE_DETAIL -> {
                    val shouldShowSeasonLong =
                        component.isFeatureEnabled("should_show_paid_seasonlong")

                    if (shouldShowSeasonLong) {
                        map.putAll(MapUtils.toSerializableMap(flowState.extras))
                        reactRoute = ReactRoute.SeasonLongContestDetails
                    }
                }
                FlowStates.SEASON_LONG_ROUND_DETAIL -> {
                    val shouldShowSeasonLong =
                        component.isFeatureEnabled("should_show_paid_seasonlong")

                    if (shouldShowSeasonLong) {
                        map.putAll(MapUtils.toSerializableMap(flowState.extras))
                        reactRoute = ReactRoute.SeasonLongRoundDetails
                    }
                }
                FlowStates.TOUR_PICKER -> {
                    reactRoute = ReactRoute.TourPicker
                    map["groupId"] = flowState.getString("groupId", "")
                    map["source"] = flowState.getString("source", "")
                }
                FlowStates.SKILL_SCORE -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.SkillScore
                }
                FlowStates.RN_CONTEST_JOIN_HELPER -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.ContestJoinInitiator
                }
                FlowStates.DREAM_BOX_SHOP -> {
                    map.putAll(MapUtils.toSerializableMap(flowState.extras))
                    reactRoute = ReactRoute.Mysterybox
                }
                FlowStates.FIND_PEOPLE -> {
                    // A missing source extra is sent as the string null, because toString is
                    // applied to the nullable value.
                    map["source"] = flowState.getExtra("source").toString()
                    reactRoute = ReactRoute.FindPeople
                }
                FlowStates.CONTACT_SYNC -> {
                    val type =
                        (flowState.getExtra("type")?.toString() ?: "ALL_CONTACTS") as String
                    val typeValue = if (type == "NONE") "ALL_CONTACTS" else type

                    map["source"] = flowState.getExtra("source").toString()
                    map["entryFlow"] = flowState.getExtra("entryFlow").toString()
                    map["type"] = typeValue
                    map["isHindiShare"] =
                        flowState.getBoolean("isHindiShare", false)

                    // The selection flow defaults to the string none when absent.
                    val contactSyncSelectionFlow = flowState.getExtra("contactSyncSelectionFlow")?.toString() ?: "none"
                    map["contactSyncSelectionFlow"] = contactSyncSelectionFlow

                    reactRoute = ReactRoute.ContactSync
                }
                FlowStates.VERIFY_PROFILE -> {
                    // Each key is added only when the flow state has it, so absent values stay
                    // absent instead of arriving as defaults.
                    if (flowState.containsKey("roundId"))
                        map["roundId"] = flowState.getInt("roundId")
                    if (flowState.containsKey("tourId"))
                        map["tourId"] = flowState.getInt("tourId")
                    if (flowState.containsKey("contestId"))
                        map["contestId"] = flowState.getString("contestId")
                    flowState.getExtra("entryFee")?.also {
                        map["entryFee"] = it
                    }
                    if (flowState.containsKey("dob"))
                        map["dob"] = flowState.getString("dob")
                    if (flowState.containsKey("contestJoinResponse"))
                        // The key is present but the value may be null, in which case an empty
                        // string is sent.
                        map["contestJoinResponse"] =
                            flowState.getExtra("contestJoinResponse") ?: ""

                    flowState.getExtra("source")?.also {
                        map["source"] = it
                    }

                    flowState.getExtra("callbackKey")?.also {
                        map["callbackKey"] = it
                    }

                    // Order matters: QuickCheck is chosen first, then VerifyDocument replaces it
                    // whenever user verification is enabled. If the check is complete and
                    // verification is off, no route is set and startFlow returns false.
                    if (!QuickCheckStatus.isCompleted)
                        reactRoute = ReactRoute.QuickCheck

                    if (appFeature.isUserVerificationEnabled()) {
                        // Document-verification params are built by VerifyDocumentParams from the
                        // same flow state and added on top of the earlier keys.
                        map.putAll(VerifyDocumentParams.fromFlowState(flowState))
                        reactRoute = ReactRoute.VerifyDocument
                    }

                }

                FlowStates.UNFILLED_SPOTS_CONTEST_LISTING -> {
                    map["site"] = flowState.getString("wlsSlug")
                    // Round and tour ids default to 0 when missing.
                    map["matchId"] = flowState.getInt("roundID", 0)
                    map["tourId"] = flowState.getInt("tourID", 0)
                    reactRoute = ReactRoute.CancelledContests
                }

                FlowStates.ADD_PARTICIPANTS_LANDING_SCREEN -> {
                    // Same logic as userPickerRoute. An explicit flow extra wins; otherwise the
                    // cast flow state is checked for isStartDM, then isAddContacts, and
                    // createGroup is the fallback.
                    var flow = flowState.getString("flow")
                    if (flow.isEmpty()) {
                        val addParticipantsFlowState = flowState as AddParticipantsFlowState
                        flow = when {
                            addParticipantsFlowState.isStartDM -> {
                                "startDm"
                            }
                            addParticipantsFlowState.isAddContacts -> {
                                "addPeople"
                            }
                            else -> {
                                "createGroup"
                            }
                        }
                    }
                    map["flow"] = flow
                    // The group id extra is sent under the channelUrl key.
                    map["channelUrl"] = flowState.getString("groupId")
                    map["isDeeplink"] = flowState.getBoolean("is_deep_link")
                    map["addParticipantsSource"] = "add_participant"
                    reactRoute = ReactRoute.UserPicker
                }
                else -> return false
            }

            // Logged before the null check, so states that end with no route still log their
            // params.
            AppLogger.log("ReactNavigator::startFlow::$reactRoute::flowStateParasms::$map")

            // Every branch that did not set a route ends here with false, so the caller can fall
            // back to its native screen.
            val finalRoute = reactRoute ?: return false

            // The launch is posted to the main thread and runs after startFlow has returned true.
            // The map and flow state are captured, so their extras must be complete by now.
            Handler(Looper.getMainLooper()).post {
                launchRoute(map, value, flowState, flags, activity, finalRoute)
            }

            return true

        }

        private fun launchRoute(
            flowParams: MutableMap<String, Serializable>,
            value: Boolean,
            flowState: FlowState,
            flags: Int,
            activity: Activity,
            reactRoute: ReactRoute?,
        ) {
            // Overwrites any onboardingFlag set earlier, including the true written by
            // populateOnboarding, with the appFeature value read in startFlow.
            flowParams["onboardingFlag"] = value
            var f = flags
            // Clearing the task uses CLEAR_TASK combined with NEW_TASK, and only the
            // ReactHomeActivity intent below receives these flags.
            if (flowState.isTaskToBeCleared) {
                f = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // The isPopup extra on the flow state, not a key in the params, picks the transparent
            // activity. It takes priority over the other two paths, and task flags are ignored
            // there.
            if (flowState.extras["isPopup"] == true) {
                activity.startActivity(
                    ReactTransparentActivity.ReactTransparentActivityLauncher.createIntent(
                        activity,
                        o.RouteParams(
                            reactRoute!!.name,
                            HashMap(flowParams)
                        )
                    )
                )
            } else {
                // Only an explicit true forces a new activity; a missing key or any other value
                // does not.
                val shouldStartActivity =
                    flowParams.containsKey("shouldStartActivity") && (flowParams["shouldStartActivity"] == true)
                // A running ReactHomeActivity is reused by emitting a navigate event over the
                // bridge instead of stacking another activity. isNative is always false here, so
                // the route name is sent.
                if (activity is ReactHomeActivity && !shouldStartActivity) {
                    emitNavigate(
                        false,
                        reactRoute!!.name,
                        flowState.flowState.name,
                        flowParams
                    )
                } else {
                    // Any other activity, or a forced start, launches ReactHomeActivity with a
                    // copy of the params and the flags chosen above.
                    activity.startActivity(
                        ReactHomeActivity.createIntent(
                            activity,
                            shared.LaunchParams(reactRoute!!.name, HashMap(flowParams)),
                            f
                        )
                    )
                }
            }

            // The current activity finishes after the launch when the params ask for
            // shouldCloseSelf or the flow state is marked for finishing, unless it is already
            // finishing.
            if ((flowParams["shouldCloseSelf"] == true || flowState.isActivityToBeFinished) && !activity.isFinishing) activity.finish()

            android.util.Log.d("ReactNavigator", "Starting ReactFlow for ${reactRoute!!.name}with params $flowParams")
        }

        private fun populateOnboarding(
            params: MutableMap<String, Serializable>,
            flowState: FlowState
        ) {
            // Fills the keys shared by both onboarding routes. The slug extra wins over the active
            // game config's slug.
            params["featureAndDrsflags"] = matchCentreFeature.reactFlags

            params["slug"] = flowState.getExtra("slug") ?: appFeature.activeGameConfig.wlsSlug

            params["sports"] = getSportsJson()

            params["onboardingFlag"] = true

            // source is always splash for onboarding, whatever source extra the flow state
            // carried.
            params["source"] = "splash"

        }

        /**
         * Public variant of createParams with shouldShowRewards fixed to true, reading the feature
         * flags itself. Example: createDefaultParams("MyMatches", false) sets screenName=MyMatches
         * and no initialRoute.
         */
        fun createDefaultParams(screenName: String = "home", shouldUseQA2BS: Boolean = true): HashMap<String, Serializable> {

            val canShowRewards = FeatureFactory.getInstance().getWinnersFeature().isEnabled()
            val shouldShowChatsDefault = FeatureFactory.getInstance().getChatFeature().isEnabled()
            val defaultRewardPositionCenter = FeatureFactory.getInstance().getAppConfig().isRewardPositionCenter()
            val gameConfigHelper = GameConfigHelper()

            val sharedPreferenceText = HashMap<String, Serializable>()

            // The slug falls back to cricket when GameConfigHelper has no current game config.
            sharedPreferenceText["slug"] = gameConfigHelper.getCurrentGameConfig()?.wlsSlug ?: "cricket"
            sharedPreferenceText["sports"] = getSportsJson()
            sharedPreferenceText["isRewardPositionCenter"] = defaultRewardPositionCenter
            sharedPreferenceText["shouldShowChats"] = shouldShowChatsDefault
            sharedPreferenceText["shouldShowRewards"] = true
            sharedPreferenceText["shouldShowWinners"] = canShowRewards
            sharedPreferenceText["featureAndDrsflags"] = matchCentreFeature.reactFlags

            // The flag picks the key name only: true stores the screen under initialRoute, false
            // under screenName.
            if (shouldUseQA2BS) {
                sharedPreferenceText["initialRoute"] = screenName
            } else {
                sharedPreferenceText["screenName"] = screenName
            }

            return sharedPreferenceText
        }

        /**
         * Builds the tab params from values startFlow has already read. startFlow passes true for
         * canShouldShowRewards at every call and the negation of "is a ReactHomeActivity" for
         * shouldUseQA2BS.
         */
        private fun createParams(
            gameConfigHelper: GameConfigHelper,
            defaultRewardPositionCenter: Boolean,
            shouldShowChatsDefault: Boolean,
            canShouldShowRewards: Boolean,
            canShowRewards: Boolean,
            screenName: String,
            shouldUseQA2BS: Boolean
        ): HashMap<String, Serializable> {
            val sharedPreferenceText = HashMap<String, Serializable>()

            sharedPreferenceText["slug"] = gameConfigHelper.getCurrentGameConfig()?.wlsSlug ?: "cricket"
            sharedPreferenceText["sports"] = getSportsJson()
            sharedPreferenceText["isRewardPositionCenter"] = defaultRewardPositionCenter
            sharedPreferenceText["shouldShowChats"] = shouldShowChatsDefault
            sharedPreferenceText["shouldShowRewards"] = canShouldShowRewards
            sharedPreferenceText["shouldShowWinners"] = canShowRewards
            sharedPreferenceText["featureAndDrsflags"] = matchCentreFeature.reactFlags

            // From a non-React activity the screen name becomes initialRoute for a fresh tabs
            // launch; from a ReactHomeActivity it becomes screenName in the emitted navigate
            // params.
            if (shouldUseQA2BS) {
                sharedPreferenceText["initialRoute"] = screenName
            } else {
                sharedPreferenceText["screenName"] = screenName
            }

            return sharedPreferenceText
        }

        /**
         * Adds three app identity values for the balance screen, all read from appFeature.
         */
        private fun appInfoParams(): HashMap<String, Serializable> {
            return HashMap<String, Serializable>().also {
                it["version"] = appFeature.appVersionCode
                it["siteId"] = appFeature.siteId
                it["SHA1Key"] = appFeature.appSHA1
            }
        }

        // Whether the flow is served by the React Native screens.
        fun isRnFlowEnabled(flowState: FlowState): Boolean{
            // RN_FLOW counts as React-served only when its route extra is a String equal to the
            // MyInfoAndSettings route name. Every other state is judged by isRnFlowStateEnabled.
            val component = ServiceFactory.getInstance().experimentServices.invoke().getExperimentManager()
            val contract = ServiceFactory.getInstance().appService.invoke()
            if(flowState.flowState == FlowStates.RN_FLOW){
                var has_route_my_profile = false
                if(flowState.extras.containsKey("route")) {
                    val route = flowState.extras["route"]
                    // A route of any other type or name, or no route extra at all, gives false.
                    if(route is String && route == ReactRoute.MyInfoAndSettings.name){
                        has_route_my_profile = true
                        return has_route_my_profile
                    }
                }
                return has_route_my_profile
            }
            return isRnFlowStateEnabled(flowState.flowState)
        }

        /**
         * HOME needs both the is_rn_match_center_enabled config and the rn_migration_home
         * experiment, which defaults to false. Three profile and fair-play states always return
         * true, and every other state returns false.
         */
        fun isRnFlowStateEnabled(flowState: FlowStates):Boolean{
            val component = ServiceFactory.getInstance().experimentServices.invoke().getExperimentManager()
            val contract = ServiceFactory.getInstance().appService.invoke()
            return when (flowState) {
                FlowStates.HOME -> {
                    val rnTabs = contract.isEnabled("is_rn_match_center_enabled")
                    val rnMigrationHome = component.getBoolean("rn_migration_home",false)
                    if(rnTabs && rnMigrationHome) {
                        return true
                    }
                    else
                        false
                }
                FlowStates.MYINFO_AND_SETTINGS ->  true
                FlowStates.MY_PROFILE_DETAILS -> true
                FlowStates.FAIR_PLAY_VIOLATION -> true
                    else -> false

            }
        }

        /**
         * Fills mini-profile params from a MiniProfileBottomSheetFlowState and marks it as a
         * popup; the cast throws for any other flow state type.
         */
        fun miniProfileRoute(
            flowState: FlowState,
            flowParams: MutableMap<String, Serializable>
        ): ReactRoute {
            val appService = UserProfileHelper()
            // The local val shadows the parameter with its cast type, so the reads below use the
            // bottom-sheet fields.
            val flowState = flowState as MiniProfileBottomSheetFlowState

            flowParams["userId"] = flowState.userId
            flowParams["selfUserId"] = appService.getSelfUserId()
            flowParams["source"] = flowState.source
            flowParams["channelUrl"] = flowState.channelUrl
            flowParams["showRemoveFromGroup"] = flowState.shouldShowRemoveFromGroup()
            flowParams["groupName"] = flowState.groupName
            // A null admin flag is sent as false.
            flowParams["isUserGroupAdmin"] = flowState.isUserGroupAdmin ?: false
            // The remove-user callback key is added only when non-empty, so React can treat its
            // absence as "no removal callback".
            if(flowState.removeUserCallbackKey.isNotEmpty())
                flowParams["removeUserCallbackKey"] = flowState.removeUserCallbackKey

            // The isPopup extra makes launchRoute open this screen in the transparent activity.
            flowState.putExtra("isPopup", true)

            return ReactRoute.MiniProfile
        }

        /**
         * Sends a FLIP_NAVIGATE event to the React context so a running React home screen can
         * navigate in place. Params are copied into a new HashMap for the payload.
         */
        private fun emitNavigate(
            isNativeProps: Boolean,
            routeName: String,
            flowName:String,
            properties: Map<String, Serializable>
        ) {
            val eventProperties = HashMap<String, Serializable>()
            eventProperties["isNative"] = isNativeProps
            // With isNative true the native flow name is sent as routeName, otherwise the React
            // route name.
            if (isNativeProps) {
                eventProperties["routeName"] = flowName
            } else {
                eventProperties["routeName"] = routeName
            }

            eventProperties["routeParams"] = HashMap(properties)

            ReactEventEmitter.emit(
                DreamApplication.getInstance().getReactContext(),
                "FLIP_NAVIGATE",
                BridgePayload.Value.MapValue(eventProperties),
                true
            )
        }
        /**
         * Copies every extra first, then writes the typed fields of the
         * CreatePrivateContestFlowState over them. The cast throws for any other flow state type.
         */
        fun addPrivateContestParams(
            flowState: FlowState,
            flowParams: MutableMap<String, Serializable>
        ) {
            with(MapUtils.toSerializableMap(flowState.extras)) {
                flowParams.putAll(this)
            }
            flowState as CreatePrivateContestFlowState
            flowParams["tourId"] = flowState.tourId
            flowParams["matchId"] = flowState.roundId
            flowParams["slug"] = flowState.slug
            // The same slug is sent under both slug and site.
            flowParams["site"] = flowState.slug
            flowParams["matchName"] = flowState.matchName

            // The comparison is case-sensitive, so only the exact source Deeplink uses this
            // branch. Example: a Deeplink source with a non-empty channel URL gives GROUP_CHAT, an
            // empty one gives PRIVATE_CONTEST; any other source uses the flow state's enum name.
            if (flowState.source == "Deeplink") {
                if (flowState.channelUrl.isNotEmpty())
                    flowParams["contestCreationType"] = "GROUP_CHAT"
                else
                    flowParams["contestCreationType"] = "PRIVATE_CONTEST"
            } else {
                flowParams["contestCreationType"] =
                    flowState.contestCreationType.name
            }
            flowParams["matchStatus"] = flowState.matchStatus.rawValue
            flowParams["shouldSendResultBack"] =
                flowState.shouldResultToBeSentBack
            flowParams["source"] = flowState.source
            flowState.channelUrl?.let {
                flowParams["channelUrl"] = it
            }
            flowParams["contestSize"] = flowState.contestSize
            flowState.contestName?.let {
                flowParams["contestName"] = it
            }
            flowState.entryFee?.let {
                // The entry fee is converted to Double before being stored.
                flowParams["entryFee"] = it.toDouble()
            }
            // Head-to-head contests add their request details; each nullable field is sent only
            // when set, and the user ids are converted to Int.
            if (flowState is HeadToHeadCreatePrivateContestFlowState) {
                with(flowState) {
                    flowParams["contestType"] = contestType
                    flowParams["requestActionType"] = requestActionType
                    userGuid?.let {
                        flowParams["userGuid"] = it
                    }
                    connectionStatus?.let {
                        flowParams["connectionStatus"] = it
                    }
                    myUserId?.let {
                        flowParams["myUserId"] = it.toInt()
                    }
                    oppUserId?.let {
                        flowParams["oppUserId"] = it.toInt()
                    }
                    firstMessage?.let {
                        flowParams["firstMessage"] = it
                    }

                }
            }
        }

        /**
         * Returns GroupInfo with the flow state's extras copied unchanged into the caller's
         * params.
         */
        fun groupInfoRoute(
            flowParams: HashMap<String, Serializable>,
            flowState: FlowState
        ): ReactRoute? {
            flowParams.putAll(MapUtils.toSerializableMap(flowState.extras))
            return ReactRoute.GroupInfo
        }

        /**
         * Fills the message request params and marks the flow state as a popup, so launchRoute
         * shows it in the transparent activity.
         */
        fun messageRequestRoute(
            flowState: MessageRequestFormFlowstate,
            flowParams: MutableMap<String, Serializable>
        ): ReactRoute? {
            flowParams["userId"] = flowState.userId
            flowParams["sourceScreen"] = flowState.source
            flowParams["flow"] = flowState.screenOpenedFrom
            flowState.putExtra("isPopup", true)
            return ReactRoute.MessageRequestForm
        }

        /**
         * Picks the profile screen. The self-user check comes first, so the user's own id always
         * gets Profile. Any other non-celebrity user gets ThirdPersonProfile, and a celebrity who
         * is not the user gets null.
         */
        fun profileRoute(
            flowState: FlowState,
            flowParams: HashMap<String, Serializable>
        ): ReactRoute? {
            when {
                DreamApplication.getInstance().getUserModule().getUserRepository().isSelfUser(flowState.getInt("userId")) -> {
                    flowParams["source"] = flowState.getString("source")
                    return ReactRoute.Profile
                }
                flowState.getString("userType") != "CELEBRITY" -> {
                    // The third-person screen also gets the site list, current slug and self user
                    // id from UserProfileHelper.
                    val appService = UserProfileHelper()
                    flowParams["userType"] = flowState.getString("userType")
                    flowParams["userId"] = flowState.getInt("userId")
                    flowParams["source"] = flowState.getString("source")
                    flowParams["oldTeamName"] = flowState.getString("teamName")
                    flowParams["sites"] = appService.getSites()
                    flowParams["currentSlug"] = appService.getCurrentSlug()
                    flowParams["selfUserId"] = appService.getSelfUserId()

                    return ReactRoute.ThirdPersonProfile
                }
            }

            return null
        }

        /**
         * Same shared-team preview params as the in-app branch of startFlow, plus the caller's
         * shouldQueryData. The cast throws for any type other than SharedTeamPreviewFlowState.
         */
        fun teamPreviewRoute(
            flowParams: MutableMap<String, Serializable>,
            flowState: FlowState,
            shouldQueryData: Boolean
        ): ReactRoute {
            // isPopup is set before the cast, so the flow state is marked as a popup even though
            // the cast that follows can throw.
            flowState.putExtra("isPopup", true)
            flowState as SharedTeamPreviewFlowState
            flowParams["site"] = flowState.site
            flowParams["tourId"] = flowState.tourId
            flowParams["matchId"] = flowState.matchId
            flowParams["sourceScreen"] = flowState.source
            flowParams["previousScreen"] = flowState.source
            flowParams["currentUserId"] = appFeature.userId
            flowParams["sharedTeamDate"] = flowState.sharedTime
            flowParams["snapshotId"] = flowState.snapshotId
            flowParams["shouldQueryUserTeam"] = true
            flowParams["callbackKey"] = shared.ReactCallbacks.generateKey()
            flowParams["userId"] = -1
            flowParams["contestId"] = -1
            flowParams["teamId"] = -1
            flowParams["rank"] = -1
            flowParams["currentUserTeamId"] = -1
            flowParams["currentUserRank"] = -1
            flowParams["shouldQueryData"] = shouldQueryData
            flowParams["shouldShowExpertUpdateView"] = flowState.getBoolean("shouldShowExpertUpdateView")
            flowState.channelUrl?.also {
                flowParams["sharedTeamChannelUrl"] = it
            }
            return ReactRoute.TeamPreview
        }

        fun createTeamRoute(
            flowState: FlowState,
            flowParams: MutableMap<String, Serializable>
        ): ReactRoute? {
            // Maps the isTypeCreateOrEditOrCloned extra to an action source. Both cloned and
            // clonedFrom give CLONE, and an unknown value gives no actionSource key.
            val createTypeMap = HashMap<String, String>().apply {
                this["create"] = "CREATE"
                this["edit"] = "EDIT"
                this["cloned"] = "CLONE"
                this["clonedFrom"] = "CLONE"
            }

            // For clones the teamId extra is moved to clonedFrom before the extras are copied.
            // Example: cloned with teamId 42 copies clonedFrom=42, no teamId extra, and the teamId
            // param falls back to 42.
            if (flowState.getString("isTypeCreateOrEditOrCloned") == "cloned") {
                flowState.remove("teamId")?.also {
                    flowState.putExtra("clonedFrom", it)
                }
            }

            val userData = DreamApplication.getInstance().getUserModule().getUserInfo()
            val userId = userData.userId
            val userTeamName = userData.userTeamName
            val appVersion = userData.appVersion
            val actionSource =
                createTypeMap[flowState.getString("isTypeCreateOrEditOrCloned")]
            val snapshotId = flowState.getString(AppConstants.SNAPSHOT_ID)

            // Extras go in first, so the explicit keys set below replace any extras with the same
            // names.
            with(MapUtils.toSerializableMap(flowState.extras)) {
                flowParams.putAll(this)
            }

            flowState.getString(AppConstants.SNAPSHOT_ID).also {
                if (it.isNotEmpty())
                    flowParams["snapshotId"] = it
            }

            flowParams["site"] = flowState.getString("wlsSlug")
            // Round and tour ids default to -1 when their snake_case extras are missing.
            flowParams["matchId"] =
                flowState.getInt("round_id", -1)
            flowParams["tourId"] =
                flowState.getInt("tour_id", -1)
            flowParams["userId"] = userId
            flowParams["teamName"] = userTeamName
            // The team id is taken from teamId, then clonedFrom, then -1 for a brand-new team.
            flowParams["teamId"] = flowState.extras["teamId"]
                ?: flowState.extras["clonedFrom"] ?: -1
            actionSource?.also {
                flowParams["actionSource"] = it
            }
            flowParams["snapshotId"] = snapshotId
            flowParams["callbackKey"] = flowState.getString("callbackKey")
            flowParams["isOnBoarding"] =
                flowState.getBoolean("is_onboarding")
            flowParams["appVersion"] = appVersion
            flowParams["sourceScreen"] = flowState.getString("callFrom")
            flowParams["tabAlignment"] = "left"
            flowParams["previousScreenName"] =
                flowState.getString("source")
            flowParams["routeName"] = flowState.getString("routeName")
            return ReactRoute.CreateTeam
        }

        /**
         * Same flow derivation as the ADD_PARTICIPANTS_LANDING_SCREEN branch, for callers outside
         * startFlow. An empty flow extra requires an AddParticipantsFlowState, or the cast throws.
         */
        fun userPickerRoute(
            flowParams: HashMap<String, Serializable>,
            flowState: FlowState
        ): ReactRoute? {
            var flow = flowState.getString("flow")
            if (flow.isEmpty()) {
                val addParticipantsFlowState = flowState as AddParticipantsFlowState
                flow = when {
                    addParticipantsFlowState.isStartDM -> {
                        "startDm"
                    }
                    addParticipantsFlowState.isAddContacts -> {
                        "addPeople"
                    }
                    else -> {
                        "createGroup"
                    }
                }
            }
            flowParams["flow"] = flow
            flowParams["channelUrl"] = flowState.getString("groupId")
            flowParams["isDeeplink"] = flowState.getBoolean("is_deep_link")
            flowParams["addParticipantsSource"] = "add_participant"
            return ReactRoute.UserPicker
        }

        /**
         * Builds one JSON object per game config and joins them with ArrayList.toString, which
         * gives JSON array text. Example: two configs where the second is active yield
         * [{..."isSelected":false}, {..."isSelected":true}]; no configs yield [].
         */
        fun getSportsJson(): String{
            val gameConfigService = ServiceFactory.getInstance().gameConfigService.invoke()
            val gameConfigs = gameConfigService.getGameConfigs()
            val activeGameConfig = gameConfigService.getActiveGameConfig()
            val allSports = ArrayList<JSONObject>()
            for (game in gameConfigs) {
                val gameObject = JSONObject()
                gameObject.put("id", game.wlsId)
                gameObject.put("slug", game.wlsSlug)
                gameObject.put("wlsSlug", game.wlsSlug)
                // imgUrl is always empty, and both icon keys carry the same iconImage.
                gameObject.put("imgUrl", "")
                gameObject.put("gameName", game.gameName)
                gameObject.put("displayName", game.displayName)
                gameObject.put("iconUrl", game.iconImage)
                gameObject.put("selectedIconUrl", game.iconImage)
                // A sport counts as selected when its slug equals the active config's slug, so
                // duplicate slugs would mark more than one entry.
                gameObject.put(
                    "isSelected",
                    game.wlsSlug == activeGameConfig.wlsSlug
                )
                allSports.add(gameObject)
            }
            return allSports.toString()
        }

    }
}
