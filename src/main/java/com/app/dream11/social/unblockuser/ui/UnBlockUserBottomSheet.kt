/*
 * Bottom sheet for unblocking a user. The presenter is built lazily around the callback passed to
 * the constructor. Each page view model it publishes is bound to the layout, and the sheet is
 * stretched to full screen height. A ViewEvent whose action equals the presenter's request id
 * dismisses the sheet.
 */
package com.app.dream11.social.unblockuser.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.app.dream11.R
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.PresenterProvider as ComponentHolder
import o.UnblockListener as UnBlockUserCallback
import o.UnblockInteractor as UnBlockUserPageVM
import o.UnblockUserViewModel as UnBlockUserPresenter
import common.ViewAction as ViewEvent

class UnBlockUserBottomSheet(val callback: UnBlockUserCallback) : NewBottomSheetFragment<Any>() {

    override fun getFragmentLayout(): Int =
        R.layout.bottomsheet_unblock_user

    private val unblockUserPresenter by lazy {
        ComponentHolder.get().unblockUserPresenter(callback)
    }

    override fun getPresenter(): UnBlockUserPresenter {
        return unblockUserPresenter
    }

    override fun onPageVMUpdate(pageVM: Any) {
        // The cast throws if the presenter publishes anything other than an UnBlockUserPageVM.
        bind(pageVM as UnBlockUserPageVM)
    }

    fun bind(pageVM: UnBlockUserPageVM) {
        // data-binding variable id of the page view model
        binding?.setVariable(87, pageVM)
        // Runs on every page view model update, so the peek height is set again each time.
        expandSheet()
    }

    /**
     * Reaches the BottomSheetBehavior through the CoordinatorLayout params of the binding root's
     * parent and sets the peek height to the display height, so the sheet opens fully. If a cast
     * fails, for example because the binding is null or the behavior is of another type, the
     * exception is only printed and the default peek height stays.
     */
    private fun expandSheet() {
        try {
            context?.let {
                ((((binding?.root?.parent) as View).layoutParams as CoordinatorLayout.LayoutParams)
                    .behavior as BottomSheetBehavior<*>).setPeekHeight(
                        it.resources.displayMetrics.heightPixels
                    )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Events that are not a ViewEvent, or whose action differs from the request id, are ignored.
     */
    override fun onViewEvent(o: Any?) {
        if (o is ViewEvent) {
            val viewEvent = o
            if (viewEvent.action == UnBlockUserPresenter.getRequestId()) {
                dismiss()
            }
        }
    }
}
