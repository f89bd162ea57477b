/*
 * Hosts the chat list's suggested-people section in a FrameLayout and turns its presenter's events
 * into screen navigation. A ComponentHelper inflates the layout and supplies a presenter bound to
 * this view as its listener. Navigation requests come two ways: as view events, dispatched by
 * action code in onViewEvent, and as listener callbacks such as startRnRecommendedProfileFlow.
 * Public setters only forward configuration to that presenter. Every route is opened through the
 * hosting ReactHomeActivity, so in any other context nothing opens.
 */
package com.app.dream11.chat.chatlist

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.dream11.chat.ComponentHelper
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11Pro.R
import com.garmeza.feature.react.ReactRoute
import java.io.Serializable
import app.ChatListPresenter as ChatListRecommendedProfilePresenter
import app.RecommendedProfilesPresenter as RecommendedProfileContract
import common.MessageButtonData as MessageButtonRequest
import common.PresenterProvider as AppGraph
import common.RecommendedProfileCallback
import common.ViewAction as ComponentEvent
import o.FlowRouter
import o.RecommendedProfile
import o.RecommendedProfilesState

/**
 * Acts both as the view and as the listener the presenter reports back to, so the presenter can
 * call its route-opening methods.
 */
class ChatListSuggestedPeopleComponent : FrameLayout, RecommendedProfileContract.RecommendedProfileListener {
    /**
     * Fetched once, when the view is constructed, and shared by every message-button click.
     */
    val msgButtonHelper = AppGraph.get().messageButtonHelper

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    /**
     * Created during construction; the presenter it returns gets this outer component, not the
     * helper, as its listener.
     */
    val componentHelper: ComponentHelper<RecommendedProfilesState> =
        object : ComponentHelper<RecommendedProfilesState>(this) {
            // Layout resource of the suggested people component
            override fun getLayout(): Int = R.layout.component_chat_list_recommended_friends

            override fun getBindingVariableId(): Int = 11

            override fun getScreenPresenter(): ChatListRecommendedProfilePresenter =
                AppGraph.get().getChatListRecommendedProfilePresenter(this@ChatListSuggestedPeopleComponent)

            // The base handling runs first, then the event is dispatched on its action code.
            // Action codes outside 1 to 4 are ignored. A payload of the wrong type, or a context
            // that is not a ReactHomeActivity, also makes a branch do nothing.
            override fun onViewEvent(event: Any) {
                super.onViewEvent(event)
                if (event is ComponentEvent) {
                    when (event.action) {
                        // The event's map is passed unchanged as the parameters of the user picker
                        // route.
                        1 -> {
                            (event.data as? Map<String, Serializable>)?.let {
                                (this@ChatListSuggestedPeopleComponent.context as? ReactHomeActivity)?.openRoute(
                                    it,
                                    ReactRoute.UserPicker.name,
                                    FlipNavigate.PUSH
                                )
                            }
                        }
                        // Opens the DM chat window, passing a mutable copy of the flow state's
                        // extras as parameters.
                        2 -> {
                            (event.data as? FlowState)?.let {
                                (this@ChatListSuggestedPeopleComponent.context as? ReactHomeActivity)?.openRoute(
                                    it.extras.toMutableMap(),
                                    ReactRoute.DMChatWindow.name,
                                    FlipNavigate.PUSH
                                )
                            }
                        }
                        3 -> {
                            (event.data as? FlowState)?.let {
                                // Starts empty; resolveRoute fills it, and it is then passed as
                                // the route's parameters.
                                val params = HashMap<String, Serializable>()
                                val previousScreen = FlowRouter.resolveRoute(it, params)
                                // When resolveRoute yields no route, no navigation happens.
                                previousScreen?.let { route ->
                                    (this@ChatListSuggestedPeopleComponent.context as? ReactHomeActivity)?.openRoute(
                                        params,
                                        route.name,
                                        FlipNavigate.PUSH
                                    )
                                }
                            }
                        }
                        4 -> {
                            (event.data as? MessageRequestFormFlowstate)?.let {
                                // Filled by resolveRoute before being handed to openRoute, as in
                                // action 3.
                                val params = HashMap<String, Serializable>()
                                val rout = FlowRouter.resolveRoute(it, params)
                                (this@ChatListSuggestedPeopleComponent.context as? ReactHomeActivity)?.openRoute(
                                    params,
                                    rout.name,
                                    FlipNavigate.PUSH
                                )
                            }
                        }
                    }
                }
            }

        }

