package o

import com.app.dream11.chat.chatlist.ChatListPresenter
import com.app.dream11.chat.presenters.GroupJoinPresenter
import com.app.dream11.dream11.DreamApplication
import common.ChatListListener
import common.ContactSyncFeature
import common.PresenterProvider
import common.ResourceProvider

/**
 * Builds the screens' presenters over the features that FeatureRegistry holds, so FeatureRegistry.init
 * must have run first.
 */
class PresenterFactory private constructor() {

    fun createGroupJoinPresenter(): GroupJoinPresenter =
        GroupJoinPresenter(FeatureRegistry.getInstance().getChatFeature())

    /**
     * The chat list's presenter over the registry's chat feature and the app's social feature
     * (PresenterProvider's). Whether the contacts are synced is PresenterProvider's contact-sync
     * manager's (o.ContactSyncManager): until a sync completes the list offers to find them.
     */
    fun createChatListPresenter(listener: ChatListListener): ChatListPresenter =
        ChatListPresenter(
            listener,
            FeatureRegistry.getInstance().getChatFeature(),
            PresenterProvider.get().socialFeature,
            object : ContactSyncFeature {
                override fun isSynced(): Boolean = PresenterProvider.get().contactSyncManager.isSynced
            },
            ResourceProvider(DreamApplication.getInstance()),
        )

    /** The PDF viewer's presenter, over the application's context. */
    fun createPdfViewerPresenter(): PdfViewerPresenter = PdfViewerPresenter(DreamApplication.getInstance())

    companion object {
        private val instance = PresenterFactory()

        @JvmStatic
        fun getInstance(): PresenterFactory = instance
    }
}
