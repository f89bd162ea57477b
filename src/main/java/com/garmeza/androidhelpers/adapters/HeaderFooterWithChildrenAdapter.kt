package com.garmeza.androidhelpers.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A header row (position 0) above the child adapter's rows, and a footer row below them when a
 * footer is given. The child's view types pass through, so they must not be the header's or the
 * footer's type.
 */
open class HeaderFooterWithChildrenAdapter(
  val childAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
  private val header: View,
  private val footer: View? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  init {
    childAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      override fun onChanged() = notifyDataSetChanged()
      override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart + 1, itemCount)
      override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart + 1, itemCount)
      override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart + 1, itemCount)
      override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
    })
  }

  override fun getItemCount(): Int = 1 + childAdapter.itemCount + (if (footer != null) 1 else 0)

  override fun getItemViewType(position: Int): Int = when {
    position == 0 -> HEADER
    position > childAdapter.itemCount -> FOOTER
    else -> childAdapter.getItemViewType(position - 1)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
    HEADER -> object : RecyclerView.ViewHolder(header) {}
    FOOTER -> object : RecyclerView.ViewHolder(footer!!) {}
    else -> childAdapter.onCreateViewHolder(parent, viewType)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (position in 1..childAdapter.itemCount) childAdapter.onBindViewHolder(holder, position - 1)
  }

  companion object {
    private const val HEADER = Int.MIN_VALUE
    private const val FOOTER = Int.MIN_VALUE + 1
  }
}
