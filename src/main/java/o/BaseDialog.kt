package o

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Base of the app's sheet dialogs: Material's BottomSheetDialog, which puts the content view in its
 * bottom-sheet frame inside a CoordinatorLayout (BaseBottomSheetDialog reads that frame's behavior).
 */
open class BaseDialog : BottomSheetDialog {
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)
}
