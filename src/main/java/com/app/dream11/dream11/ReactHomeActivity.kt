/*
 * Hosts the React home screen and is the native end of its navigation, turning launch links, new
 * intents and flow states into events sent to JavaScript or into native sheets. onCreate reads the
 * "route" extra: with no route (or a blank one) it covers the window with a launch screen and runs
 * launch-time setup, and with a route it only sets up the window, callbacks and the app-init
 * request. Nearly every event to React waits on the `resumed` flag, which onBottomTabsReady sets
 * through onHomeResumed; events emitted before that are dropped, not queued. Update prompts need
 * both the app-init response and `resumed`, so onAppInitReceived and onHomeResumed each check for
 * the other and whichever runs second shows them. Lifecycle changes of this activity reach React
 * as "OnResumeHome", "OnPauseHome" and "<route>_state" events.
 */
package com.app.dream11.dream11

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.app.dream11.chat.chatflowstates.GroupInvitePopupFlowState
import com.app.dream11.chat.groups.GroupJoinBottomSheet
import com.app.dream11.chat.groups.IGroupJoinListener
import com.app.dream11.core.device.store.database.EventUserParams
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.mobileverify.MobileVerifyBottomSheet
import com.app.dream11.model.AppInit
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.newhome.PlayStoreAppUpdateManager
import com.app.dream11.utils.FlowStates
import com.app.dream11.react.DeepLinkingFeatureProvider
import app.DeeplinkPayload
import o.FlowRouter
import com.app.dream11Pro.R
import com.garmeza.feature.react.ReactRoute
import com.garmeza.react.InstabugCustomTrace
import com.garmeza.react.utils.UserLogLifecycleObserver
import com.facebook.react.bridge.JavaOnlyMap
import java.io.Serializable
import java.util.HashMap
import shared.ActivityHooks
import shared.AppController
import o.AppLanguageSelected as AppLanguageProperty
import shared.AppUtils
import shared.BaseActivityDelegate
import o.`SplineSet$CoreSpline` as DepositBalanceProperty
import o.IsCommEmailVerified as EmailVerifiedProperty
import shared.ErrorLogger
import shared.EventPayloads.Payload.MapPayload
import shared.FeatureConfig
import shared.HomeActivityDelegate
import shared.HomeController
import shared.HomeInitializer
import shared.IoScheduler
import shared.LaunchExtras
import shared.LaunchManager
import shared.LaunchParams
import shared.LaunchTracker
import shared.LauncherSdk
import shared.MainScheduler
import shared.MapConverter
import o.IsMobileVerified as MobileVerifiedProperty
import shared.ReactActivityBridge
import shared.ReactCallbacks
import shared.ReactEvents
import shared.ReactNavigator
import o.Barrier
import io.reactivex.functions.Consumer
import shared.ScannerCallback
import shared.ScannerRegistry
import app.EventSource as ScreenClassProperty
import shared.ScreenEvent
import shared.ScreenNameProperty
import o.SelectionString as ScreenSelectionProperty
import shared.ScreenNames
import o.SideDrawerSelectionEvent as ScreenViewEvent
import common.AllowSmsNotificationInt as SmsNotificationProperty
import shared.StartupInitializer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import shared.TaskUtils
import shared.TraceManager
import shared.UpdateEvents
import shared.UpdateUtils
import o.UserLanguageSelected as UserLanguageProperty

/**
 * Open, with a few open members (update state, update and verify prompts, window background) a
 * subclass may override.
 */
open class ReactHomeActivity : BaseActivity() {
    /**
     * Built on first use through TaskUtils.lazyValue; gives the session, the update-flow switch,
     * the update URL and the per-group popup flags.
     */
    private val homeController by TaskUtils.lazyValue { HomeController() }
    /**
     * Written once per home launch, in performLauncherOnCreate, with the user-logging flag.
     */
    val storage by lazy { DreamApplication.getInstance().getStorage() }
    /**
     * Collects the user-data sync subscription; onDestroy clears it.
     */
    private val disposable by lazy { CompositeDisposable() }

    /**
     * Tagged with the runtime class's simple name, so a subclass reports under its own name; added
     * only on the home route and removed in onDestroy.
     */
    private val userLogLifecycleObserver by lazy {
        UserLogLifecycleObserver(
            javaClass.simpleName,
            DreamApplication.getInstance(),
        )
    }
    /**
     * Last non-null app-init response; stays null until sendUpdateRequest delivers one, and
     * onHomeResumed shows no non-Play-Store prompts while it is null.
     */
    private var appInit: AppInit? = null
    /**
     * Replaced on every showMobileVerifySheetInternal call, even when the sheet could not be
     * shown; once non-null it stops onAppInitReceived from prompting again on the Play Store path.
     */
    private var mobileVerifyBottomSheet: MobileVerifyBottomSheet? = null
    /**
     * The last group-join sheet shown; handleFlowState dismisses it before it routes any state.
     */
    private var groupJoinBottomSheet: GroupJoinBottomSheet? = null
    var isHandled = false
    /**
     * Exists only in Play Store builds, so every use goes through a safe call and is skipped
     * elsewhere.
     */
    private var playStoreAppUpdateManager: PlayStoreAppUpdateManager? = null
    /**
     * False until onHomeResumed and never set back; while false, emitRNEvent, emitUrlEvent and
     * emitContestJoinWrapperEvent send nothing and the update prompts wait.
     */
    private var resumed = false
    /**
     * Inflated on every create but added to the content only for the home route, so hiding it on
     * other routes changes nothing visible.
     */
    private lateinit var launchScreenView: View
    /**
     * The app-init subscription, disposed in onDestroy if it is still running.
     */
    private var updateRequestDisposable: Disposable? = null
    /**
     * Held so onDestroy can unregister the app-wide callbacks; otherwise the application would
     * keep calling into this destroyed instance.
     */
    private var activityStateCallbacks: Application.ActivityLifecycleCallbacks? = null
    /**
     * Set by the first onRestart and never cleared; from then on onResume no longer refreshes data
     * and onPostResume no longer sends ScreenLoaded.
     */
    private var routeFromIntentResumed = false

