package com.app.dream11.chat.interfaces

import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM

/**
 * Written for the chat windows (not in the first commit): the page view model of a chat window
 * (group or one-to-one), which holds the message list's and the input bar's view models.
 */
interface IChattableVM {
  fun getBaseChatWindowVM(): BaseChatWindowVM?
  fun chatInputbarVM(): ChatWindowInputBarVM?
}
