package com.app.dream11.chat.groups

import androidx.databinding.BaseObservable

/**
 * Written for the group sheet's sections (GroupSection; not in the first commit): one row of a
 * section, whose tap goes to its handler with the row.
 */
class GroupBottomSheetItemVM(val handler: Handler?) : BaseObservable() {
    interface Handler {
        fun onItemClicked(item: GroupBottomSheetItemVM)
    }
}
