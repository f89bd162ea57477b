package recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.views.view.ReactViewGroup
import com.garmeza.react.dreamlist.DreamListCell

/**
 * The dream list's adapter. Rows are an optional header (position 0), one row per data item and an
 * optional footer. Data rows are drawn by a fixed pool of cells that React created; a cell taken
 * for a row is told the data index to show (onBindIndex), and JavaScript fills it.
 */
class DreamListAdapter : RecyclerView.Adapter<DreamListAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    var data: ReadableArray? = null

    private var header: ReactViewGroup? = null
    private var footer: ReactViewGroup? = null
    private val cells = ArrayList<DreamListCell>()
    private val freeCells = ArrayList<DreamListCell>()
    private var conditions: ReadableArray? = null
    private var headerExpanded = true

    fun addHeader(view: ReactViewGroup) {
        header = view
    }

    fun removeHeader(view: ReactViewGroup) {
        if (header === view) header = null
    }

    fun addCell(cell: DreamListCell) {
        cells.add(cell)
        freeCells.add(cell)
    }

    fun setFooter(view: ReactViewGroup) {
        footer = view
    }

    fun hasFooter(): Boolean = footer != null

    fun setContext(context: ThemedReactContext?) {
    }

    fun getCellCount(): Int = cells.size

    fun setConditions(conditions: ReadableArray?) {
        this.conditions = conditions
    }

    fun getConditions(): ReadableArray? = conditions

    fun setHeaderExpanded(expanded: Boolean) {
        headerExpanded = expanded
    }

    fun isHeaderExpanded(): Boolean = headerExpanded

    private fun headerCount() = if (header != null) 1 else 0

    override fun getItemCount(): Int = headerCount() + (data?.size() ?: 0) + (if (footer != null) 1 else 0)

    override fun getItemViewType(position: Int): Int =
        when {
            header != null && position == 0 -> TYPE_HEADER
            footer != null && position == itemCount - 1 -> TYPE_FOOTER
            else -> TYPE_CELL
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Cell holders are never dropped from the pool, so their pooled cells stay reachable.
        recyclerView.recycledViewPool.setMaxRecycledViews(TYPE_CELL, Int.MAX_VALUE)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view: View =
            when (viewType) {
                TYPE_HEADER -> header!!
                TYPE_FOOTER -> footer!!
                else -> check(freeCells.isNotEmpty()) { "all ${cells.size} pooled cells are in use" }
                    .let { freeCells.removeAt(0) }
            }
        (view.parent as? ViewGroup)?.removeView(view)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEADER -> holder.itemView.visibility = if (headerExpanded) View.VISIBLE else View.GONE
            TYPE_CELL -> (holder.itemView as DreamListCell).sendBindIndex(position - headerCount())
        }
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CELL = 1
        const val TYPE_FOOTER = 2
    }
}
