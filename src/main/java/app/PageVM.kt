package app

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import common.ResourceProvider

/**
 * The request centre's page: the pending message requests, their count, whether the count has
 * loaded and whether the centre is the selected one.
 */
class PageVM(val callbacks: Callbacks?, val resourceProvider: ResourceProvider) : BaseObservable() {
    val selectedFlag = ObservableBoolean(false)
    val count = ObservableInt(0)
    val progress = ObservableBoolean(false)
    var items = ObservableArrayList<RequestCenterItemVM>()
        private set

    fun setItems(items: ObservableArrayList<RequestCenterItemVM>) {
        this.items = items
        notifyChange()
    }

    fun removeItem(item: RequestCenterItemVM) {
        items.remove(item)
        count.set(maxOf(0, count.get() - 1))
    }

    interface Callbacks {
        /** The request centre's view came back to the front. */
        fun onViewResumed()
    }
}
