package com.app.dream11.chat.viewmodels

/**
 * Written for the chat window (not in the first commit): a message cell whose data is fetched
 * while it is attached to the list (the contest card).
 */
interface IDynamicChatCell {
  fun fetchDynamicData()
  fun isAttached(): Boolean
  fun onAttached()
  fun onDetached()
}
