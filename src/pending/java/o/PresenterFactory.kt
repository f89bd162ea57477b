package o

import com.app.dream11.chat.presenters.GroupJoinPresenter

/**
 * Builds the screens' presenters over the features that FeatureRegistry holds, so FeatureRegistry.init
 * must have run first.
 */
class PresenterFactory private constructor() {

    fun createGroupJoinPresenter(): GroupJoinPresenter =
        GroupJoinPresenter(FeatureRegistry.getInstance().getChatFeature())

    companion object {
        private val instance = PresenterFactory()

        @JvmStatic
        fun getInstance(): PresenterFactory = instance
    }
}
