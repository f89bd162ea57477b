/*
 * Bottom sheet that shows the block-user page. It gets its presenter from the component holder,
 * passing along the callback given at construction. On each page update it rebinds the layout's
 * blockUserVm variable and resizes the sheet. It dismisses itself when a view action arrives whose
 * action equals BlockUserPresenter.ACTION_TYPE.
 */
package com.app.dream11.social.blockuser.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import o.BlockUserListener as BlockUserCallback
import o.BlockRequest as BlockUserPageVM
import o.BlockUserViewModel as BlockUserPresenter
import common.PresenterProvider as SocialComponentHolder
import common.ViewAction as TopBarEvent

class BlockUserBottomSheet(private val callback: BlockUserCallback) :
  NewBottomSheetFragment<BlockUserPageVM>() {
  override fun getPresenter(): BlockUserPresenter {
    return SocialComponentHolder.get().getBlockUserPresenter(callback)
  }

  override fun onPageVMUpdate(pageVM: BlockUserPageVM) {
    binding?.setVariable(BR.blockUserVm, pageVM)
    adjustBottomSheetHeight()
  }

  override fun onViewEvent(event: Any?) {
    if (event is TopBarEvent) {
      if (event.action == BlockUserPresenter.ACTION_TYPE) {
        dismiss()
      }
    }
  }

  /**
   * Sets the peek height to the full display height, so the sheet opens at screen height. Returns
   * early when the fragment has no context. Expects the binding root's parent to have
   * CoordinatorLayout params with a BottomSheetBehavior; a failed cast is only printed.
   */
  private fun adjustBottomSheetHeight() {
    try {
      val context = context ?: return
      val parent = binding?.root?.parent as View
      val behavior = (parent.layoutParams as CoordinatorLayout.LayoutParams).behavior
      // Hands the screen height to the sheet's behavior.
      (behavior as BottomSheetBehavior<*>).setPeekHeight(
        context.resources.displayMetrics.heightPixels,
      )
    } catch (exception: Exception) {
      exception.printStackTrace()
    }
  }

  override fun getFragmentLayout(): Int {
    return R.layout.bottomsheet_block_user
  }
}
