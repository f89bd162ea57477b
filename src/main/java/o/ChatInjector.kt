package o

import com.app.dream11.chat.presenters.GroupChatWindowPresenter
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
        )

    companion object {
        private val component = ChatInjector()

        @JvmStatic
        fun getComponent(): ChatInjector = component
    }
}
