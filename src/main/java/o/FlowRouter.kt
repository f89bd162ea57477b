package o

import android.app.Activity
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import common.ReactNavigator
import java.io.Serializable

/**
 * The flow router: a flow state opens its React screen through the first commit's
 * ReactNavigator; for a state that no React screen serves, the caller falls back to an intent
 * (the parent activity's handleFlowState then takes it).
 */
object FlowRouter {
    /** Whether the home's chat tab is in focus, as JavaScript last reported (triggerFromNative). */
    @JvmStatic
    var isChatTabInFocus: Boolean = false
        private set

    @JvmStatic
    fun setChatTabFocus(inFocus: Boolean) {
        isChatTabInFocus = inFocus
    }

    /** ReactNavigator.startFlow: true when a React screen serves the state; false with no activity or when declined. */
    @JvmStatic
    fun apply(flowState: FlowState, activity: Activity?): Boolean = ReactNavigator.startFlow(flowState, activity)

    /** The home tabs' default props (ReactNavigator.createDefaultParams), before a state's extras are put over them. */
    @JvmStatic
    fun createDefaultProps(): HashMap<String, Serializable> = ReactNavigator.createDefaultParams()

    /**
     * The React route that a chat screen's flow state opens (the chat windows' navigation
     * events); the state's extras go into the route's params. Written: the tree gives no table,
     * so the route is the one named like the state, the home tabs otherwise.
     */
    @JvmStatic
    fun route(params: HashMap<String, Serializable>, flowState: FlowState): ReactRoute {
        params.putAll(flowState.extras)
        return when (flowState.flowState) {
            FlowStates.GROUP_DETAIL -> ReactRoute.GroupInfo
            FlowStates.GROUP_SHARE, FlowStates.GROUP_SHARE_RN, FlowStates.INVITE -> ReactRoute.ShareGroupInvite
            FlowStates.GROUP_CHAT -> ReactRoute.GroupChatWindow
            FlowStates.ONE_TO_ONE_CHAT -> ReactRoute.DMChatWindow
            FlowStates.GROUP_LEADERBOARD_HOME -> ReactRoute.GROUP_LEADERBOARD_DETAIL
            else -> ReactRoute.BottomTabs
        }
    }

    /** [route] under the name the group window's edit-group event calls. */
    @JvmStatic
    fun resolveRoute(params: HashMap<String, Serializable>, flowState: FlowState): ReactRoute = route(params, flowState)

    /** [route] with its arguments the other way round (the one-to-one window's name for it). */
    @JvmStatic
    fun resolveRoute(flowState: FlowState, params: HashMap<String, Serializable>): ReactRoute = route(params, flowState)

    /** The message-request form's route and params: ReactNavigator.messageRequestRoute (which always gives the route). */
    @JvmStatic
    fun resolveMessageRequestRoute(flowState: MessageRequestFormFlowstate, params: HashMap<String, Serializable>): ReactRoute =
        ReactNavigator.messageRequestRoute(flowState, params)!!

    /** [route] with its arguments the other way round. */
    @JvmStatic
    fun routeWithFlowState(flowState: FlowState, params: HashMap<String, Serializable>): ReactRoute = route(params, flowState)

    /** [route] with the state first (the reactions list's name for it). */
    @JvmStatic
    fun route(flowState: FlowState, params: HashMap<String, Serializable>): ReactRoute = route(params, flowState)

    /** [resolveMessageRequestRoute] under the reactions list's name. */
    @JvmStatic
    fun routeMessageRequestForm(flowState: MessageRequestFormFlowstate, params: HashMap<String, Serializable>): ReactRoute =
        resolveMessageRequestRoute(flowState, params)
}
