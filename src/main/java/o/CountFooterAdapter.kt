package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One footer cell after a list, drawn with the layout and showing a count text such as "+4". */
class CountFooterAdapter(private val layoutRes: Int, private val countText: String) :
    RecyclerView.Adapter<CountFooterAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        (holder.itemView as? TextView)?.text = countText
    }

    override fun getItemCount(): Int = 1

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
