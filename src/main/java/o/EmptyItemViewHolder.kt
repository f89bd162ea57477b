/*
 * Shows a full-width placeholder cell in a recycler grid. The companion factory inflates the
 * no-content layout and tints its message with the theme's text colour. bind then fills in the
 * message and stretches the cell across the grid.
 */
package o

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class EmptyItemViewHolder(view: View) : ItemViewHolder(view) {

    /**
     * Data that is not a String leaves the layout's own message in place, but the width is still
     * reset on every bind.
     */
    override fun bind(data: Any?) {
        (data as? String)?.let {
            itemView.findViewById<TextView>(R.id.errorMessage).text = it
        }
        // The empty item spans the whole grid width
        (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        (itemView.layoutParams as? RecyclerView.LayoutParams)?.width =
            Resources.getSystem().displayMetrics.widthPixels
    }

    override fun recycle() {}

    companion object {
        /**
         * The text colour is applied only when both the settings and their theme are present.
         */
        val CREATOR: (ViewGroup, GiphyGridAdapter.GiphyAdapterHelper) -> ItemViewHolder = { parent, adapterHelper ->
            val view = LayoutInflater.from(parent.context).inflate(R.layout.gph_no_content_item, parent, false)
            val resources = adapterHelper.settings?.theme?.getThemeResources(parent.context)
            resources?.let {
                view.findViewById<TextView>(R.id.errorMessage).setTextColor(it.textColor)
            }
            EmptyItemViewHolder(view)
        }
    }
}
