/*
 * Bottom sheet that offers exit, exit and block, or cancel, and reports the choice to a listener.
 * The presenter supplies the page view model, which is bound into the layout on each update.
 * Events from it close the sheet, then call the matching listener method. Set invitorName before
 * the presenter is first read, because the lazy initializer copies it only once.
 */
package com.app.dream11.chat.ui

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.app.dream11.chat.presenters.ExitOrBlockUserPresenter
import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11Pro.R
import common.PresenterProvider as ChatComponentProvider
import o.DataViewEvent
import o.FlowViewModel

class ExitOrBlockUserBottomSheet : BaseBottomSheetFragment<ExitOrBlockUserVM>() {
    /**
     * With no listener set, a choice only closes the sheet.
     */
    var actionListener: ActionListener? = null
    var invitorName: String = ""

    /**
     * Built on first access through getPresenter, so later changes to invitorName never reach it.
     */
    private val exitOrBlockUserPresenter: ExitOrBlockUserPresenter by lazy {
        ChatComponentProvider.get().getExitOrBlockUserPresenter().apply {
            setGroupInvitorName(invitorName)
        }
    }

    override fun getPresenter(): FlowViewModel<ExitOrBlockUserVM> {
        return exitOrBlockUserPresenter
    }

    @LayoutRes
    override fun getFragmentLayout(): Int {
        // Layout resource of this sheet
        return R.layout.bottom_sheet_exit_block_user
    }

    override fun onPageVMUpdate(pageVM: ExitOrBlockUserVM) {
        // Binding variable id of the page view model
        binding?.setVariable(53, pageVM)
    }

    override fun setSheetStyle() {
        // Theme resource of this sheet
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ActionDialogTheme)
    }

    override fun onDismissFinishActivity() {
        // Ignore this
    }

    override fun onDataViewEvent(event: Any?) {
        // Null or non-DataViewEvent events are dropped.
        val baseCommand = event as? DataViewEvent ?: return

        // 0: exit, 1: exit and block, 2: cancel
        when (baseCommand.eventId) {
            // Any other event id matches no branch and leaves the sheet open.
            0 -> {
                dismiss()
                actionListener?.onExitClicked()
            }
            1 -> {
                dismiss()
                actionListener?.onExitAndBlockedClicked()
            }
            2 -> {
                dismiss()
                actionListener?.onCancelClicked()
            }
        }
    }

    interface ActionListener {
        fun onExitClicked()
        fun onExitAndBlockedClicked()
        fun onCancelClicked()
    }
}
