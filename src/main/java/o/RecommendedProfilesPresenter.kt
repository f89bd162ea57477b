/*
 * Loads recommended profiles through socialFeature, turns each into a RecommendedProfileItemVM and
 * puts the list into the RecommendedProfilesPageVM, while passing view-all, message and click
 * actions to the listener or to a posted flow state. Loading runs setViewAllEnabled, then
 * loadProfiles, then the fetch, then onProfilesResponse, then handleResponse, which calls
 * onProfilesLoaded, setSlotPosition and setProfileAdapter in that order. nodeInfo is shared state:
 * it becomes the "source" of tracking events and is copied into every action model, flow state and
 * view-all call.
 */
package o

import common.RecommendedProfileCallback as View
import common.ResourceProvider

import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.chat.chatflowstates.ProfileHolderFlowState
import com.app.dream11.core.service.graphql.api.type.ScreenEnum
import com.app.dream11.model.NewEvents
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11Pro.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.ArrayList
import o.ErrorResponse as ApiError

open class RecommendedProfilesPresenter(private val recommendedProfileListener: RecommendedProfileListener, private val resourceProvider: ResourceProvider, private val socialFeature: SocialFeature) : CustomViewBasePresenter<Any?>(), RecommendedProfilesPageVM.Listener, ProfileItemListener, DreamRecyclerView.ScrollListener
{
    // Read at call time by tracking, item building, clicks and view-all, so whatever value it
    // holds then is what gets sent.
    var nodeInfo:String
        get
        set

    // Used both as the fetch size and as the threshold in setSlotPosition.
    private var pageSize = 10
    // Replaced by the view from each handled response; viewCallback messages are dropped while it
    // is null.
    private var view: View? = null
    private var viewAllEnabled = false
    // False while the first batch is built, so only that batch gets deeplinkLoaded = false; every
    // later batch gets true.
    private var profilesLoaded = false
    // Goes through getView() rather than the field, so a subclass overriding getView receives
    // these messages.
    private val viewCallback = object:ViewCallback {
        override fun showWarning(warningMessage: String) {
            this@RecommendedProfilesPresenter.getView()?.showWarningMessage(warningMessage);
        }

        override fun onSuccessMessage(message: String) {
            this@RecommendedProfilesPresenter.getView()?.onSuccess(message);
        }

        override fun onErrorResult(error: ApiError) {
            this@RecommendedProfilesPresenter.getView()?.onError(error);
        }

    }
    // nodeInfo has no initializer, so it must get its empty start value here.
    init {
        nodeInfo = "";
    }

    // Delegates to createPageVM so a subclass can supply its own page VM.
    override fun initializeVM(): Any? {
        return createPageVM();
    }

    protected open fun getPageSize(): Int {
        return pageSize;
    }

    protected open fun setView(view: View?) {
        this.view = view;
    }

    protected open fun getView(): View? {
        return view;
    }

    // The presenter is passed twice, as page listener and as item listener; the third argument is
    // the Boolean from getName.
    open fun createPageVM():RecommendedProfilesPageVM{
        return RecommendedProfilesPageVM(this, this, getName());
    }

    // These fixed values are passed into every item VM built in onProfilesLoaded.
    companion object {
        @JvmStatic
        fun componentLoadedName():String{
            return "ComponentLoaded_UserSearchLanded";
        }
        @JvmStatic
        fun mapInfo():String{
            return "0";
        }
        @JvmStatic
        fun buildConfig():String{
            return "";
        }
    }

    // Tracks first, then opens the flow with an empty tracking-info string.
    override fun onViewAllClicked() {
        trackViewAll();
        recommendedProfileListener.startRnRecommendedProfileFlow(nodeInfo, "");
    }

    private fun trackViewAll(){
        runBlockSync {
            val event = NewEvents("RecommendedProfileViewAllClicked").addProperty("source", nodeInfo as Serializable);
            socialFeature.track(event);
        }
    }

    // Fetches only when view-all is enabled and the page VM reports an empty item list; a null
    // page VM or null items also skip the fetch, so calling again after profiles are shown does
    // nothing.
    fun loadProfiles(){
        if(viewAllEnabled && (getPageVM() as RecommendedProfilesPageVM?)?.getItems()?.isEmpty() == true){
            getCompositeDisposable().add(socialFeature.fetchRecommendedProfiles(getPageSize(), ScreenEnum.FEED)
                    .valueOf(AndroidSchedulers.mainThread())
                    .`$values`(Schedulers.io())
                    .values {
                        // The default name and reason strings go to the mapper alongside the raw
                        // profiles.
                        RecommendedProfilesMapper.map(it.recommendedUsers?.fragments?.gRecommendedProfile,
                                resourceProvider.getString(R.string.recommended_profile_default_name),
                                resourceProvider.getString(R.string.recommended_profile_default_reason));
                    }
                    .`CampaignStorageManager$storage$2`({ onProfilesResponse(it) }, { onEndFailure() }));
        }
    }

