package support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alralin.commons.upi.UpiApp
import com.lib.dreampay.R

/** A row of the UPI app list: the header, or one installed app. */
sealed class UpiIntentAdapterItem {
    object Header : UpiIntentAdapterItem()
    data class App(val upiApp: UpiApp) : UpiIntentAdapterItem()
}

/** Called with the UPI app a row shows when it is tapped. */
fun interface UpiAppClickHandler {
    fun onUpiAppClicked(upiApp: UpiApp)
}

/** The UPI app list: a header, then one row per app; tapping an app row calls clickHandler. */
class UpiIntentAdapter(
    private val clickHandler: UpiAppClickHandler,
    private val items: MutableList<UpiIntentAdapterItem>
) : RecyclerView.Adapter<UpiIntentAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int =
        if (items[position] is UpiIntentAdapterItem.Header) R.layout.item_upi_header else R.layout.item_upi_app

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        if (item is UpiIntentAdapterItem.App) {
            (holder.itemView as TextView).text = item.upiApp.displayName
            holder.itemView.setOnClickListener { clickHandler.onUpiAppClicked(item.upiApp) }
        }
    }

    override fun getItemCount(): Int = items.size
}
