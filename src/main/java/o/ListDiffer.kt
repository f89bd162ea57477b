package o

import androidx.databinding.ListChangeRegistry
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import java.util.AbstractList

/**
 * Written for the chat reactions (not in the first commit): a read-only observable list whose
 * content is replaced with `submitList`; the difference from the old content, by the given item
 * callback, goes to the list's observers as inserts, removes, moves and changes.
 */
class ListDiffer<T : Any>(private val itemCallback: DiffUtil.ItemCallback<T>) : AbstractList<T>(), ObservableList<T> {

    private var items: List<T> = emptyList()
    private val registry = ListChangeRegistry()

    override val size: Int get() = items.size

    override fun get(index: Int): T = items[index]

    fun submitList(newItems: List<T>) {
        val oldItems = items
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                itemCallback.areItemsTheSame(oldItems[oldPosition], newItems[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                itemCallback.areContentsTheSame(oldItems[oldPosition], newItems[newPosition])
        })
        items = newItems.toList()
        modCount++
        result.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = registry.notifyInserted(this@ListDiffer, position, count)
            override fun onRemoved(position: Int, count: Int) = registry.notifyRemoved(this@ListDiffer, position, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = registry.notifyMoved(this@ListDiffer, fromPosition, toPosition, 1)
            override fun onChanged(position: Int, count: Int, payload: Any?) = registry.notifyChanged(this@ListDiffer, position, count)
        })
    }

    override fun addOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        registry.add(callback)
    }

    override fun removeOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        registry.remove(callback)
    }
}
