package o

import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState

/**
 * The presenter-driven sheet under the names the sheets pass: a BaseBottomSheetDialog (draggable)
 * for the given flow state, full screen or not, in the given theme. isCrossButtonVisible tells
 * whether the sheet's layout shows its close button; the sheet wires that button itself.
 */
abstract class BaseBottomSheet<T>(
    activity: BaseActivity,
    val isCrossButtonVisible: Boolean = true,
    flowStateLocal: FlowState,
    isFullScreen: Boolean = true,
    theme: Int,
) : BaseBottomSheetDialog<T>(activity, true, flowStateLocal, isFullScreen, theme)
