/*
 * Extends `DreamRecyclerView` so that a `BaseAdapter` is wrapped in a `LoadMoreAdapter`, and the
 * wrapper's load-more callback reaches a `PaginationListener`. `setPaginatedAdapter` must run
 * first: threshold and enable calls act on the wrapper and do nothing while it is null. The
 * listener can be set in any order, because the callback reads it only when fired. Data-binding
 * attributes `enablePagination` and `paginationListener` map onto the same setters.
 */
package com.app.dream11.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.app.dream11.chat.ui.PaginationFooterAdapter
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.androidhelpers.adapters.BaseAdapter
import o.LoadMoreAdapter

class PaginationRecyclerView : DreamRecyclerView {

    /**
     * Null until `setPaginatedAdapter`; the later setters use safe calls on it.
     */
    private var paginatedAdapter: LoadMoreAdapter? = null
    private var paginationListener: PaginationListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    companion object {
        @BindingAdapter("enablePagination")
        @JvmStatic
        fun setPagination(view: PaginationRecyclerView?, pagination: Boolean) {
            // Delegates to `BindingAdapters`, which tolerates a null view.
            BindingAdapters.enablePagination(view, pagination)
        }
        @BindingAdapter("paginationListener")
        @JvmStatic
        fun setPaginationListener(view: PaginationRecyclerView?, listener: PaginationListener?) {
            BindingAdapters.bindListener(view, listener)
        }
    }

    @Suppress("UNUSED")
    interface PaginationListener {
        fun onRequestNextPage()
    }

    fun setPaginationRecyclerViewListener(listener: PaginationListener?) {
        paginationListener = listener
    }

    fun setPaginatedAdapter(baseAdapter: BaseAdapter, vm: PaginationVM? = null) {
        // With a `vm`, a `PaginationFooterAdapter` built from it goes in as the wrapper's second
        // adapter. Each call builds a new wrapper that has not been given the listener or prefetch
        // distance of the previous one.
        paginatedAdapter = if (vm != null) LoadMoreAdapter(baseAdapter, PaginationFooterAdapter(vm)) else LoadMoreAdapter(baseAdapter)
        setAdapter(paginatedAdapter)
    }

    fun setPaginationThreshold(threshold: Int) {
        // Passed to the wrapper as its prefetch distance; ignored before an adapter is set.
        paginatedAdapter?.setPrefetchDistance(threshold)
    }

    fun setPaginationEnabled(paginationEnabled: Boolean) {
        // Enabling installs `loadMoreCallback`; disabling clears it. Either way, `setAttached`
        // receives the same flag.
        if (paginationEnabled) {
            paginatedAdapter?.setListener(loadMoreCallback)
        } else {
            paginatedAdapter?.setListener(null)
        }
        paginatedAdapter?.setAttached(paginationEnabled)
    }

    /**
     * Looks up `paginationListener` at call time and does nothing if none is set.
     */
    private val loadMoreCallback = LoadMoreAdapter.OnLoadMoreListener {
        paginationListener?.let {
            it.onRequestNextPage()
        }
    }

    /**
     * Each adapter ignores a null view.
     */
    object BindingAdapters {

        @JvmStatic
        @BindingAdapter("enablePagination")
        fun enablePagination(view: PaginationRecyclerView?, pagination: Boolean) {
            view?.setPaginationEnabled(pagination)
        }
        @JvmStatic
        @BindingAdapter("paginationListener")
        fun bindListener(view: PaginationRecyclerView?, listener: PaginationListener?) {
            view?.setPaginationRecyclerViewListener(listener)
        }
    }

}
