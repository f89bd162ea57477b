package shared

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alralin.commons.wallets.SubSection

/** The wallet-created screen's benefits: one cell per sub-section, showing its heading. */
class SubSectionAdapter(private val subSections: List<SubSection>) : RecyclerView.Adapter<SubSectionAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = subSections[position].heading
    }

    override fun getItemCount() = subSections.size
}
