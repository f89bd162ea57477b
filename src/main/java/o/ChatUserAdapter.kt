package o

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.chat.interfaces.IChatUser

/** A list of chat users, each drawn with the layout and binding variable its ItemBinder picks. */
class ChatUserAdapter : RecyclerView.Adapter<ChatUserAdapter.Holder>() {
    private var items: List<IChatUser> = emptyList()
    private var itemBinding: ItemBinder<IChatUser>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<IChatUser>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setItemBinding(itemBinding: ItemBinder<IChatUser>) {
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

    private fun bind(position: Int): ItemBinder<IChatUser> =
        checkNotNull(itemBinding) { "setItemBinding first" }.also { it.onItemBind(position, items[position]) }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
