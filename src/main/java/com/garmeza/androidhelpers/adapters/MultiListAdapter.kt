package com.garmeza.androidhelpers.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list made of several sub-adapters' rows, one sub-adapter after another (each keeps its own
 * view types); a row's position decodes to the sub-adapter that holds it and its position there.
 */
open class MultiListAdapter(vararg adapters: RecyclerView.Adapter<out RecyclerView.ViewHolder>) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val lists = ConcatAdapter(*adapters)

  init {
    lists.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      override fun onChanged() = notifyDataSetChanged()
      override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
      override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
        notifyItemRangeChanged(positionStart, itemCount, payload)
      override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
      override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
      override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        for (i in 0 until itemCount) notifyItemMoved(fromPosition + i, toPosition + i)
      }
    })
  }

  /** A sub-adapter and a position inside it. */
  class AdapterAndPosition(val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, val position: Int)

  fun addAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) = lists.addAdapter(adapter)

  fun getSubAdapterAndDecodedPosition(position: Int): AdapterAndPosition {
    val pair = lists.getWrappedAdapterAndPosition(position)
    return AdapterAndPosition(pair.first, pair.second)
  }

  override fun getItemCount(): Int = lists.itemCount

  override fun getItemViewType(position: Int): Int = lists.getItemViewType(position)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    lists.onCreateViewHolder(parent, viewType)

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
    lists.onBindViewHolder(holder, position)

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) = lists.onViewRecycled(holder)

  override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = lists.onFailedToRecycleView(holder)
}