    // A null response or a null profile list only turns loading off and keeps the current items.
    private fun onProfilesResponse(response: RecommendedProfilesResponse?){
        if(response != null && response.getProfiles() != null){
            handleResponse(response);
        } else {
            (getPageVM() as RecommendedProfilesPageVM?)?.setLoading(false);
        }
    }

    // Leaves the items unchanged; onRetryClicked does nothing.
    private fun onEndFailure(){
        (getPageVM() as RecommendedProfilesPageVM?)?.setLoading(false);
    }

    // The view is set first so viewCallback reaches the new view; loading then stays on when at
    // least one profile came back (3 profiles gives true, 0 gives false).
    open fun handleResponse(response: RecommendedProfilesResponse){
        setView(response.getView());
        onProfilesLoaded(response.getProfiles());
        setSlotPosition(response.getTotalCount());
        recommendedProfileListener.setProfileAdapter();
        (getPageVM() as RecommendedProfilesPageVM?)?.setLoading(response.getProfiles().size > 0);
    }

    // Turning it on starts a load right away; turning it off makes loadProfiles skip the fetch.
    fun setViewAllEnabled(viewAllEnabled: Boolean){
        this.viewAllEnabled = viewAllEnabled;
        loadProfiles();
    }

    fun getUserId():Int{
        return socialFeature.getUserId();
    }

    override fun onRecyclerScrollStateChanged(scrollState: Int, lastPos: Int, visibleCount: Int) {
        trackViewed(lastPos);
    }

    override fun onRecyclerScrolled(scrollState: Int, dx: Int, dy: Int, firstVisiblePos: Int, lastVisiblePos: Int) {

    }

    override fun onRetryClicked() {

    }

    // The list index is both the action model's position and the item's slotPosition, so the third
    // profile gets 2 for each; a null name or image becomes "" before sanitizing, and the new list
    // replaces the page items.
    fun onProfilesLoaded(profileList:ArrayList<RecommendedProfile>){
        val users = ArrayList<RecommendedProfileItemVM>();
        for(ind in profileList.indices){
            val profile = profileList[ind];
            users.add(RecommendedProfileItemVM(profile.getUserId(),
                    profile.getUserName(),
                    profile.getUserType(),
                    profile.getSubtitle(),
                    profile.getHandle(),
                    ResourceProvider.sanitize(profile.getNameSafe() ?: ""),
                    ResourceProvider.sanitize(profile.getImage() ?: ""),
                    this,
                    ProfileActionModel(profile.getWindow(),
                            profile.getHandle(),
                            nodeInfo, ind, profile.getUserId(), profile.getUserType(),
                            callback = viewCallback) ,
                    profile.getDescription(),
                    isCurrentUser = mapInfo(),
                    profilePicture = buildConfig(),
                    componentName = componentLoadedName(),
                    deeplinkLoaded = profilesLoaded,
                    slotPosition = ind
                ))
        }
        profilesLoaded = true;
        (getPageVM() as RecommendedProfilesPageVM?)?.setItems(users);
    }

    // The result becomes the third page VM constructor argument.
    fun getName():Boolean{
        return socialFeature.getMapKeys();
    }

    override fun onProfileAction(profile: RecommendedProfileItemVM) {
        handleProfileItem(profile);
    }

    // The flow state carries the item's position, the title of its listener's window and nodeInfo.
    override fun onProfileClicked(recommendedProfile: RecommendedProfileItemVM) {
        val flState = ProfileHolderFlowState(recommendedProfile.getPosition(), recommendedProfile.getListener().getWindow().getTitle(), nodeInfo);
        postFlowState(flState);
    }

    // canRetry is true only when the total is above the page size: 12 with page size 10 gives
    // true, 10 gives false.
    fun setSlotPosition(pos: Int){
        (getPageVM() as RecommendedProfilesPageVM?)?.getCanRetry()?.set(pos > getPageSize());
    }

    // Called with the last visible position on every scroll-state change.
    fun trackViewed(pos: Int){
        runBlockSync {
            val event = NewEvents("RecommendedProfilesViewed").addProperty("slotPosition", pos as Serializable)
                    .addProperty("source", nodeInfo as Serializable);
            socialFeature.track(event);
        }
    }

    // A profile's action button starts a chat with that profile.
    private fun handleProfileItem(profile: RecommendedProfileItemVM) {
        recommendedProfileListener.messageButtonClick(profile, profile.componentName)
    }


    // Host callbacks: adapter setup after items load, the view-all flow, and message-button taps.
    interface RecommendedProfileListener{
        fun setProfileAdapter();
        fun startRnRecommendedProfileFlow(nodeInfo: String, trackingInfo: String)
        fun messageButtonClick(feedActivityData: RecommendedProfileItemVM, componentName: String)
    }


}
