package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import o.ItemBinder

/** The rows of a popup menu sheet, each drawn with the layout and binding variable its ItemBinder picks. */
class PopupMenuAdapter<T> : RecyclerView.Adapter<PopupMenuAdapter.Holder>() {
    private var items: List<T> = emptyList()
    private var itemBinding: ItemBinder<T>? = null

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setItemBinding(itemBinding: ItemBinder<T>) {
        this.itemBinding = itemBinding
    }

    override fun getItemViewType(position: Int): Int = bind(position).layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(bind(position).variableId, items[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    private fun bind(position: Int): ItemBinder<T> =
        checkNotNull(itemBinding) { "setItemBinding first" }.also { it.onItemBind(position, items[position]) }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
