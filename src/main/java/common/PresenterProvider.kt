package common

import com.app.dream11.chat.presenters.ExitOrBlockUserPresenter
import com.app.dream11.chat.presenters.GifBottomSheetPresenter
import o.BlockUserListener
import o.BlockUserViewModel
import o.ContactSyncManager
import o.SocialFeature
import o.UnblockListener
import o.UnblockUserViewModel

/** Makes the screens' presenters over the app's features; the app sets the one instance (get). */
class PresenterProvider(val socialFeature: SocialFeature) {
    /** The phone-book sync, on the social feature's services and message bus (follow changes and logout reach it). */
    val contactSyncManager: ContactSyncManager by lazy {
        ContactSyncManager(socialFeature.serviceProvider, socialFeature.dataProvider, socialFeature.messagePool)
    }

    /** The follow button's presenter: it follows and unfollows over the social feature. */
    fun followUnFollowPresenter(): app.FollowUnFollowPresenter = app.FollowUnFollowPresenter(socialFeature)

    fun createGifBottomSheetPresenter(): GifBottomSheetPresenter = GifBottomSheetPresenter(socialFeature)

    /** The exit-or-block sheet's presenter (the sheet's ChatComponentProvider), over the app's resources. */
    fun getExitOrBlockUserPresenter(): ExitOrBlockUserPresenter = ExitOrBlockUserPresenter(
        ResourceProvider(socialFeature.dataProvider.device.applicationContext), socialFeature)

    /** The block-user sheet's presenter: it blocks over the social feature and tells the callback. */
    fun getBlockUserPresenter(callback: BlockUserListener): BlockUserViewModel = BlockUserViewModel(socialFeature, callback)

    /** The unblock-user sheet's presenter: it unblocks (or unblocks and follows) and tells the callback. */
    fun unblockUserPresenter(callback: UnblockListener): UnblockUserViewModel = UnblockUserViewModel(socialFeature, callback)

    /** The request components' presenter (the pending-request icon, bar and carousel): the request centre's, over the app's chat feature. */
    fun pendingRequestPresenter(): app.RequestCenterPresenter = app.RequestCenterPresenter(
        socialFeature, o.FeatureRegistry.getInstance().getChatFeature(), ResourceProvider(socialFeature.dataProvider.device.applicationContext))

    /** The chat image edit screen's presenter, over the app's chat feature. */
    fun getEditImagePresenter(): com.app.dream11.chat.EditImageChatPresenter =
        com.app.dream11.chat.EditImageChatPresenter(o.FeatureRegistry.getInstance().getChatFeature())

    /** The full-screen image's presenter: it shows the image, title and caption its flow state carries. */
    fun imagePresenter(): com.app.dream11.social.ui.FullScreenImagePresenter = com.app.dream11.social.ui.FullScreenImagePresenter()

    /** The FC login loader's presenter: it removes the view's loader once the login completes. */
    fun getD11FCLoginLoaderPresenter(view: D11FCLoginLoaderView): D11FCLoginLoaderPresenter = D11FCLoginLoaderPresenter(view)

    /** The message button's helper: it opens the chat with a user, or the message-request form. */
    val messageButtonHelper: o.MessageCtaHelper
        get() = o.MessageCtaHelper()

    /** The chat list's suggested people's presenter: it fetches recommended users and hears the component's actions. */
    fun getChatListRecommendedProfilePresenter(view: app.RecommendedProfilesPresenter.RecommendedProfileListener): app.ChatListPresenter =
        app.ChatListPresenter(view, ResourceProvider(socialFeature.dataProvider.device.applicationContext), socialFeature)

    companion object {
        @JvmStatic
        lateinit var instance: PresenterProvider

        @JvmStatic
        fun get(): PresenterProvider = instance

        /** The FC login loader's name for get. */
        @JvmStatic
        fun provide(): PresenterProvider = instance
    }
}
