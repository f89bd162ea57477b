package common

import com.alralin.ui.ActionMode

/** What the action sheet is opened with. */
object ActionSheetConfig {
    data class ActionArguments(
        val requestCode: Int,
        val actionMode: ActionMode,
        val actionImageUrl: String?,
        val actionHeaderText: String?,
        val actionLongMessages: ArrayList<String>?,
        val actionDescriptionPointers: ArrayList<String>?,
        val actionInfoLink: String?,
        val actionInfoLinkText: String?,
        val actionPrimaryText: String?,
        val actionSecondaryText: String?
    )
}
