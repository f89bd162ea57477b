/*
 * Hosts a RecyclerView as the React Native native component "RNDDreamList": a DreamListAdapter per
 * view receives header, cell and footer children through addView, and JS props are stored on the
 * manager and applied after each prop transaction. Once the number of added cells matches
 * poolSize, the adapter is attached. New data then triggers either targeted item notifications or
 * a full refresh. A scroll listener reports visible ranges, end of list and scroll state back to
 * JS as bubbling events, and the "onHeaderChange" command toggles the header's expanded state.
 */
package com.garmeza.react.dreamlist

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.react.views.view.ReactViewGroup
import recycler.DreamListAdapter

class DreamListManager(val context: ReactApplicationContext) :
    ViewGroupManager<RecyclerView>() {

    /**
     * Number of cells addView waits for before it attaches the adapter; it must be set before
     * children arrive to take effect.
     */
    private var poolSize = 0
    /**
     * Row height in dp, converted to pixels for each DreamListCell as it is added, so only cells
     * added after this is set get it.
     */
    private var height = 0f
    private var recyclerList: RecyclerView? = null
    private var data: ReadableArray? = null
    private var hasHeader = false
    private var notifyDataChangedIndices: ReadableArray? = null
    private var rctContext: ThemedReactContext? = null
    private var uiManager: UIManagerModule? = null
    private var adapter: DreamListAdapter? = null
    /**
     * Per-view adapters. The other fields here live on the manager itself, so every view it
     * creates reads the same values.
     */
    private val adapters = HashMap<RecyclerView, DreamListAdapter?>()
    private var nativeModulesThread: MessageQueueThreadImpl? = null
    private var visibility: String? = null
    private var poolSizeFactor = 3.5

    /**
     * Each call replaces recyclerList, rctContext and adapter with the newest view's objects, and
     * records that view's own adapter in adapters.
     */
    override fun createViewInstance(reactContext: ThemedReactContext): RecyclerView {
        rctContext = reactContext
        adapter = DreamListAdapter()
        uiManager = reactContext.getNativeModule(UIManagerModule::class.java)
        val view = RecyclerView(reactContext)
        // recyclerList must be assigned before setLinearLayoutManagerForRecyclerView, which
        // configures the view through this field.
        recyclerList = view
        adapters[view] = adapter
        view.id = RECYCLER_VIEW_ID

        if (isLinearLayoutManager) {
            setLinearLayoutManagerForRecyclerView()
        }

        // A zero change duration makes notifyItemChanged redraw rows in place rather than
        // cross-fading them.
        view.itemAnimator?.changeDuration = 0
        view.itemAnimator?.moveDuration = 100L

        // Default view cache of one item, replaced when the cacheSize prop is applied.
        view.setItemViewCacheSize(1)
        view.addOnScrollListener(listScrollListener)
        nativeModulesThread =
            (rctContext?.catalystInstance?.reactQueueConfiguration?.nativeModulesQueueThread as MessageQueueThreadImpl)
        return view
    }

    override fun onDropViewInstance(view: RecyclerView) {
        super.onDropViewInstance(view)
        // Removing the entry stops the map from holding the dropped view and its adapter.
        adapters.remove(view)
    }

    private fun setLinearLayoutManagerForRecyclerView() {
        recyclerList?.layoutManager = LinearLayoutManager(rctContext)
        recyclerList?.layoutParams =
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val mLayoutManager =
            recyclerList?.layoutManager as LinearLayoutManager
        // Lets the layout manager prefetch rows near the viewport while scrolling.
        mLayoutManager.isItemPrefetchEnabled = true
    }

    /**
     * Adapter positions are shifted down by headerCount so JS receives data indices; with a
     * header, rows 1..5 visible report start 0, end 4. Any visibility value other than "partial"
     * or "complete" sends no event.
     */
    private fun viewabilityConfig(recyclerList: RecyclerView, mLayoutManager: LinearLayoutManager) {
        val start: Int
        val end: Int

        if (visibility == "partial") {
            start = mLayoutManager.findFirstVisibleItemPosition() - headerCount()
            end = mLayoutManager.findLastVisibleItemPosition() - headerCount()
        } else if (visibility == "complete") {
            start = mLayoutManager.findFirstCompletelyVisibleItemPosition() - headerCount()
            end = mLayoutManager.findLastCompletelyVisibleItemPosition() - headerCount()
        } else
            return

        // An event is sent only when the range differs from the last one sent; the initial -1
        // values make the first real range go out.
        if (firstVisibleIndex != start || lastVisibleIndex != end) {
            firstVisibleIndex = start
            lastVisibleIndex = end
            val dataRange = Arguments.createMap()
            dataRange.putInt("start", firstVisibleIndex)
            dataRange.putInt("end", lastVisibleIndex)
            dataRange.putString("visibility", visibility)

            rctContext?.getJSModule(RCTEventEmitter::class.java)?.receiveEvent(
                recyclerList.id,
                "visibilityRange",
                dataRange
            )
        }
    }

    /**
     * Shared by every view this manager creates; each callback uses the list it is given, so
     * events carry that list's id.
     */
    private val listScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(list: RecyclerView, dx: Int, dy: Int) {
            if (isLinearLayoutManager) {
                val mLayoutManager = list.layoutManager as LinearLayoutManager
                viewabilityConfig(list, mLayoutManager)

                val maxVisibleItemInList = mLayoutManager.findLastVisibleItemPosition()
                // Last adapter position visible and no more downward scrolling possible means the
                // bottom was reached.
                if (maxVisibleItemInList == mLayoutManager.itemCount - 1 && !list.canScrollVertically(
                        1
                    )
                ) {
                    rctContext?.getJSModule(RCTEventEmitter::class.java)?.receiveEvent(
                        list.id,
                        ON_END_REACHED,
                        null
                    )

                } else if (maxVisibleItemInList < mLayoutManager.itemCount - 1 && !list.canScrollVertically(
                        1
                    )
                ) {
                    // The list cannot scroll further yet its last item is not visible, so the
                    // view's adapter is fully refreshed; post defers this until after the scroll
                    // callback returns.
                    list.post { adapters[list]?.notifyDataSetChanged() }
                }
            }
            super.onScrolled(list, dx, dy)
        }

        override fun onScrollStateChanged(list: RecyclerView, newState: Int) {
            super.onScrollStateChanged(list, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> // The RecyclerView is not currently scrolling.
                    rctContext?.getJSModule(RCTEventEmitter::class.java)?.receiveEvent(
                        list.id,
                        ON_SCROLL_STATE_IDLE,
                        null
                    )

                RecyclerView.SCROLL_STATE_DRAGGING -> // The RecyclerView is currently being dragged by outside input such as user touch input.
                    rctContext?.getJSModule(RCTEventEmitter::class.java)?.receiveEvent(
                        list.id,
                        ON_SCROLL_STATE_DRAGGING,
                        null
                    )

                RecyclerView.SCROLL_STATE_SETTLING -> // The RecyclerView is currently animating to a final position while not under
                    // outside control.
                    rctContext?.getJSModule(RCTEventEmitter::class.java)?.receiveEvent(
                        list.id,
                        ON_SCROLL_STATE_SETTLING,
                        null
                    )
            }
        }
    }

    /**
     * Picks the cheapest notification for the changed indices, which are read as ascending:
     * minIndex is the first element and maxIndex the last. If the first element exceeds the last,
     * nothing is notified.
     */
    private fun intelligentDataHandling(adapter: DreamListAdapter?) {
        val dataCount = data?.size() ?: 0
        val notifyCount = notifyDataChangedIndices?.size() ?: 0
        // No indices means the data was assigned without any notification.
        if (notifyCount == 0) return

        val minIndex = notifyDataChangedIndices?.getInt(0) ?: -1
        val maxIndex = notifyDataChangedIndices?.getInt(notifyCount - 1) ?: -1


        // A first index of -1 requests a full refresh.
        if (minIndex == -1) {
            adapter?.notifyDataSetChanged()
            return
        }
        if (maxIndex != -1 && minIndex <= maxIndex) {
            // Fewer than four indices are notified one by one, each shifted by the header. For
            // example [2, 3, 5] with a header notifies positions 3, 4 and 6.
            if (notifyCount < 4) {
                for (notCnt in 0 until notifyCount) {
                    adapter?.notifyItemChanged((notifyDataChangedIndices?.getInt(notCnt)
                        ?: continue) + headerCount())
                }
                // When every data row changed and a footer exists, the footer position right after
                // the rows is refreshed as well.
                if (hasFooter(adapter) && notifyCount == dataCount) {
                    adapter?.notifyItemChanged(notifyCount + headerCount())
                }
            } else {
                // Indices that are not consecutive fall back to a full refresh
                for (notCnt in 1 until notifyCount) {
                    // Four or more indices must run in steps of one to use a single range; [4, 5,
                    // 7, 8] fails at 5→7 and refreshes everything.
                    val curr = notifyDataChangedIndices?.getInt(notCnt - 1) ?: -1
                    val next = notifyDataChangedIndices?.getInt(notCnt) ?: -1
                    if (curr != -1 && next != -1 && (curr + 1) != next) {
                        adapter?.notifyDataSetChanged()
                        return
                    }
                }
                // For [4, 5, 6, 7] with no header this notifies positions 4 to 7 as one range of
                // 4.
                adapter?.notifyItemRangeChanged(headerCount() + minIndex, maxIndex - minIndex + 1)
            }
        }
    }

    /**
     * Runs after each batch of props, so data and notifyDataChangedIndices from the same update
     * are both in place here.
     */
    override fun onAfterUpdateTransaction(recyclerView: RecyclerView) {
        super.onAfterUpdateTransaction(recyclerView)
        val adapter = adapters[recyclerView]

        val dataValue = data ?: return

        // When the adapter has no data yet, it takes the data without notifications; later updates
        // go through intelligentDataHandling.
        if (adapter?.data != null) {
            adapter?.data = dataValue
            intelligentDataHandling(adapter)
        } else {
            adapter?.data = dataValue
        }
        // A one-pixel scroll runs the scroll listener, so the visibility range and end-of-list
        // checks see the new data.
        recyclerView.smoothScrollBy(0, 1)
    }

    @ReactProp(name = "cacheSize")
    fun setCacheSize(recyclerList: RecyclerView?, cacheSize: Int) {
        recyclerList?.setItemViewCacheSize(cacheSize)
    }

    @ReactProp(name = "itemHeight")
    fun setRowHeight(recyclerList: RecyclerView?, height: Float) {
        this.height = height
    }

    @ReactProp(name = "poolSize")
    fun setPoolSize(recyclerList: RecyclerView?, poolSize: Int) {
        this.poolSize = poolSize
    }

    @ReactProp(name = "hasHeader")
    fun setHasHeader(recyclerList: RecyclerView?, hasHeader: Boolean) {
        this.hasHeader = hasHeader
    }

    @ReactProp(name = "notifyDataChangedIndices")
    fun setNotifyDataChangedIndices(
        recyclerList: RecyclerView?,
        changeDataIndices: ReadableArray?
    ) {
        notifyDataChangedIndices = changeDataIndices
    }

    @ReactProp(name = "conditions")
    fun setConditions(recyclerList: RecyclerView?, conditions: ReadableArray?) {
        // Passed straight to this view's adapter; a view with no adapter entry ignores it.
        recyclerList?.let { adapters[it] }?.setConditions(conditions)
    }

    @ReactProp(name = "data")
    fun setData(recyclerList: RecyclerView?, data: ReadableArray?) {
        this.data = data
    }

    @ReactProp(name = "poolSizeFactor")
    fun setPoolSizeFactor(recyclerList: RecyclerView?, poolSizeFactor: Double) {
        this.poolSizeFactor = poolSizeFactor
    }

    @ReactProp(name = "visibility")
    fun setVisibility(recyclerList: RecyclerView?, visibility: String?) {
        this.visibility = visibility
    }

    /**
     * Each event name is also its bubbled registration name, so JS handler props match these
     * names.
     */
    override fun getExportedCustomBubblingEventTypeConstants(): Map<String, Any> {
        return mutableMapOf(
            ON_END_REACHED to mapOf(
                PHASED_REGISTRATION_NAMES to mapOf(
                    BUBBLED to ON_END_REACHED
                )
            ),
            ON_SCROLL_STATE_DRAGGING to mapOf(
                PHASED_REGISTRATION_NAMES to mapOf(
                    BUBBLED to ON_SCROLL_STATE_DRAGGING
                )
            ),
            ON_SCROLL_STATE_SETTLING to mapOf(
                PHASED_REGISTRATION_NAMES to mapOf(
                    BUBBLED to ON_SCROLL_STATE_SETTLING
                )
            ),
            ON_SCROLL_STATE_IDLE to mapOf(
                PHASED_REGISTRATION_NAMES to mapOf(
                    BUBBLED to ON_SCROLL_STATE_IDLE
                )
            ),
            VISIBILITY_RANGE to mapOf(
                PHASED_REGISTRATION_NAMES to mapOf(
                    BUBBLED to VISIBILITY_RANGE
                )
            )
        )
    }

    override fun getName(): String {
        return REACT_CLASS
    }

    /**
     * Offset between adapter positions and data indices: 1 when the header occupies position 0.
     */
    private fun headerCount() = if (hasHeader) 1 else 0
    private fun hasFooter(adapter: DreamListAdapter?) = adapter?.hasFooter() == true

    /**
     * Last range sent by viewabilityConfig, shared by all views of this manager.
     */
    private var firstVisibleIndex = -1
    private var lastVisibleIndex = -1

    /**
     * Branches are tried in order and the first match wins, so the header slots at index 0 and 1
     * take precedence, and only a ReactViewGroup that is not a DreamListCell becomes the footer.
     */
    override fun addView(parent: RecyclerView, child: View, index: Int) {
        val adapter = adapters[parent]
        when {
            index == 0 && hasHeader && child is ReactViewGroup -> {
                adapter?.addHeader(child)

            }
            // With a header, a ReactViewGroup at index 1 is removed from the adapter's header and
            // detached from the RecyclerView so it is not laid out as a plain child.
            index == 1 && hasHeader && child is ReactViewGroup -> {
                adapter?.removeHeader(child)

                parent.removeView(child)
                parent.removeViewInLayout(child)
            }
            child is DreamListCell -> {
                // Converts the dp height to pixels; 50 dp on a display with density 2.0 gives 100
                // px.
                child.setHeight(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    height,
                    parent.resources.displayMetrics
                ).toInt())
                adapter?.addCell(child)
            }
            child is ReactViewGroup -> {
                adapter?.setFooter(child)
            }
        }
        // Handed the context on every child, so the adapter holds the newest context before it is
        // attached.
        adapter?.setContext(rctContext)

        // The adapter is attached once every pooled cell has been added
        if (((poolSize / poolSizeFactor) == ((adapter?.getCellCount()
                ?.div(poolSizeFactor)))))
            parent.adapter = adapter
    }

    private val isLinearLayoutManager = true

    override fun getCommandsMap(): Map<String, Int> {
        return mapOf(
            "onHeaderChange" to ON_HEADER_CHANGE
        )
    }

    override fun receiveCommand(root: RecyclerView, commandId: Int, args: ReadableArray?) {
        super.receiveCommand(root, commandId, args)
        // Command id 1 is ON_HEADER_CHANGE, the value exported for "onHeaderChange".
        when (commandId) {
            1 -> onHeaderChange(root)
        }
    }

    /**
     * Does nothing without a header. Otherwise it flips the expanded flag, redraws position 0 and
     * scrolls by maxOf(1, 0) = 1 pixel so the scroll listener runs again.
     */
    fun onHeaderChange(root: RecyclerView) {
        val adapter = adapters[root]
        if (hasHeader) {
            adapter?.let { it.setHeaderExpanded(!it.isHeaderExpanded()) }
            adapter?.notifyItemChanged(0)
            val dy = maxOf(1, 0)
            root.smoothScrollBy(0, dy)
        }
    }

    companion object {
        private const val REACT_CLASS = "RNDDreamList"
        private const val RECYCLER_VIEW_ID = 0
        const val ON_END_REACHED = "onEndReached"
        const val VISIBILITY_RANGE = "visibilityRange"
        const val ON_SCROLL_STATE_DRAGGING = "onScrollStateDragging"
        const val ON_SCROLL_STATE_SETTLING = "onScrollStateSettling"
        const val ON_SCROLL_STATE_IDLE = "onScrollStateIdle"
        private const val ON_HEADER_CHANGE = 1
        const val PHASED_REGISTRATION_NAMES = "phasedRegistrationNames"
        const val BUBBLED = "bubbled"
        const val START = "start"
        const val END = "end"
        const val VISIBILITY = "visibility"
    }

}
