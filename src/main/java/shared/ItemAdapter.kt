package shared

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.garmeza.androidhelpers.adapters.BaseAdapter
import o.BindingHolder
import o.ItemBinding

/**
 * Rows of a list, each drawn with the item binding's layout and given to its binding variable; an
 * observable list's changes are shown as they happen.
 */
class ItemAdapter<T> : BaseAdapter() {
    private var items: List<T> = emptyList()
    private var itemBinding: ItemBinding<T>? = null

    private val listChanged = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<T>, start: Int, count: Int) = notifyItemRangeChanged(start, count)
        override fun onItemRangeInserted(sender: ObservableList<T>, start: Int, count: Int) = notifyItemRangeInserted(start, count)
        override fun onItemRangeMoved(sender: ObservableList<T>, from: Int, to: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<T>, start: Int, count: Int) = notifyItemRangeRemoved(start, count)
    }

    fun setItems(items: List<T>) {
        (this.items as? ObservableList<T>)?.removeOnListChangedCallback(listChanged)
        this.items = items
        (items as? ObservableList<T>)?.addOnListChangedCallback(listChanged)
        notifyDataSetChanged()
    }

    fun setItemBinding(itemBinding: ItemBinding<T>) {
        this.itemBinding = itemBinding
    }

    override fun getCount(): Int = items.size

    override fun getItemLayoutType(position: Int): Int = checkNotNull(itemBinding) { "setItemBinding first" }.layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder =
        BindingHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindVH(holder: BaseAdapter.ViewHolder, position: Int) {
        val binding = (holder as BindingHolder).binding
        binding.setVariable(checkNotNull(itemBinding).variableId, items[position])
        binding.executePendingBindings()
    }
}