    /**
     * Set by the Play Store update manager's callback; drives getAppUpdateState and whether a
     * bottom update click does anything.
     */
    private var userHasSeenUpdate = false

    fun setAppInit(appInit: AppInit?) {
        this.appInit = appInit
    }

    /**
     * Binds the React delegate to the bridge's main component name.
     */
    override fun createReactActivityDelegate(): BaseActivityDelegate {
        return HomeActivityDelegate(this, ReactActivityBridge.getMainComponentName())
    }

    override fun onCreate(bundle: Bundle?) {
        // True when there are no extras, no "route" or a blank one: the safe-call chain gives null
        // for a missing value and `?: true` turns that into true. For example, route "Withdrawal"
        // gives false and route "" gives true.
        val isReactHomeRoute = intent.extras?.getString("route")?.isNullOrBlank() ?: true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Installed before super.onCreate, as the splash-screen library needs; before Android
            // 12 nothing is installed.
            installSplashScreen()
        }
        // Saved state is never passed on, so the activity always starts fresh rather than
        // restoring fragments.
        super.onCreate(null)

        // Inflated without a parent; the full-screen layout params below size it when it is added.
        launchScreenView = layoutInflater.inflate(R.layout.launch_screen, null)
        val layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        // Only the home route gets the launch overlay, the launcher setup and the launch manager;
        // a screen opened with a route skips all three.
        if (isReactHomeRoute) {
            addContentView(launchScreenView, layoutParams)
            performLauncherOnCreate()
            LaunchManager.getInstance().start(this.appController.getLaunchConfig())
        }
        // Ends the init-to-onCreate trace and opens the onCreate-to-bootstrap one, so the order of
        // these two calls matters.
        TraceManager.endTrace(InstabugCustomTrace.InstabugInitToReactHomeActivityOnCreate)
        TraceManager.startTrace(InstabugCustomTrace.ReactHomeActivityOnCreateToBootstrap)
        // The manager follows this activity's lifecycle and reports back whether the user has seen
        // an update.
        if (AppUtils.isPlayStoreBuild) {
            playStoreAppUpdateManager =
                PlayStoreAppUpdateManager(this) {
                    this.setUserHasSeenUpdate(it)
                }
            lifecycle.addObserver(playStoreAppUpdateManager as PlayStoreAppUpdateManager)
        }

