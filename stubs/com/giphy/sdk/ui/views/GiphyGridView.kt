// Stand-in for the Giphy UI SDK's grid view (the Giphy SDK is not served): a grid of GifView cells over a
// GPHContent, fetched off the main thread; a tap reports the media to the grid callback, scrolling to the search
// callback.
package com.giphy.sdk.ui.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHLoadingProvider
import com.giphy.sdk.ui.pagination.GPHContent

class GiphyGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private val grid = GridLayoutManager(context, 3)
    private val items = ArrayList<Media>()
    var callback: GPHGridCallback? = null
    var searchCallback: GPHSearchGridCallback? = null
    var giphyLoadingProvider: GPHLoadingProvider? = null
    var spanCount: Int
        get() = grid.spanCount
        set(value) { grid.spanCount = value }

    init {
        layoutManager = grid
        adapter = object : Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
                object : ViewHolder(GifView(parent.context)) {}

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val cell = holder.itemView as GifView
                cell.media = items[position]
                cell.setImageDrawable(giphyLoadingProvider?.getLoadingDrawable(position))
                cell.setOnClickListener { callback?.didSelectMedia(items[position]) }
            }

            override fun getItemCount(): Int = items.size
        }
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                searchCallback?.didScroll(grid.findFirstVisibleItemPosition(), grid.findLastVisibleItemPosition())
            }
        })
    }

    fun setContent(content: GPHContent) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val media = try { content.fetch() } catch (e: Exception) { emptyList() }
            main.post {
                items.clear()
                items.addAll(media)
                adapter?.notifyDataSetChanged()
                callback?.contentDidUpdate(media.size)
            }
        }.start()
    }
}
