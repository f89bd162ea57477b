/*
 * Handles a successful opponent-information response for the one-to-one chat window by updating
 * the presenter and OneToOneChatVM. Unless this is a refresh, a chat-opened event is tracked
 * first, with the user status taken from the relation status. It then sets the skill-score
 * subtitle, hides the input bar and bottom CTA, and updates head-to-head data. It stores the
 * relation status and user GUID on the presenter, then lets handleUI act on a non-null status.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.R
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.viewmodels.OneToOneChatVM
import com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery

class FetchRelationShipStatusSuccess(
    private val isRefresh: Boolean,
    private val presenter: OneToOneChatWindowPresenter,
    private val chatChannel: IOneToOneChatChannel,
    private val oneToOneChatVM: OneToOneChatVM,
) : (GetOpponentInformationForChatWindowQuery.Data) -> Unit {
    override fun invoke(response: GetOpponentInformationForChatWindowQuery.Data) {
        if (!isRefresh) {
            presenter.chatEventHelper.trackChatOpenedEvent(
                source = presenter.sourceNameFromFlowState,
                hasProfilePic = presenter.hasProfilePic(chatChannel.channelProfileUrl),
                contestId = presenter.contestIdFlowState,
                status = presenter.getUserStatus(chatChannel, response.user.relationStatus)
            )
        }

        val useInfo = response.user.skillScoreTotal
        // Only a total score whose toInt() is above 0 is formatted, using the unconverted value in
        // the text; a null, zero or negative score shows the dashes string.
        val userSkillScore = when ((useInfo?.totalScore?.toInt() ?: 0) > 0) {
            true -> {
                presenter.resourceProvider.getString(R.string.skill_score_text, "${useInfo?.totalScore}")
            }
            else -> {
                presenter.resourceProvider.getString(R.string.skill_score_dashes)
            }
        }
        oneToOneChatVM.chatToolbarVM.subtitle.set(userSkillScore)
        oneToOneChatVM.shouldShowChatInputbar.set(false)
        presenter.updateH2HData(oneToOneChatVM, response.user.headToHeadScore)
        presenter.pageVM?.shouldShowBottomCTA?.set(false)
        // Both values are stored on the shared presenter before handleUI or disableBottom runs.
        presenter.connectionStatus = response.user.relationStatus
        presenter.userGuid = response.user.userGuid
        // With no relation status, the bottom area is disabled instead.
        response.user.relationStatus?.let {
            presenter.handleUI(chatChannel, it)
        } ?: presenter.disableBottom()
    }
}
