package app

import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.core.service.graphql.api.Social.recommendedprofile.GetRecommendedProfileQuery
import com.app.dream11.core.service.graphql.api.type.ScreenEnum
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper
import common.BackgroundScheduler
import common.MainThreadScheduler
import common.PresenterProvider
import common.RecommendedProfileCallback
import common.ResourceProvider
import o.ContactSyncListVM
import o.ErrorResponse
import o.PreferenceStore
import o.RecommendedProfile
import o.RecommendedProfilesState
import o.SocialFeature
import o.TaskExecutor

typealias RecommendedProfilesResponse = GetRecommendedProfileQuery.Data

/**
 * Presents recommended users as cards with a follow button: fetches them over the social feature
 * (GetRecommendedProfileQuery) when asked to, or takes them as handed in, and hears taps on a card.
 * What a card's actions lead to is the subclass's.
 */
abstract class RecommendedProfilesPresenter(
    private val recommendedProfileListener: RecommendedProfileListener,
    private val resourceProvider: ResourceProvider,
    private val socialFeature: SocialFeature,
) : CustomViewBasePresenter<RecommendedProfilesState>(), RecommendedProfile.Listener, ContactSyncListVM.Listener {
    private var source: String = ""
    private var view: RecommendedProfileCallback? = null

    /** Reports a card's follow errors and messages to the view. */
    private val followCallback = object : FollowUnFollowData.Callback {
        override fun showError(error: ErrorResponse) {
            view?.onError(error)
        }

        override fun showMessage(message: String) {
            view?.showWarningMessage(message)
        }
    }

    val showRecommendationReasons: Boolean
        get() = socialFeature.shouldShowReasonsOnRecommendedProfile()

    override fun initializeVM(): RecommendedProfilesState = createViewModel()

    open fun createViewModel(): RecommendedProfilesState = RecommendedProfilesState(this)

    open fun getChannelCount(): Int = 0

    fun getSource(): String = source

    fun setSource(source: String) {
        this.source = source
    }

    fun getView(): RecommendedProfileCallback? = view

    fun bindView(view: RecommendedProfileCallback) {
        this.view = view
    }

    fun getSelfId(): Int = PreferenceStore.getInstance().getUserId()

    fun isNewFlowEnabled(): Boolean = socialFeature.isStandardisedRecommendedProfileEnabled()

    protected fun runBlockSync(block: () -> Unit) = TaskExecutor.execute(block)

    fun setFindContactVisibility(visible: Boolean) {
        pageVM?.findContactVisibility?.set(visible)
    }

    fun setRecommendedProfiles(profiles: List<RecommendedProfile>) {
        pageVM?.profiles?.clear()
        pageVM?.profiles?.addAll(profiles)
    }

    /** Fetches the profiles once: not while a fetch runs, nor once some are shown. */
    fun setShouldMakeNetworkCall(should: Boolean) {
        val vm = pageVM ?: return
        if (!should || vm.flag.get() || vm.profiles.isNotEmpty()) return
        vm.flag.set(true)
        compositeDisposable.add(
            socialFeature.getRecommendedProfiles(PAGE_SIZE, ScreenEnum.FEED)
                .subscribeOn(BackgroundScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .subscribe({ onResponse(it) }, {
                    vm.flag.set(false)
                    view?.onError(socialFeature.mapError(it))
                })
        )
    }

    /** Shows the response's users, each with its slot and its follow button's data. */
    open fun onResponse(response: RecommendedProfilesResponse) {
        val profiles = response.recommendedUsers?.fragments?.gRecommendedProfile
        val edges = profiles?.edges.orEmpty()
        setRecommendedProfiles(edges.mapIndexed { index, edge ->
            RecommendedProfile(
                edge.id, edge.teamName, edge.reason, index, edge.userType,
                edge.profilePic?.firstOrNull()?.src, edge.officialTick?.firstOrNull()?.src, source,
                FollowUnFollowData(
                    FollowUnFollowData.Connection(edge.connectionStatus?.let { SocialHelper.toConnectionStatus(it) }, edge.userGuid ?: ""),
                    edge.id, edge.userType, edge.teamName, source, index, true, followCallback,
                ),
                this,
            )
        })
        val more = (profiles?.totalCount ?: 0) > PAGE_SIZE
        pageVM?.canRetry?.set(more)
        // The title, whose tap opens all the recommended users, shows when one page does not hold them.
        pageVM?.isTitleVisible()?.set(more)
        pageVM?.flag?.set(false)
        recommendedProfileListener.setProfileAdapter()
    }

    override fun onProfileClick(profile: RecommendedProfile) {
        onRecommendedProfileClicked(profile)
    }

    override fun onTitleClick() {
        onViewAllClicked()
    }

    /** The find-contacts band: the phone book syncs (the chat list's contact sync), then the band's own action. */
    override fun onSyncBandClick() {
        PresenterProvider.get().contactSyncManager.startSync(NewEvents("PhonebookSynced").addProperty("source", source))
        onStartDmClicked()
    }

    abstract fun onRecommendedProfileClicked(recommendedProfile: RecommendedProfile)

    abstract fun onRecommendedProfileMessageClick(recommendedProfile: RecommendedProfile)

    abstract fun onStartDmClicked()

    abstract fun onViewAllClicked()

    /** What shows the recommended users: it opens their screens and starts a chat with one. */
    interface RecommendedProfileListener {
        fun setProfileAdapter()
        fun startRnRecommendedProfileFlow(source: String, title: String)
        fun messageButtonClick(recommendedProfile: RecommendedProfile, ctaText: String?)
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
