package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IMessage
import io.reactivex.functions.Consumer

/**
 * Written for ConnectionEventHandler (not in the first commit): the consumer of the messages
 * fetched after a reconnection, which marks them read and adds them at the bottom of the list
 * (ConnectionMessagesLoaded).
 */
fun fetchedMessagesHandler(presenter: BaseChatWindowPresenter<*>): Consumer<List<IMessage>> {
  val loaded = ConnectionMessagesLoaded(presenter)
  return Consumer { loaded.invoke(it) }
}
