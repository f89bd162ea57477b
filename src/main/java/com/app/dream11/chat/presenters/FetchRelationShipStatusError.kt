/*
 * Handles a failed relationship-status fetch for the one-to-one chat window. Unless this is a
 * refresh, the chat-opened event is still tracked, but without a status. After that, the error is
 * mapped through linkPreviewFeature and posted, the ellipse visibility is updated, and the bottom
 * area is disabled.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IOneToOneChatChannel

class FetchRelationShipStatusError(
    private val isRefresh: Boolean,
    private val presenter: OneToOneChatWindowPresenter,
    private val chatChannel: IOneToOneChatChannel,
) : (Throwable) -> Unit {
    override fun invoke(response: Throwable) {
        if (!isRefresh) {
            presenter.chatEventHelper.trackChatOpenedEvent(
                source = presenter.sourceNameFromFlowState,
                hasProfilePic = presenter.hasProfilePic(chatChannel.channelProfileUrl),
                contestId = presenter.contestIdFlowState
            )
        }
        presenter.postError(presenter.linkPreviewFeature.mapError(response))
        presenter.updateEllipseVisiblity()
        presenter.disableBottom()
    }
}
