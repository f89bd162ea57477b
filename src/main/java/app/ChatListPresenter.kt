/*
 * Turns a user's actions on a chat list's recommended profiles into tracking events and then into
 * navigation, built on the recommended-profiles presenter. Profile taps, the start-DM band and
 * view-all each log an event first; they then either post a numbered view event or call the
 * listener. The flow callback returned by getFlowCallback lets a message helper show warnings on
 * the bound view or post DM and message-request events. channelCount goes into every tracking
 * event as noOfChannels, so setChannelCount should run before clicks are tracked.
 */
package app

import o.SocialFeature
import common.ResourceProvider

import com.app.dream11.chat.chatflowstates.ProfileHolderFlowState
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import common.RecommendedProfileCallback as ChatCommonView
import common.ViewAction as ViewEvent
import o.MessageCtaHelper as ChatFlow
import o.RecommendedProfile
import o.RecommendedProfilesState as ChatListVM

class ChatListPresenter(
    recommendedProfileListener: RecommendedProfilesPresenter.RecommendedProfileListener,
    private val resourceProvider: ResourceProvider,
    private val socialFeature: SocialFeature
) : RecommendedProfilesPresenter(recommendedProfileListener, resourceProvider, socialFeature) {
    /**
     * Only used as the noOfChannels tracking property; getChannelCount does not return it.
     */
    private var channelCount: Int = 0
    private val listener: RecommendedProfilesPresenter.RecommendedProfileListener = recommendedProfileListener
    private var noOfChannelsDefault: Int = 3
    private val flowCallback: ChatFlow.Callback = object : ChatFlow.Callback {
        override fun showWarning(msg: String) {
            val view = getView()
            // Warnings are dropped when no view has been bound through attachView.
            if (view != null) {
                view.showWarningMessage(msg)
            }
        }

        override fun openDMChat(state: FlowState) {
            // View event codes used here are 1 for start DM, 2 for a DM chat, 3 for a profile
            // holder and 4 for the message request form.
            postViewEvent(ViewEvent(2, state))
        }

        override fun openMessageRequestForm(state: FlowState) {
            postViewEvent(ViewEvent(4, state))
        }
    }

    fun getTracker(): SocialFeature {
        return socialFeature
    }

    /**
     * Returns noOfChannelsDefault, which stays 3, whatever setChannelCount last stored.
     */
    override fun getChannelCount(): Int {
        return noOfChannelsDefault
    }

    fun getFlowCallback(): ChatFlow.Callback {
        return flowCallback
    }

    override fun createViewModel(): ChatListVM {
        return super.createViewModel()
    }

    override fun onResponse(response: RecommendedProfilesResponse) {
        super.onResponse(response)
    }

    override fun onRecommendedProfileClicked(recommendedProfile: RecommendedProfile) {
        // The click is tracked before the profile navigation event is posted.
        trackRecommendedProfileClicked(recommendedProfile.getPosition(), recommendedProfile.getReason())
        val state = ProfileHolderFlowState(
            recommendedProfile.getUserId(),
            getSource()
        )
        postViewEvent(ViewEvent(3, state))
    }

    override fun onRecommendedProfileMessageClick(recommendedProfile: RecommendedProfile) {
        listener.messageButtonClick(recommendedProfile, getSource())
    }

    override fun onStartDmClicked() {
        trackPhonebookSyncClicked()
        // Parameters sent with event code 1; addParticipantsSource carries the current source.
        val hashMap = HashMap<String, Any?>()
        hashMap["flow"] = "startDm"
        hashMap["channelUrl"] = ""
        hashMap["isDeeplink"] = false
        hashMap["addParticipantsSource"] = getSource()
        postViewEvent(ViewEvent(1, hashMap))
    }

    override fun onViewAllClicked() {
        trackViewAllClicked()
        // View-all goes to the listener with a fixed source key and localized title instead of
        // posting a view event.
        listener.startRnRecommendedProfileFlow("chat_list_reco_view_all", resourceProvider.getString(R.string.chat_list_suggested_people_title))
    }

    fun canRetry(): Boolean {
        // Gives false when the page VM, its retry field or its value is null.
        return getPageVM()?.getCanRetry()?.get() == true
    }

    fun attachView(callback: ChatCommonView) {
        bindView(callback)
    }

    fun setPageLoading(loading: Boolean) {
        // A missing page VM or flag leaves loading state unchanged.
        val pageVM = getPageVM() as ChatListVM?
        if (pageVM != null) {
            val flag = pageVM.getFlag()
            if (flag != null) {
                flag.set(loading)
            }
        }
    }

    fun setChannelCount(channelCountIntValue: Int) {
        channelCount = channelCountIntValue
    }

    private fun trackViewAllClicked() {
        runBlockSync {
            val event = NewEvents("RecommendedProfileViewAllClicked")
                .addProperty("source", getSource())
                .addProperty("noOfChannels", channelCount)
            getTracker().trackNewEvent(event)
        }
    }

    private fun trackRecommendedProfileClicked(otherUserId: Int, reason: String) {
        runBlockSync {
            val event = NewEvents("RecommendedProfilesClicked")
                .addProperty("source", getSource())
                .addProperty("noOfChannels", channelCount)
                .addProperty("other_user_id", otherUserId)
                .addProperty("reco_reason", reason)
            getTracker().trackNewEvent(event)
        }
    }

    private fun trackPhonebookSyncClicked() {
        runBlockSync {
            val event = NewEvents("PhonebookSyncBlueBandClicked")
                .addProperty("source", getSource())
                .addProperty("noOfChannels", channelCount)
            getTracker().trackNewEvent(event)
        }
    }
}