        if (useWhiteWindowBackground()) {
            window.setBackgroundDrawableResource(R.drawable.bg_white_no_corners)
        }
        // These routes resize the window around the soft keyboard; any other route keeps the
        // theme's input mode.
        when (intent.getStringExtra("route")) {
            "MiniProfile",
            "GroupChatWindow",
            "PrivateContest",
            "DMChatWindow",
            "AddCashPayments",
            "Withdrawal",
            "GroupInfo",
            "UPCTextField",
            ->
                window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                )
        }
        window?.statusBarColor = ContextCompat.getColor(this, R.color.gradient_color_3)

        // The app-init request starts before the callbacks are registered; its result comes on the
        // main thread later, after onCreate returns.
        sendUpdateRequest()
        onCreateFragmentCallbacks()
        registerActivityStateCallbacks()

        // Runs on every create, routed or not, after the launcher work above.
        HomeInitializer.init(appController, homeController, resources)
        ActivityHooks.onCreate(this)
    }

    /** Whether the React home tab is the one shown, as JavaScript last reported. */
    var isHomeTabVisible = false
        private set

    fun setHomeVisible(visible: Boolean) {
        isHomeTabVisible = visible
    }

    /** React's bottom tabs have drawn: the launch screen over them goes. */
    /** JavaScript's home is up: the launch screen goes and the home counts as resumed. */
    fun onBottomTabsReady() {
        removeLaunchScreenView()
        // Setting `resumed` here lets React events flow; any navigation emitted before this point
        // is lost rather than replayed.
        onHomeResumed()
    }

    /** A chat window in focus raises no notification for its group (common.ActiveChatTracker). */
    fun setChatWindowFocus(inFocus: Boolean, groupId: String) {
        common.ActiveChatTracker.activeChatId = if (inFocus) groupId else null
    }

    /**
     * Posted to the main thread, so JavaScript may call it from its own thread; the view is
     * hidden, not removed. It needs onCreate to have run, and the cast needs the layout's root to
     * be a ViewGroup.
     */
    fun removeLaunchScreenView() {
        TaskUtils.runOnMainThread {
            (launchScreenView as ViewGroup).visibility = View.GONE
        }
    }

    /**
     * Home-route launch setup. Session and launch tracking start first, the launcher SDK goes to a
     * background thread, and the application is initialized if it is not yet; the launch link is
     * routed last.
     */
    private fun performLauncherOnCreate() {
        appController.initSession()
        LaunchTracker.recordLaunchIntent(intent)
        LaunchTracker.startLaunchTrace()
        LaunchTracker.initLaunchComponents()
        TaskUtils.runInBackground {
            initLauncherSdk()
        }

        // Initialization is guarded so a second home launch in the same process does not repeat
        // it.
        if (!DreamApplication.getInstance().isInitialized()) {
            DreamApplication.getInstance().initialize()
        }

        startSync()
        LaunchTracker.initAfterConfig()
        LaunchTracker.scheduleLaunchWork()
        // A launch without intent data counts as organic.
        if (!hasDeepLinkData()) LaunchTracker.onOrganicLaunch()
        LaunchTracker.registerApplication(DreamApplication.getInstance())
        // A failing startup initializer is logged and the launch carries on.
        runCatching {
            StartupInitializer.init(
                DreamApplication.getInstance(),
            )
        }.onFailure(ErrorLogger::log)
        lifecycle.addObserver(userLogLifecycleObserver)
        // Stored under "is_user_logging_enabled_db" so the value can be read outside this
        // activity.
        storage.put("is_user_logging_enabled_db", appController.isUserLoggingEnabled())
        trackHomeScreen()
        routeDeepLink(intent)
    }

    /**
     * A link the activity is opened with (a VIEW intent: a tapped link, a push's link) goes to the
     * deep-link router, and the screen it builds opens: the navigator's React route, else this
     * activity's own flow, else the home tabs. The app's own "open" links carry theirs under "url".
     */
    private fun routeDeepLink(intent: Intent) {
        val data = intent.data ?: return
        val link = data.getQueryParameter("url")?.takeIf { data.scheme != "http" && data.scheme != "https" } ?: data.toString()
        val router = DeepLinkingFeatureProvider()
        // The link is handed to the router before the router's state is built.
        router.handlePanel(DeeplinkPayload(link, null, false))
        // Each state is delivered on the main thread and tried first by FlowRouter, then by
        // handleFlowState, and only if both decline do the home tabs open; errors are only logged.
        router.buildDefaultState(false).observeOn(MainScheduler.get()).subscribe(
            Consumer<FlowState> { state ->
                if (!FlowRouter.apply(state, this) && !handleFlowState(state)) openRNHomeBottomTabsRoute()
            },
            Consumer<Throwable> { ErrorLogger.log(it) },
        )
    }

    private fun onCreateFragmentCallbacks() {
        // Registered recursively (true), so child fragments are also reported to the screen
        // tracker; only pause, stop and resume are forwarded.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentPaused(
                    fm: FragmentManager,
                    fragment: Fragment,
                ) {
                    super.onFragmentPaused(fm, fragment)
                    DreamApplication.getInstance().getScreenTracker().onFragmentPaused(fragment)
                }

                override fun onFragmentStopped(
                    fm: FragmentManager,
                    fragment: Fragment,
                ) {
                    super.onFragmentStopped(fm, fragment)
                    DreamApplication.getInstance().getScreenTracker().onFragmentStopped(fragment)
                }

                override fun onFragmentResumed(
                    fm: FragmentManager,
                    fragment: Fragment,
                ) {
                    super.onFragmentResumed(fm, fragment)
                    DreamApplication.getInstance().getScreenTracker().onFragmentResumed(fragment)
                }
            },
            true,
        )
    }

    private fun hasDeepLinkData(): Boolean = (intent.data != null)

    /**
     * Marks every later resume as a return from the background.
     */
    override fun onRestart() {
        super.onRestart()
        routeFromIntentResumed = true
    }

    /**
     * Sends ScreenLoaded with the emulator flag and runtime class name, starts sync and closes the
     * launch trace; it runs from onPostResume only until the first restart.
     */
    private fun sendScreenLoadedEvent() {
        val event = NewEvents("ScreenLoaded")
        event.addProperty("isEmulator", AppUtils.isEmulator())
        event.addProperty("ActiveScreenName", javaClass.simpleName)
        appController.sendEvent(event)
        ServiceFactory.getInstance().services.getSyncManager().start()
        LaunchTracker.onScreenLoaded()
        LaunchTracker.finishLaunchTrace()
    }

    private fun trackHomeScreen() {
        appController.trackEvent(
            ScreenEvent(ScreenNameProperty(ScreenNames.getHomeScreenName())),
        )
    }

    /**
     * Subscribes only for the stream's side effects, on the IO scheduler; the subscription stays
     * until onDestroy clears it.
     */
    private fun startSync() {
        val callback =
            appController.getUserDataStream()
                .subscribeOn(IoScheduler.get())
                .observeOn(
                    MainScheduler.get(),
                ).subscribe()
        disposable.add(callback)
    }

    /**
     * Runs on a background thread; the SDK starts only when the launcher settings enable it.
     */
    private fun initLauncherSdk() {
        if (appController.getLauncherSettings().isLauncherEnabled()) {
            LauncherSdk.init(DreamApplication.getInstance())
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs after every resume before the first restart, so a pause and resume without a stop
        // sends ScreenLoaded again.
        if (!routeFromIntentResumed) sendScreenLoadedEvent()
    }

    override fun onResume() {
        super.onResume()
        // Data refreshes only before the first restart, but the bridge is pointed at this activity
        // and React is told of the resume every time.
        if (!routeFromIntentResumed) refreshOnResume()
        ReactActivityBridge.setCurrentActivity(this)
        ReactEvents.send(
            DreamApplication.getInstance().getReactContext(),
            "OnResumeHome",
            MapPayload(JavaOnlyMap()),
            false,
        )
    }

    /**
     * Refreshes sync and then user data; neither is awaited.
     */
    private fun refreshOnResume() {
        ServiceFactory.getInstance().services.getSyncManager().refresh()
        appController.refreshUserData()
    }

    override fun onPause() {
        super.onPause()
        ReactEvents.send(
            DreamApplication.getInstance().getReactContext(),
            "OnPauseHome",
            MapPayload(JavaOnlyMap()),
            false,
        )
    }

    /**
     * Results go on to the bridge's listener when one is set, and are otherwise dropped after the
     * framework handles them.
     */
    override fun onRequestPermissionsResult(
        i: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(i, permissions, grantResults)
        ReactActivityBridge.getPermissionResultListener()?.invoke(i, permissions, grantResults)
    }

    override fun onActivityResult(
        i: Int,
        i1: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(i, i1, intent)
        // Request code 212 goes only to its dedicated listener
        if (i == 212) {
            ReactActivityBridge.getDedicatedResultListener()?.invoke(i, i1, intent)
        } else {
            ReactActivityBridge.getActivityResultListener()?.invoke(i, i1, intent)
            // Code 1101 reaches the general listener first and then the update manager, which gets
            // only the result code; in non-Play Store builds there is no manager and only the
            // listener sees it.
            if (i == 1101) {
                playStoreAppUpdateManager?.onActivityResult(i1)
            }
        }
    }

    /**
     * Builds three flags for React. If the user has seen an update, pending gives header true and
     * footer false, and not pending gives header false and footer true. If not, it is always
     * available false, header false, footer true. Without a manager, pending counts as false.
     */
    open fun getAppUpdateState(): HashMap<String, Boolean> {
        val appUpdate = playStoreAppUpdateManager?.isUpdatePending() ?: false
        val response = HashMap<String, Boolean>()
        if (userHasSeenUpdate) {
            response["appUpdateAvailable"] = true
            response["showHeaderAppUpdate"] = appUpdate
            response["showFooterAppUpdate"] = !appUpdate
        } else {
            response["appUpdateAvailable"] = false
            response["showHeaderAppUpdate"] = false
            response["showFooterAppUpdate"] = true
        }
        return response
    }

    private fun setUserHasSeenUpdate(values: Boolean) {
        userHasSeenUpdate = values
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions, the app-init request, an attached verify sheet, the observer and the
        // app-wide callbacks are each released here, in that order.
        disposable.clear()
        if (updateRequestDisposable?.isDisposed == false) updateRequestDisposable?.dispose()
        if (mobileVerifyBottomSheet?.isAdded == true) mobileVerifyBottomSheet?.dismiss()
        lifecycle.removeObserver(userLogLifecycleObserver)
        activityStateCallbacks?.let { application.unregisterActivityLifecycleCallbacks(it) }
        activityStateCallbacks = null
    }

    /**
     * A link (the intent's data, as a push or a tapped link brings it) goes to the deep-link router.
     * Otherwise a "Flow_State" extra takes precedence over "params". A null state is ignored. A state that
     * handleFlowState does not handle falls back to the bottom tabs. A bad cast is caught and
     * logged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A link wins over any extras carried by the same intent.
        if (intent.data != null) {
            routeDeepLink(intent)
            return
        }
        if (intent.extras != null &&
            intent.extras?.containsKey("Flow_State") == true
        ) {
            try {
                val state = intent.extras?.get("Flow_State") as FlowState?
                if (state != null && !handleFlowState(state)
                ) {
                    openRNHomeBottomTabsRoute()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        } else if (intent.extras != null &&
            intent.extras
                ?.containsKey(
                    "params",
                ) == true
        ) {
            // A "params" value that is not a Bundle is ignored and nothing opens.
            val params = intent.extras?.get("params") as? Bundle
            params?.let {
                val flowStateName = it["flowStateName"] as? String
                // A group invite needs a String "groupId"; without one nothing happens and the
                // tabs do not open either.
                if (FlowStates.GROUP_INVITE.name.equals(flowStateName, ignoreCase = true)) {
                    val groupId = it["groupId"]?.let { it as? String }
                    groupId?.let {
                        handleFlowState(GroupInvitePopupFlowState(it))
                    }
                } else {
                    // A chat group list the navigator already handles stops here with no tabs
                    // event.
                    if (FlowStates.CHAT_GROUP_LIST.name.equals(flowStateName, ignoreCase = true) &&
                        ReactNavigator.isChatGroupListHandled()
                    ) {
                        return
                    }
                    // Every other flow name opens the home tabs with the bundle turned into a
                    // serializable map, so an "initialRoute" in it becomes "screenName".
                    openRNHomeBottomTabsRoute(AppUtils.toSerializableMap(params))
                }
            }
        }
    }

    /**
     * Acts only on a "params" bundle whose "flowStateName" equals TEAM_PREVIEW_SHARED_TEAM exactly
     * (case-sensitive, unlike onNewIntent); every other intent passes through untouched.
     */
    override fun postCreate() {
        if (intent == null || intent.extras == null) {
            return
        }
        if (intent.extras != null && intent.extras?.containsKey("params") == true) {
            val params = intent.extras?.get("params") as? Bundle
            if (params != null) {
                val flowState: String? = params["flowStateName"] as String?
                if (flowState != null && flowState == FlowStates.TEAM_PREVIEW_SHARED_TEAM.name) {
                    val siteId = params["siteId"]
                    val tourId = params["tourID"]
                    val matchId = params["matchId"]
                    val sourceScreen = params["source"]
                    val previousScreen = params["source"]
                    // The viewer's user id comes from the session, not from the intent.
                    val currentUserId = homeController.session.getUserId()
                    val sharedTeamChannelUrl = params["channelUrl"]
                    val sharedTeamDate = params["sharedTeamDate"]
                    val teamSnapshotId = params["snapshotId"]
                    // Shared values are copied across; the ids and ranks are fixed at -1, the team
                    // is queried for the user, and each launch gets a fresh callback key. A
                    // missing "shouldShowExpertUpdateView" reads as false.
                    val parameters: Bundle =
                        bundleOf(
                            "site" to siteId,
                            "tourId" to tourId,
                            "matchId" to matchId,
                            "sourceScreen" to sourceScreen,
                            "previousScreen" to previousScreen,
                            "currentUserId" to currentUserId,
                            "sharedTeamChannelUrl" to sharedTeamChannelUrl,
                            "sharedTeamDate" to sharedTeamDate,
                            "snapshotId" to teamSnapshotId,
                            "shouldQueryUserTeam" to true,
                            "callbackKey" to ReactCallbacks.generateKey(),
                            "userId" to -1,
                            "contestId" to -1,
                            "teamId" to -1,
                            "rank" to -1,
                            "currentUserTeamId" to -1,
                            "currentUserRank" to -1,
                            "shouldShowExpertUpdateView" to
                                params.getBoolean(
                                    "shouldShowExpertUpdateView",
                                ),
                        )
                    // Opened through Barrier as the team-preview React route.
                    Barrier.launch(this, ReactRoute.TeamPreview, parameters)
                }
            }
        }
    }

    /**
     * Any open group sheet is dismissed first, even when the state is not handled. RN_HOME opens
     * the tabs and GROUP_INVITE_POPUP opens the join sheet; a null or other state returns false so
     * the caller can fall back.
     */
    override fun handleFlowState(state: FlowState?): Boolean {
        groupJoinBottomSheet?.dismiss()
        when (state?.flowState) {
            FlowStates.RN_HOME -> {
                openRNHomeBottomTabsRoute()
                return true
            }
            FlowStates.GROUP_INVITE_POPUP -> {
                // Reaching this branch means `state?.flowState` matched, so `state` is not null
                // here.
                openGroupBottomsheet(state!!)
                return true
            }
            else -> return false
        }
    }

    /** Shows the group-join sheet for the state; the fragment hears of the join when it listens for it. */
    fun showGroupJoin(flowState: FlowState, fragment: Fragment?) {
        openGroupBottomsheet(flowState, fragment as? IGroupJoinListener)
    }

    /**
     * Needs a String "groupId" in the state's extras and shows the sheet only if the user is not
     * already a member; otherwise it does nothing and leaves the held sheet as it was.
     */
    fun openGroupBottomsheet(
        flowSate: FlowState,
        groupJoinCallback: IGroupJoinListener? = null,
    ) {
        if (flowSate.extras.containsKey("groupId") &&
            flowSate.extras["groupId"] is String
        ) {
            val groupId = flowSate.extras["groupId"] as String
            if (!AppUtils.isGroupMember(groupId)) {
                groupJoinBottomSheet =
                    GroupJoinBottomSheet(
                        this,
                        flowSate,
                        groupJoinCallback,
                    )
                groupJoinBottomSheet?.show()
            }
        }
    }

    /**
     * Builds the home-tab params from feature config, merges the caller's data over them and sends
     * them as a NAVIGATE event, which is dropped until `resumed`. The slug falls back to "cricket"
     * when the game config or its slug is null.
     */
    private fun openRNHomeBottomTabsRoute(data: Map<String, Serializable>? = null) {
        val route = ReactRoute.BottomTabs
        val paramsMap = HashMap<String, Serializable>()
        val isWinnersTabEnabled =
            FeatureConfig
                .getInstance()
                .getWinnersConfig()
                .isWinnersTabEnabled()
        val isChatsEnabled =
            FeatureConfig
                .getInstance()
                .getChatConfig()
                .isChatsTabEnabled()
        val isRewardPositionCenter: Boolean =
            FeatureConfig
                .getInstance()
                .getRewardsConfig()
                .isRewardPositionCenter()
        paramsMap["slug"] =
            appController.getGameConfig()?.wlsSlug
                ?: "cricket"
        paramsMap["sports"] = ReactNavigator.getSports()
        paramsMap["isRewardPositionCenter"] = isRewardPositionCenter
        paramsMap["shouldShowChats"] = isChatsEnabled
        paramsMap["shouldShowRewards"] = true
        paramsMap["shouldShowWinners"] = isWinnersTabEnabled
        // The caller's entries overwrite the defaults above. For example, {initialRoute: "Chats"}
        // ends as screenName "Chats" with no initialRoute key.
        data?.let {
            paramsMap.putAll(it)
            if (paramsMap.containsKey("initialRoute")) {
                paramsMap["screenName"] = paramsMap["initialRoute"] as Serializable
                paramsMap.remove(
                    "initialRoute",
                )
            }
        }
        // Set after the merge, so caller data cannot override these flags.
        paramsMap["featureAndDrsflags"] =
            ReactNavigator.matchCentreFeature
                .reactFlags
        emitRNEvent(paramsMap, route.name)
    }

    private fun sendUpdateRequest() {
        // The request runs on the IO scheduler and its result arrives on the main thread; a null
        // response and any error both end without a prompt.
        updateRequestDisposable =
            appController.getAppInitRequest().observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .subscribe(
                    Consumer<AppInit?> { appInit ->
                        if (appInit != null) {
                            setAppInit(appInit)
                            onAppInitReceived(appInit)
                        }
                    },
                    Consumer<Throwable> { },
                )
    }

    /**
     * On Play Store builds without the update flow, only the verify sheet can show, and only once
     * resumed and if no sheet was made yet. Otherwise, once resumed, the update dialog is checked
     * and the verify sheet follows only for a non-forced update. Before `resumed`, onHomeResumed
     * does this work with the stored response.
     */
    private fun onAppInitReceived(response: AppInit) {
        if (AppUtils.isPlayStoreBuild && !homeController.isUpdateFlowEnabled()) {
            if (resumed && mobileVerifyBottomSheet == null) showAppUpdateIfNeeded()
        } else {
            val forceUpdated = UpdateUtils.isForceUpdate(response.versionUpdateModel)
            if (resumed) {
                showUpdateDialogIfNeeded()
                if (!forceUpdated) {
                    showAppUpdateIfNeeded()
                }
            }
        }
    }

    /**
     * Shows only the mobile-verify sheet, and only for a user whose mobile is not verified.
     */
    open fun showAppUpdateIfNeeded() {
        if (!AppController.isUserMobileVerified()) {
            showMobileVerifySheetInternal()
        }
    }

    open fun showMobileVerifySheetInternal() {
        // A new sheet replaces the field on each call; it is shown, with an empty tag, only if the
        // activity is not finishing and its fragment manager is alive.
        mobileVerifyBottomSheet = MobileVerifyBottomSheet()
        if (!isFinishing && !supportFragmentManager.isDestroyed) {
            mobileVerifyBottomSheet?.show(supportFragmentManager, "")
        }
    }

    /**
     * A source of "isFromHeader", in any case, starts the update from the top; any other source
     * starts it from the bottom only once the user has seen an update, and otherwise does nothing.
     */
    open fun handleAppUpdateClick(source: String?) {
        if ("isFromHeader".equals(source, ignoreCase = true)) {
            startAppUpdate("top")
        } else if (userHasSeenUpdate) {
            startAppUpdate("bottom")
        }
    }

    /**
     * Only Play Store builds ask the manager to check; every build logs the "Version" screen event
     * and an "optional" click with its position.
     */
    private fun startAppUpdate(position: String) {
        if (AppUtils.isPlayStoreBuild) {
            playStoreAppUpdateManager?.checkForUpdate()
        }
        sendScreenEvent("Version")
        sendAppUpdateClickedEvent("optional", position)
    }

    fun sendScreenEvent(screenName: String?) {
        // A null screen name throws here.
        val screenNameProperty = ScreenSelectionProperty(screenName!!)
        val screenClassProperty = ScreenClassProperty("Home")
        val userPropertyBlob: EventUserParams? = this.appController.getUserManager().userPropertyBlob
        // Each user property is read from the user manager's blob; SMS defaults to 0 when the blob
        // is null and the languages to "", and the email and mobile flags are true only when their
        // stored value equals 1.
        val smsProperty = SmsNotificationProperty(userPropertyBlob?.allowSmsNotification ?: 0)
        val userLanguageProperty =
            UserLanguageProperty(this.appController.getUserManager().userPropertyBlob.userLanguageSelected ?: "")
        val appLanguageProperty =
            AppLanguageProperty(this.appController.getUserManager().userPropertyBlob.appLanguageSelected ?: "")
        val emailVerifiedProperty =
            EmailVerifiedProperty(this.appController.getUserManager().userPropertyBlob.isCommEmailVerified == 1)
        val depositBalanceProperty =
            DepositBalanceProperty(this.appController.getUserManager().userPropertyBlob.currentDepositBalance)
        val mobileVerifiedProperty =
            MobileVerifiedProperty(this.appController.getUserManager().userPropertyBlob.isMobileVerified == 1)
        appController.trackEvent(
            ScreenViewEvent(
                smsProperty,
                appLanguageProperty,
                depositBalanceProperty,
                emailVerifiedProperty,
                mobileVerifiedProperty,
                screenNameProperty,
                screenClassProperty,
                userLanguageProperty,
            ),
        )
    }

    fun sendAppUpdateClickedEvent(
        updateType: String?,
        position: String?,
    ) {
        // Sent on a background thread, so a null update type throws there rather than in the
        // caller.
        TaskUtils.runInBackground {
            UpdateEvents.sendUpdateClicked(
                this.appController.getUserManager(),
                "UpdateBottomSheet",
                "active",
                position,
                updateType!!,
            )
        }
    }

    fun isGroupPopupShown(groupId: String) =
        homeController.isGroupPopupShown(groupId)

    fun setGroupPopupShown(
        shown: Boolean,
        groupId: String,
    ) {
        homeController.setGroupPopupShown(shown, groupId)
    }

    /**
     * The callbacks are app-wide and are stored before registration so onDestroy can unregister
     * them; only resume and pause send anything.
     */
    private fun registerActivityStateCallbacks() {
        application.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(
                    p0: Activity,
                    p1: Bundle?,
                ) {
                }

                override fun onActivityStarted(p0: Activity) {}

                override fun onActivityResumed(p0: Activity) {
                    // Application callbacks fire for every activity in the app, so only this
                    // activity's own changes are sent. The name comes from this activity's intent.
                    // For example, route "Withdrawal" gives "Withdrawal_state", and no route gives "_state".
                    if (p0 !== this@ReactHomeActivity) return
                    val reactEventName = intent?.getStringExtra("route") ?: ""
                    ReactEvents.send(
                        DreamApplication.getInstance().getReactContext(),
                        "${reactEventName}_state",
                        MapPayload(
                            hashMapOf(
                                "state" to ActivityState.Resumed.toString(),
                            ),
                        ),
                        false,
                    )
                }

                override fun onActivityPaused(p0: Activity) {
                    // Same filter and naming as onActivityResumed, with "Paused" as the state.
                    if (p0 !== this@ReactHomeActivity) return
                    val reactEventName = intent?.getStringExtra("route") ?: ""
                    ReactEvents.send(
                        DreamApplication.getInstance().getReactContext(),
                        "${reactEventName}_state",
                        MapPayload(
                            hashMapOf(
                                "state" to ActivityState.Paused.toString(),
                            ),
                        ),
                        false,
                    )
                }

                override fun onActivityStopped(p0: Activity) {}

                override fun onActivitySaveInstanceState(
                    p0: Activity,
                    p1: Bundle,
                ) {
                }

                override fun onActivityDestroyed(p0: Activity) {}
            }.also { activityStateCallbacks = it },
        )
    }

    fun pushRNRoute(
        params: Map<String, Serializable>,
        routeName: String,
    ) {
        // Same event as emitRNEvent but with PUSH in place of the default NAVIGATE.
        emitRNEvent(params, routeName, FlipNavigate.PUSH)
    }

    /**
     * Opens a React route with the given params and navigation, as the group-join sheet does.
     */
    fun openRoute(
        params: Map<String, Serializable>,
        routeName: String,
        navigate: FlipNavigate,
    ) {
        emitRNEvent(params, routeName, navigate)
    }

    /**
     * Wraps a copy of the params as a "FLIP_NAVIGATE" event. For example, params {a: 1} with route
     * "X" send {routeName: "X", isNative: false, routeParams: {a: 1}, navigate: NAVIGATE's raw
     * value}. Nothing is sent before `resumed`.
     */
    fun emitRNEvent(
        params: Map<String, Serializable>,
        routeName: String,
        navigate: FlipNavigate = FlipNavigate.NAVIGATE,
    ) {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["routeName"] = routeName
        paramsMap["isNative"] = false
        paramsMap["routeParams"] = HashMap<String, Serializable>(params)
        paramsMap["navigate"] = navigate.rawValue
        if (resumed) {
            ReactEvents.send(
                DreamApplication.getInstance().getReactContext(),
                "FLIP_NAVIGATE",
                MapPayload(MapConverter.convert(paramsMap)),
                true,
            )
        }
    }

    /**
     * Sends the URL to React as a "url" event; a blank default route is left out of the payload,
     * and nothing is sent before `resumed`.
     */
    fun emitUrlEvent(
        url: String,
        defaultRoute: String,
    ) {
        val params = HashMap<String, Any?>()
        params["url"] = url
        if (!defaultRoute.isBlank()) {
            params["defaultRoute"] = defaultRoute
        }
        if (resumed) {
            ReactEvents.send(
                DreamApplication.getInstance().getReactContext(),
                "url",
                MapPayload(MapConverter.convert(params)),
                true,
            )
        }
    }

    fun onContestJoin(params: Map<String, Serializable>) {
        emitContestJoinWrapperEvent(params)
    }

    /**
     * Like emitRNEvent but with no route name or navigation mode, under its own event name; it is
     * likewise dropped before `resumed`.
     */
    private fun emitContestJoinWrapperEvent(params: Map<String, Serializable>) {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["isNative"] = false
        paramsMap["routeParams"] = HashMap<String, Serializable>(params)
        if (resumed) {
            ReactEvents.send(
                DreamApplication.getInstance().getReactContext(),
                "RN_CONTEST_JOIN_WRAPPER_LISTENER",
                MapPayload(MapConverter.convert(paramsMap)),
                true,
            )
        }
    }

    /**
     * Opens the gate for React events and shows any prompt that waited for it. On the Play Store
     * path the verify sheet is checked whether or not one was made before; on the other path
     * nothing shows until an app-init response is stored, and onAppInitReceived shows it when it
     * arrives.
     */
    fun onHomeResumed() {
        resumed = true
        if (AppUtils.isPlayStoreBuild && !homeController.isUpdateFlowEnabled()) {
            showAppUpdateIfNeeded()
        } else {
            appInit?.let {
                showUpdateDialogIfNeeded()
                val forceUpdate =
                    UpdateUtils.isForceUpdate(
                        it.versionUpdateModel,
                    )
                if (!forceUpdate) {
                    showAppUpdateIfNeeded()
                }
            }
        }
    }

    /**
     * The AppUpdate route opens for a forced update or for an enabled rollout at exactly 100
     * percent. For example, an enabled rollout at 50 that is not forced shows nothing, while one
     * at 100 shows it. The last argument is true only for a non-forced update.
     */
    private fun showUpdateDialogIfNeeded() {
        appInit?.let {
            val forceUpdate =
                UpdateUtils.isForceUpdate(
                    it.versionUpdateModel,
                )
            val percentage = it.versionUpdateModel.percentage
            val isRolloutPercent =
                percentage != null &&
                    UpdateUtils.isRolloutEnabled(it.versionUpdateModel) &&
                    percentage == 100
            if (forceUpdate || isRolloutPercent) {
                val reactRoute = ReactRoute.AppUpdate
                val paramsMap =
                    UpdateUtils.buildUpdateParams(
                        it.upgradeMessageTitle,
                        it.upgradeDescription,
                        it.imageUrl,
                        homeController.getUpdateUrl(it),
                        "applaunch",
                        !forceUpdate,
                    )
                emitRNEvent(paramsMap, reactRoute.name)
            }
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Tells React the user is leaving the app.
        ReactEvents.send(
            DreamApplication.getInstance().getReactContext(),
            "ON_USER_LEAVE_HINT",
            MapPayload(),
            true,
        )
    }

    /**
     * White by default; onCreate reads this before setting the window background.
     */
    open fun useWhiteWindowBackground() = true

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        try {
            // A scanner is stopped when the activity has only reached CREATED (for example, once
            // stopped); entering picture-in-picture pauses it and notifies React, and leaving
            // notifies React.
            if (Lifecycle.State.CREATED == lifecycle.currentState) {
                val cameraSource = ScannerRegistry.getScanner()
                cameraSource?.stopScanner(showScannerCallback)
            }
            if (isInPictureInPictureMode) {
                val cameraSource = ScannerRegistry.getScanner()
                cameraSource?.pauseScanner(showScannerCallback)
                ReactEvents.send(
                    DreamApplication.getInstance().getReactContext(),
                    "onPipStarted",
                    MapPayload(),
                    true,
                )
            } else {
                ReactEvents.send(
                    DreamApplication.getInstance().getReactContext(),
                    "onBackToFullScreenFromPip",
                    MapPayload(),
                    true,
                )
            }
        } catch (e: Exception) {
            // do nothing
        }
        // Called after the handling above, and even when that handling threw and the exception was
        // swallowed.
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * A no-op callback handed to the scanner's stop and pause calls.
     */
    private val showScannerCallback =
        object : ScannerCallback {
            override fun onScannerEvent() {
            }
        }

    companion object {
        /**
         * A flags value of -1 adds no flags; the launch params become the intent's extras through
         * LaunchExtras.
         */
        fun createIntent(
            context: Context,
            params: LaunchParams?,
            flags: Int = -1,
        ): Intent {
            val intent = Intent(context, ReactHomeActivity::class.java).apply {
                if (flags != -1) addFlags(flags)
                putExtras(LaunchExtras.toBundle(params))
            }
            return intent
        }
    }

    enum class ActivityState {
        Resumed,
        Paused,
        Stopped,
    }
}
