package o

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Lists bullet points as text rows; a point whose symbol is required starts with a bullet. */
class BulletPointAdapter(private val items: List<BulletPoint>) : RecyclerView.Adapter<BulletPointAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.textView.text = if (item.isSymbolRequired) "\u2022 ${item.text}" else item.text
    }

    override fun getItemCount(): Int = items.size
}
