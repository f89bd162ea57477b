package o

import com.app.dream11.chat.presenters.GroupChatWindowPresenter
import com.app.dream11.chat.reaction.ChatReactionListingPresenter
import com.app.dream11.chat.reaction.ChatReactionViewAllPresenter
import com.app.dream11.chat.presenters.OneToOneChatWindowPresenter
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.DataHolderFactory
import com.app.dream11.react.DeepLinkingFeatureProvider
import common.AppFeature
import common.LeagueListingFeature
import common.LinkPreviewFeature
import common.PresenterProvider
import common.ReactBridgeFeature
import com.app.dream11.dream11.DreamApplication
import common.ResourceProvider

/**
 * Written for the chat windows (not in the first commit): gives the chat windows' fragments their
 * presenters (`getComponent().provideGroupChatWindowPresenter()`), built over the features that
 * FeatureRegistry holds, as PresenterFactory builds the chat list's.
 */
class ChatInjector private constructor() {

    fun provideGroupChatWindowPresenter(): GroupChatWindowPresenter =
        GroupChatWindowPresenter(
            FeatureRegistry.getInstance().getChatFeature(),
            ResourceProvider(DreamApplication.getInstance()),
        ).apply {
            // the social feature the app gives the screens' presenters, when it has one
            // (the reconnection handler reads it)
            runCatching { PresenterProvider.get().socialFeature }.getOrNull()?.let { socialFeature = it }
        }

    /**
     * The one-to-one window's presenter, over the app's chat and profile features and the social
     * feature that the app gives the screens' presenters (PresenterProvider).
     */
    fun provideOneToOneChatWindowPresenter(): OneToOneChatWindowPresenter {
        val data = DataHolderFactory.getInstance().getProvider()
        val services = ServiceFactory.getInstance().getProvider()
        return OneToOneChatWindowPresenter(
            FeatureRegistry.getInstance().getChatFeature(),
            LinkPreviewFeature(data, services),
            DeepLinkingFeatureProvider(),
            LeagueListingFeature(),
            AppFeature(),
            PresenterProvider.get().socialFeature,
            FeatureRegistry.getInstance().getProfileFeature(),
            ResourceProvider(DreamApplication.getInstance()),
            ReactBridgeFeature(),
        )
    }

    /**
     * The reactions sheet's presenter (ChatReactionViewAllBottomSheet), over the social feature the
     * app gives the screens' presenters.
     */
    val chatReactionViewAllPresenter: ChatReactionViewAllPresenter
        get() = ChatReactionViewAllPresenter(PresenterProvider.get().socialFeature,
            ResourceProvider(DreamApplication.getInstance()))

    /** The reacting users' list presenter (ChatReactionListingFragment, a page of the sheet). */
    fun chatReactionListingPresenter(): ChatReactionListingPresenter =
        ChatReactionListingPresenter(PresenterProvider.get().socialFeature,
            ResourceProvider(DreamApplication.getInstance()))

    /** The message button of a user's row (ChatReactionListingFragment). */
    fun messageButtonHelper(): MessageCtaHelper = MessageCtaHelper()

    companion object {
        private val component = ChatInjector()

        @JvmStatic
        fun getComponent(): ChatInjector = component

        /** getComponent under the names the reaction screens use (AppComponent/DependencyGraph). */
        @JvmStatic
        fun getInstance(): ChatInjector = component

        @JvmStatic
        fun get(): ChatInjector = component
    }
}
