/*
 * Sets the page view model's connected flag from each connection event. On reconnection, it
 * fetches messages newer than the last in-memory message's timestamp when the last page is loaded.
 * In either case it then asks the presenter to check for message changes.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.ConnectionEvent
import com.app.dream11.chat.viewmodels.BaseChatWindowVM

internal class ConnectionEventHandler(
    private val pageVM: BaseChatWindowVM,
    private val presenter: BaseChatWindowPresenter<*>
) : (ConnectionEvent) -> Unit {

    override fun invoke(connectionEvent: ConnectionEvent) {
        // Only the two success events count as connected; any other value sets the flag false.
        val isConnected =
            connectionEvent == ConnectionEvent.CONNECTION_SUCCESS ||
                connectionEvent == ConnectionEvent.RECONNECTION_SUCCESS
        pageVM.isConnectedWithSendbird.set(isConnected)

        if (connectionEvent == ConnectionEvent.RECONNECTION_SUCCESS) {
            // After reconnecting, fetch the messages newer than the last one in memory
            if (presenter.isLastPageInMemory) {
                // With no last message there is no timestamp to fetch from, so nothing is fetched.
                pageVM.lastMessage?.let { message ->
                    presenter.chatChannel
                        ?.fetchNextMessages(
                            message.iMessage.messageTimestamp,
                            presenter.socialFeature.mapFromClass()
                        )
                        ?.subscribe(fetchedMessagesHandler(presenter))
                }
            }
            presenter.checkForMessageChanges()
        }
    }
}
