/*
 * Handles a chat action for the user described by policy: with a user id it logs an event and
 * opens a direct chat, otherwise it branches on connection status. Blocked states log a named
 * event and show a warning, and other states open a message request form. Every path reads the
 * mutable policy; when it is null, only an empty-status event is logged.
 */
package o

import common.ResourceProvider

import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.model.FlowState
import com.app.dream11.social.SocialHelper
import com.app.dream11Pro.R

class ChatActionHandler(
  val profileFeature: ProfileFeature,
  private val resourceProvider: ResourceProvider,
) {

  var policy: ChatPolicy? = null

  init {
    ChatHandlerState()
  }

  fun onStatusChanged() {
    // Falls back to the connection status when no DM chat could be opened
    if (policy?.userId()?.let {
        // The let also yields null when source or navigator is null, so the fallback below still
        // runs and the event may be logged twice.
        trackEvent()
        policy?.source()?.let { source ->
          policy?.navigator()?.openDMChat(
            OneToOneChatFlowState(
              it,
              true,
              if (source == "reaction_bottom_sheet") "reaction_bottom_sheet" else "profile"
            )
          )
        }
      }
      == null
    ) {
      when (policy?.connectionStatus()) {
        SocialHelper.ConnectionStatus.BLOCK -> {
          trackEvent("blocked_other_user")
          policy?.navigator()?.showWarning(resourceProvider.getString(R.string.chat_action_user_blocked))
        }

        SocialHelper.ConnectionStatus.BLOCKED_BY -> {
          trackEvent("got_blocked")
          policy?.navigator()
            ?.showWarning(resourceProvider.getString(R.string.chat_action_blocked_by_user))
        }

        else -> {
          trackEvent()
          // Any source other than reaction_bottom_sheet maps to profile, including null, so a null
          // policy source gives profile.
          val source = if (policy?.source() == "reaction_bottom_sheet") "reaction_bottom_sheet" else "profile"
          policy?.notConnectedValue()?.let { value ->
            policy?.navigator()?.openMessageRequestForm(
              MessageRequestFormFlowstate(value, source, source)
            )
          }
        }
      }
    }
  }

  private fun trackEvent(eventName: String = "") {
    // TaskExecutor runs the logging, and the task reads policy when it runs, not when trackEvent
    // is called.
    TaskExecutor.execute {
      profileFeature.trackChatEvent(
        cardLocation = "" + (policy?.source() ?: ""),
        status = eventName,
        countdownTime = policy?.notConnectedValue()?.toLong() ?: -1L,
        chatId = policy?.chatId()?.parseNumber()?.toInt() ?: -1,
        otherUserId = policy?.connectionStatus()?.text ?: "",
        targetUserRole = "" + (policy?.displayName() ?: ""),
        affiliatedOrgIds =  "" + (policy?.actionLabel() ?: ""),
        product = ""
      )
    }
  }

  interface Navigator {
    fun showWarning(message: String?)

    fun openDMChat(flowState: FlowState?)

    fun openMessageRequestForm(flowState: FlowState?)
  }
}
