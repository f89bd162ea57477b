package common

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.chat.viewmodels.ChatMessageVM

/** A chat's messages in order, a row showing its message's text. */
open class ChatMessageListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  private val items = ArrayList<ChatMessageVM>()

  fun setItems(messages: List<ChatMessageVM>) {
    items.clear()
    items.addAll(messages)
    notifyDataSetChanged()
  }

  fun getItem(position: Int): Any = items[position]

  override fun getItemCount(): Int = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    object : RecyclerView.ViewHolder(TextView(parent.context)) {}

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder.itemView as TextView).text = items[position].iMessage.message
  }
}