    /**
     * This and the other setters reach the presenter only if it is a
     * ChatListRecommendedProfilePresenter; otherwise the value is dropped.
     */
    fun setRecommendedProfiles(data: List<RecommendedProfile>) {
        (componentHelper.getPresenter() as? ChatListRecommendedProfilePresenter)?.setRecommendedProfiles(
            data
        )
    }

    fun setShouldMakeNetworkCall(should: Boolean) {
        (componentHelper.getPresenter() as? ChatListRecommendedProfilePresenter)?.setShouldMakeNetworkCall(
            should
        )
    }

    /**
     * Builds route parameters from the arguments and the presenter's self id and
     * recommendation-reasons flag. The message CTA flag is always true.
     */
    override fun startRnRecommendedProfileFlow(source: String, title: String) {
        val params = HashMap<String, Serializable>().apply {
            put("source", source)
            put("screenTitle", title)
            // These casts are unchecked, so this method requires the presenter to be a
            // ChatListRecommendedProfilePresenter.
            put("selfId", (componentHelper.getPresenter() as ChatListRecommendedProfilePresenter).getSelfId())
            put("showRecommendationReasons", (componentHelper.getPresenter() as ChatListRecommendedProfilePresenter).showRecommendationReasons)
            put("shouldShowMessageCTA", true)
        }
        val presenter = componentHelper.getPresenter() as? ChatListRecommendedProfilePresenter
        // A missing presenter or a disabled new flow both select the older RecommendedProfile
        // route.
        val rnName: String =
            if (presenter?.isNewFlowEnabled() == true) {
                ReactRoute.NewRecommendedProfile.name
            } else {
                ReactRoute.RecommendedProfile.name
            }
        (context as? ReactHomeActivity)?.openRoute(params, rnName, FlipNavigate.PUSH)
    }

    /**
     * Packs the profile's connection status, the two user ids, and the presenter's flow callback
     * into a request. A null ctaText becomes an empty string.
     */
    override fun messageButtonClick(recommendedProfile: RecommendedProfile, ctaText: String?) {
        val policy = MessageButtonRequest(
            recommendedProfile.followInfo.connection.status,
            null,
            recommendedProfile.name,
            recommendedProfile.userId,
            recommendedProfile.followInfo.connection.userId,
            (componentHelper.getPresenter() as ChatListRecommendedProfilePresenter).getFlowCallback(),
            context,
            "recommended_profiles",
            null,
            ctaText ?: ""
        )
        // The request is handed to the helper first, then launched.
        msgButtonHelper.execute(policy)
        msgButtonHelper.launch()
    }

    fun setSource(source: String) {
        (componentHelper.getPresenter() as? ChatListRecommendedProfilePresenter)?.setSource(source)
    }

    /**
     * The callback becomes the presenter's attached view.
     */
    fun setCallback(callback: RecommendedProfileCallback) {
        (componentHelper.getPresenter() as? ChatListRecommendedProfilePresenter)?.attachView(
            callback
        )
    }

    /**
     * The chat list size reaches the presenter as its channel count.
     */
    fun setChatListSize(size: Int) {
        (componentHelper.getPresenter() as? ChatListRecommendedProfilePresenter)?.setChannelCount(
            size
        )
    }

    fun setFindContactVisibility(visible: Boolean) {
        if (componentHelper.getPresenter() is ChatListRecommendedProfilePresenter) {
            (componentHelper.getPresenter() as ChatListRecommendedProfilePresenter).setFindContactVisibility(
                visible
            )
        }
    }

    override fun setProfileAdapter() {
    }
}
