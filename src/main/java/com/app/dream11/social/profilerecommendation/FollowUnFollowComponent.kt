/*
 * A FrameLayout follow/unfollow button, driven by a FollowUnFollowPresenter that PresenterProvider
 * supplies lazily. The nested FollowUnFollowPresenterHelper inflates the layout and routes each
 * ComponentEvent. Depending on the action, it opens an unfollow ConfirmationDialog, opens an
 * UnBlockUserBottomSheet, or shows a blocked message through the profile's callback. The helper
 * reaches the component's private methods through companion functions. setData binds a
 * ProfileRecommendationData into the presenter, and the dialog and the sheet later read their user
 * fields back from that presenter data.
 */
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
import com.app.dream11Pro.R
import app.ActionDialog as ConfirmationDialog
import app.FollowUnFollowData as ProfileRecommendationData
import app.FollowUnFollowPresenter
import app.FollowUnFollowVM
import common.PresenterProvider
import common.ViewAction as ComponentEvent

class FollowUnFollowComponent : FrameLayout {
    /**
     * This Lazy must be declared before presenterHelper, because presenterFor runs during the
     * helper's construction and calls presenter().
     */
    private val followUnFollowPresenter: Lazy<FollowUnFollowPresenter> = lazy {
        PresenterProvider.get().followUnFollowPresenter()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    private fun presenter() = followUnFollowPresenter.value

    /**
     * Gives outside code read-only access to the helper.
     */
    val presenterHelperInstance: ComponentHelper<FollowUnFollowVM>
        get() = presenterHelper

    private val presenterHelper: ComponentHelper<FollowUnFollowVM> =
        FollowUnFollowPresenterHelper(this)

    private fun showUnblockUserSheet() {
        // Without data, an otherUserId or a label, the method returns and no sheet is shown.
        val userId = presenter().data?.otherUserId ?: return
        val userName = presenter().data?.label ?: return
        val bottomSheet =
            UnBlockUserBottomSheet(presenter().connectionStatusListener)
        // The connection's userId and the source are optional, so their absence does not stop the
        // sheet.
        bottomSheet.setFlowState(
            UnBlockUserBottomSheetFlowState(
                userId,
                presenter().data?.connection?.userId ?: "",
                userName,
                presenter().data?.source ?: "",
            ),
        )
        val baseContext = findBaseContext(context)
        // show needs a supportFragmentManager, so the sheet appears only when the resolved context
        // is a BaseActivity.
        if (baseContext != null && baseContext is BaseActivity) {
            bottomSheet.show(baseContext.supportFragmentManager, "unblock_user")
        }
    }

    private fun showConfirmation(context: Context) {
        // Contexts that findBaseContext cannot resolve skip the dialog entirely.
        val baseContext = findBaseContext(context) ?: return
        val listener = object : ConfirmationDialog.ActionListener {
            // Closing with the cross neither tracks the answer nor changes the connection.
            override fun onCrossButtonClicked() {
            }

            // Confirming tracks the answer first, then unfollows.
            override fun onPositiveButtonClicked() {
                (presenterHelper.presenter as FollowUnFollowPresenter).trackUnfollowPopup(true)
                if (presenterHelper.presenter is FollowUnFollowPresenter) {
                    (presenterHelper.presenter as FollowUnFollowPresenter).toggleConnection()
                }
            }

            // Declining only tracks the answer.
            override fun onNegativeButtonClicked() {
                (presenterHelper.presenter as FollowUnFollowPresenter).trackUnfollowPopup(false)
            }
        }
        val title =
            context.resources.getString(R.string.unfollow_confirmation_title, presenterHelper.presenter?.pageVM?.userName)
        // The label is the message argument, and it falls back when there is no bound data.
        val message =
            context.resources.getString(
                R.string.unfollow_confirmation_message,
                (presenterHelper.presenter as FollowUnFollowPresenter).data
                    ?.label
                    ?: "",
            )
        val positiveText = context.resources.getString(R.string.unfollow_confirmation_yes)
        val negativeText = context.resources.getString(R.string.unfollow_confirmation_no)

        val customViewDialog = ConfirmationDialog(
            baseContext,
            listener,
            title,
            message,
            positiveText,
            negativeText,
            null,
            null,
            false,
        )
        customViewDialog.show()
    }

    class FollowUnFollowPresenterHelper(private val owner: FollowUnFollowComponent) :
        ComponentHelper<FollowUnFollowVM>(owner) {
        override fun getScreenPresenter(): CustomViewBasePresenter<FollowUnFollowVM> {
                return presenterFor() as CustomViewBasePresenter<FollowUnFollowVM>
            }

        // Called from the base constructor, before owner is set, so it reads the base's component.
        fun presenterFor(): FollowUnFollowPresenter = presenterOf(component as FollowUnFollowComponent)

        override fun getLayout(): Int {
            return R.layout.component_follow_button
        }

        /**
         * The base handling runs first, and then only ComponentEvent actions 1, 3 and 4 get extra
         * behaviour here.
         */
        override fun onViewEvent(o: Any) {
            super.onViewEvent(o)
            when (o) {
                is ComponentEvent -> {
                    // 1: confirmation dialog, 3: unblock sheet, 4: show the profile's message
                    when (o.action) {
                        1 -> {
                            // The component's context is passed on and resolved by findBaseContext
                            // inside showConfirmation.
                            confirm(owner, component.context)
                        }
                        3 -> {
                            unblockUser(owner)
                        }
                        // Nothing happens unless the presenter holds data with a non-null
                        // callback.
                        4 -> {
                            (presenter as FollowUnFollowPresenter).data?.let { profile ->
                                profile.callback?.let {
                                    it.showMessage(owner.context.getString(R.string.follow_blocked_by))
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
        /**
         * These companion functions are the entry points the helper uses to call the component's
         * private methods.
         */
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
                // android.app.Activity is itself a ContextThemeWrapper, so the BaseActivity branch
                // must come first, or an activity would be unwrapped to its base. Only one level
                // is unwrapped. For example, a theme wrapper around a BaseActivity yields that
                // activity, while a wrapper inside a wrapper yields the inner wrapper.
                context.baseContext
            }
            else -> {
                // Other contexts, such as a non-wrapper application context, give null.
                null
            }
        }
    }
    fun setData(data: ProfileRecommendationData) {
        // This is a no-op when the helper has no FollowUnFollowPresenter, so binding takes effect
        // only once that presenter exists.
        if (presenterHelper.presenter is FollowUnFollowPresenter) {
            (presenterHelper.presenter as FollowUnFollowPresenter).bind(data)
        }
    }
}
