package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Written for the chat windows (not in the first commit): a RecyclerView list adapter whose rows
 * are data-bound layouts: setItems gives the row binding (each item's layout and variable, as
 * o.ItemBinding picks them), submitList the items.
 */
class DataBindingListAdapter<T : Any> :
    ListAdapter<T, DataBindingListAdapter.BindingHolder>(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem === newItem
        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }) {

    private var itemBinding: ItemBinding<T>? = null

    fun setItems(itemBinding: ItemBinding<T>) {
        this.itemBinding = itemBinding
    }

    override fun getItemViewType(position: Int): Int {
        val binding = itemBinding ?: return 0
        binding.onItemBind(position, getItem(position))
        return binding.layoutRes
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val binding = itemBinding ?: return
        val item = getItem(position)
        binding.onItemBind(position, item)
        holder.binding.setVariable(binding.variableId, item)
        holder.binding.executePendingBindings()
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
