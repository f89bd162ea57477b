// Stands in for the Giphy SDK's grid item holder (the Giphy SDK is not served), under the name
// o/EmptyItemViewHolder.kt extends: bind shows one item's data, recycle lets go of what bind showed.
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(data: Any?)

    abstract fun recycle()
}
