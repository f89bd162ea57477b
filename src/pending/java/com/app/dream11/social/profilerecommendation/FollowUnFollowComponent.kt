package com.app.dream11.social.profilerecommendation

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.app.dream11.chat.ComponentHelper
import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheet
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheetFlowState
import shared.ComponentEvent
import shared.ConfirmationDialog
import shared.FollowUnFollowPresenter
import shared.FollowUnFollowVM
import shared.PresenterProvider
import shared.ProfileRecommendationData

class FollowUnFollowComponent : FrameLayout {
    private val followUnFollowPresenter: Lazy<FollowUnFollowPresenter> = lazy {
        PresenterProvider.getInstance().followUnFollowPresenter()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    private fun presenter() = followUnFollowPresenter.value

    val presenterHelperInstance: ComponentHelper<FollowUnFollowVM>
        get() = presenterHelper

    private val presenterHelper: ComponentHelper<FollowUnFollowVM> =
        FollowUnFollowPresenterHelper(this)

    private fun showUnblockUserSheet() {
        // No sheet opens without both a user id and a name; the image and subtitle fall back to
        // empty strings.
        val userId = presenter().profileData?.userId ?: return
        val userName = presenter().profileData?.userInfo?.name ?: return
        val bottomSheet =
            UnBlockUserBottomSheet(presenter().unblockSheetArgument)
        bottomSheet.setFlowState(
            UnBlockUserBottomSheetFlowState(
                userId,
                userName,
                presenter().profileData?.userImage ?: "",
                presenter().profileData?.userSubtitle ?: "",
            ),
        )
        val baseContext = findBaseContext(context)
        // The sheet needs a FragmentManager, so it opens only when the context resolves to a
        // BaseActivity. A wrapper's base of any other type is silently ignored.
        if (baseContext != null && baseContext is BaseActivity) {
            bottomSheet.show(baseContext.supportFragmentManager, "unblock_user")
        }
    }

    private fun showConfirmation(context: Context) {
        // Without a resolvable base context the dialog is never shown, and no choice reaches the
        // presenter.
        val baseContext = findBaseContext(context) ?: return
        val listener = object : ConfirmationDialog.Listener {
            // Closing with the cross sends nothing to the presenter.
            override fun onCrossButtonClicked() {
            }

            // Confirming stores true first, then clears legacy campaign data.
            override fun onPositiveButtonClicked() {
                (presenterHelper.presenter as FollowUnFollowPresenter).setData(true)
                if (presenterHelper.presenter is FollowUnFollowPresenter) {
                    (presenterHelper.presenter as FollowUnFollowPresenter).deleteLegacyCampaignData()
                }
            }

            // Declining stores false.
            override fun onNegativeButtonClicked() {
                (presenterHelper.presenter as FollowUnFollowPresenter).setData(false)
            }
        }
        // The title argument is the page VM's user name, which is null when the presenter or its
        // pageVM is missing.
        val title =
            context.resources.getString(2131887788, presenterHelper.presenter?.pageVM?.userName)
        val message =
            context.resources.getString(
                2131886400,
                (presenterHelper.presenter as FollowUnFollowPresenter).profileData
                    ?.userImage
                    ?: "",
            )
        val positiveText = context.resources.getString(2131886207)
        val negativeText = context.resources.getString(2131886280)

        val customViewDialog = ConfirmationDialog(
            baseContext,
            listener,
            title,
            message,
            positiveText,
            negativeText,
            null,
            null,
        )
        customViewDialog.show()
    }

    class FollowUnFollowPresenterHelper(private val owner: FollowUnFollowComponent) :
        ComponentHelper<FollowUnFollowVM>(owner) {
        override val screenPresenter: CustomViewBasePresenter<FollowUnFollowVM>
            get() {
                return presenterFor() as CustomViewBasePresenter<FollowUnFollowVM>
            }

        fun presenterFor(): FollowUnFollowPresenter = presenterOf(owner)

        override fun getLayout(): Int {
            return 2131558525
        }

        /**
         * The base handling runs first. Only ComponentEvent types 1, 3 and 4 get extra handling
         * here, and everything else is ignored.
         */
        override fun onViewEvent(o: Any) {
            super.onViewEvent(o)
            when (o) {
                is ComponentEvent -> {
                    // 1: confirmation dialog, 3: unblock sheet, 4: show the profile's message
                    when (o.eventType) {
                        1 -> {
                            // Passes the component's own context, which showConfirmation resolves
                            // through findBaseContext.
                            confirm(owner, component.context)
                        }
                        3 -> {
                            unblockUser(owner)
                        }
                        // Does nothing when there is no profile data or no message callback.
                        4 -> {
                            (presenter as FollowUnFollowPresenter).profileData?.let { profile ->
                                profile.messageCallback?.let {
                                    it.show(owner.context.getString(2131887513))
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun getBindingVariableId(): Int {
            return 11
        }
    }

    companion object {
        fun unblockUser(component: FollowUnFollowComponent) {
            component.showUnblockUserSheet()
        }

        fun presenterOf(component: FollowUnFollowComponent) = component.presenter()

        fun confirm(component: FollowUnFollowComponent, context: Context) {
            component.showConfirmation(context)
        }

        // Returns the context itself if it is a BaseActivity, else the base of a ContextThemeWrapper, else null.
        private fun findBaseContext(context: Context) = when (context) {
            is BaseActivity -> context
            is ContextThemeWrapper -> {
                // This base may not be a BaseActivity, so callers still check its type before
                // using it as one.
                context.baseContext
            }
            else -> {
                null
            }
        }
    }
    fun setData(data: ProfileRecommendationData) {
        // Does nothing unless the helper's presenter is a FollowUnFollowPresenter.
        if (presenterHelper.presenter is FollowUnFollowPresenter) {
            (presenterHelper.presenter as FollowUnFollowPresenter).setProfileReco(data)
        }
    }
}
