/*
 * Handles named events sent from the React side by switching on the key and acting on the current
 * activity only when it is a ReactHomeActivity. Chat tab focus events update FlowRouter
 * unconditionally, then refresh or disconnect the chat list fragment found under the supplied tag.
 * The chat window, home tab and bottom tab events forward values from the map to the activity.
 * Keys that match no branch do nothing.
 */
package com.app.dream11.react

import com.app.dream11.chat.chatlist.ChatListFragment
import com.app.dream11.dream11.ReactHomeActivity
import java.io.Serializable
import o.FlowRouter

internal class TriggerFromNativeLambda(
    private val key: String,
    private val module: D11ReactJSIModuleImpl,
    private val map: HashMap<String, Serializable>,
    private val chatListFragmentClassName: String,
) : () -> Unit {
    override fun invoke() {
        when (key) {
            "CHAT_TAB_IN_FOCUS" -> {
                // The router flag is set even when the current activity is not a
                // ReactHomeActivity.
                FlowRouter.setChatTabFocus(true)
                if (module.moduleContext.currentActivity is ReactHomeActivity) {
                    val activity =
                        (module.moduleContext.currentActivity as ReactHomeActivity)
                    // The lookup uses the tag passed in, so a fragment added under any other tag
                    // is not found and nothing is refreshed.
                    val fragment = activity.supportFragmentManager.findFragmentByTag(
                        chatListFragmentClassName,
                    )
                    if (fragment != null && fragment is ChatListFragment) {
                        fragment.refreshPage()
                    }
                }
            }
            "CHAT_TAB_LOST_FOCUS" -> {
                // As with gaining focus, the flag changes before the activity type is checked.
                FlowRouter.setChatTabFocus(false)
                if (module.moduleContext.currentActivity is ReactHomeActivity) {
                    val activity =
                        (module.moduleContext.currentActivity as ReactHomeActivity)
                    val fragment = activity.supportFragmentManager.findFragmentByTag(
                        chatListFragmentClassName,
                    )
                    if (fragment != null && fragment is ChatListFragment) {
                        fragment.disconnectSenbird()
                    }
                }
            }
            "CHAT_WINDOW_IN_FOCUS" -> {
                if (module.moduleContext.currentActivity is ReactHomeActivity) {
                    (module.moduleContext.currentActivity as ReactHomeActivity)
                        .setChatWindowFocus(true, map["groupId"] as String)
                }
            }
            "CHAT_WINDOW_LOST_FOCUS" -> {
                if (module.moduleContext.currentActivity is ReactHomeActivity) {
                    (module.moduleContext.currentActivity as ReactHomeActivity)
                        .setChatWindowFocus(false, "")
                }
            }
            "SEND_NOTIFICATION_COUNT_EVENT" -> {
                if (module.moduleContext.currentActivity is ReactHomeActivity) {
                    // Only asserts that the current activity is still a ReactHomeActivity
                    module.moduleContext.currentActivity as ReactHomeActivity
                }
            }
            "HOME_RN_BOTTOM_TAB_FOCUSSED" -> {
                if (module.moduleContext.currentActivity is ReactHomeActivity) {
                    (module.moduleContext.currentActivity as ReactHomeActivity)
                        .setHomeVisible(map["isHomeVisible"] as Boolean)
                }
            }
            "BOTTOM_TABS_READY" -> {
                // The activity is notified only if it is the current activity when this runs.
                if (module.moduleContext.currentActivity is ReactHomeActivity) {
                    (module.moduleContext.currentActivity as ReactHomeActivity)
                        .onBottomTabsReady()
                }
            }
        }
    }
}
