/*
 * Shows a bottom sheet listing who reacted to a chat message: one pager page per reaction, or a
 * single combined page in a DM channel, with a tab strip whose tabs show each reaction's count.
 * The fragment takes its state and data from ChatReactionViewAllPresenter and builds the pager
 * adapter and tabs once, on the first page-VM update. View events posted by the presenter either
 * dismiss the sheet or rewrite one tab's count text. Selecting a tab recolours the count labels
 * and forwards an analytics event through the presenter.
 */
package com.app.dream11.chat.reaction

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.app.dream11Pro.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import o.ChatInjector as AppComponent
import o.FlowViewModel
import o.getId
import o.ReactionTabHelper
import o.ViewEvent

class ChatReactionViewAllBottomSheet : NewBottomSheetFragment<ReactionViewAllBottomSheetVM>(), TabLayout.OnTabSelectedListener {
    /**
     * Fetched from the app component when the fragment is constructed, so setListener and
     * getPresenter can use it before any view exists.
     */
    val reactionViewAllPresenter: ChatReactionViewAllPresenter = AppComponent.getInstance().chatReactionViewAllPresenter
    /**
     * Created lazily in onPageVMUpdate; once it is non-null, later page-VM updates only rebind the
     * layout and do not rebuild pages or tabs.
     */
    private var adapter: getId? = null
    fun setListener(listener: IReactionBottomSheetListener?) {
        reactionViewAllPresenter.setListener(listener)
    }

    override fun getPresenter(): FlowViewModel<ReactionViewAllBottomSheetVM> {
        return reactionViewAllPresenter
    }

    override fun getFragmentLayout(): Int {
        return R.layout.layout_reaction_view_all_bottomsheet
    }

    override fun onPageVMUpdate(pageVM: ReactionViewAllBottomSheetVM) {
        // Bind the page VM to the layout's data-binding variable
        binding?.setVariable(92, pageVM)
        if (adapter == null) {
            adapter = getId(childFragmentManager)
            val filteredReactionList: ArrayList<ChatReactionModel> = reactionViewAllPresenter.getChatReactionList()
            val reactionTabVmList = reactionViewAllPresenter.getReactionTabs()
            val viewPager = view?.findViewById<ViewPager>(R.id.viewPager)
            // In a DM channel a single page gets the whole reaction list and the true flag;
            // otherwise each reaction gets its own page holding only that model, at the same index
            // its tab will have.
            if (reactionViewAllPresenter.isDMChannel()) {
                val flowState = ChatReactionUserListingFlowState(filteredReactionList, reactionViewAllPresenter.getMessageId(), reactionViewAllPresenter.getChannelUrl(), reactionViewAllPresenter.getSenderId(),true)
                adapter!!.addFlowState(flowState, 0)
            } else {
                for ((index, reactionModel) in filteredReactionList.withIndex()) {
                    val flowState = ChatReactionUserListingFlowState(arrayListOf(reactionModel), reactionViewAllPresenter.getMessageId(), reactionViewAllPresenter.getChannelUrl(), reactionViewAllPresenter.getSenderId(), false)
                    adapter!!.addFlowState(flowState, index)
                }
            }
            viewPager?.let {
                it.adapter = adapter
                if (!reactionViewAllPresenter.isDMChannel()) {
                    val tabLayout = view?.findViewById<TabLayout>(R.id.reactionsTabs)
                    tabLayout?.let {
                        // setupWithViewPager fills the strip with default tabs from the adapter,
                        // and removeAllTabs clears them so ReactionTabHelper can add custom tabs
                        // at matching indices while the pager link stays in place.
                        it.setupWithViewPager(viewPager)
                        it.removeAllTabs()
                        reactionTabVmList.forEachIndexed { index: Int, reactionTabVM: ReactionTabVM ->
                            val description = reactionTabVM.key
                            val count = resources.getString(R.string.reaction_tab_count, reactionTabVM.count)
                            ReactionTabHelper.addTab(it, index, description, count, reactionTabVM.drawable)
                        }
                        // Runs after the tabs are added because it adjusts the tab views that
                        // already exist in the strip.
                        setCustomMarginBetweenTabs(it, resources.getDimensionPixelOffset(R.dimen.reaction_tab_edge_margin), resources.getDimensionPixelOffset(R.dimen.reaction_tab_between_margin))
                        it.addOnTabSelectedListener(this)
                        // The listener is registered before this call, so a selection made here
                        // reaches onTabSelected.
                        if (it.tabCount > 0) {
                            it.getTabAt(0)?.select()
                        }
                    }
                }
            }
        }
    }

    override fun setSheetStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ReactionBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the root view already has its bottom-sheet parent.
        setBottomSheetHeight()
    }

    /**
     * Gives the content and the behaviour's peek height 60% of the screen height; for example, a
     * 2000 px tall display gives 1200 px. If the parent is not in a CoordinatorLayout or its
     * behaviour is not a BottomSheetBehavior, the cast throws, the exception is printed and the
     * default sizing stays.
     */
    private fun setBottomSheetHeight() {
        try {
            val displayHeight = resources.displayMetrics.heightPixels
            // The sheet takes 60% of the screen height
            val percentResult = displayHeight * 60 / 100
            if (context != null) {
                // The parent's CoordinatorLayout params carry the sheet behaviour, while the
                // root's own params are replaced with FrameLayout params of the new height.
                val layoutParams = (binding?.root?.parent as View).layoutParams as CoordinatorLayout.LayoutParams
                binding?.root?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, percentResult)
                val behavior: BottomSheetBehavior<*> = layoutParams.behavior as BottomSheetBehavior<*>
                behavior.setPeekHeight(percentResult)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Event types are the int constants in the presenter's companion object; values that are not
     * ViewEvents, and unknown types, are ignored.
     */
    override fun onViewEvent(value: Any?) {
        super.onViewEvent(value)
        (value as? ViewEvent)?.let {
            when (it.type) {
                ChatReactionViewAllPresenter.DISMISS_BOTTOM_SHEET -> {
                    dismiss()
                }
                ChatReactionViewAllPresenter.UPDATE_COUNT -> {
                    val data = it.data
                    // Data that is not a Pair makes the handler return silently; the second
                    // element is written as the tab's new count.
                    val (key, newCount) = data as? Pair<String, Int>
                            ?: return
                    updateReactionCount(key, newCount)
                }
            }
        }
    }

    /**
     * Scans the tabs for the one whose tag equals the key and rewrites its count label, stopping
     * at the first match. If no tab matches or the label view is missing, nothing changes.
     */
    private fun updateReactionCount(key: String, newCount: Int) {
        val tabLayout = view?.findViewById<TabLayout>(R.id.reactionsTabs) ?: return
        with(tabLayout) {
            for (i in 0 until tabCount) {
                val tab = getTabAt(i)
                if (tab?.customView != null && tab.tag != null) {
                    if (tab.tag == key) {
                        val countTextView = tab.customView?.findViewById<TextView>(R.id.tvTabCountValue)
                                ?: return
                        countTextView.text = this@ChatReactionViewAllBottomSheet.resources.getString(R.string.reaction_tab_count, newCount)
                        return
                    }
                }
            }
        }
    }

    /**
     * Walks the TabLayout's first child as the tab strip, clearing each tab's minimum width and
     * horizontal padding. The first tab gets the edge value as its start margin, every tab but the
     * last gets the between value as its end margin, and the last gets the edge value. With three
     * tabs the strip reads: edge, tab0, between, tab1, between, tab2, edge.
     */
    private fun setCustomMarginBetweenTabs(tabLayout: TabLayout, edgeMarginInPx: Int, betweenTabMarginInPx: Int) {
        val tabLayoutView: View? = tabLayout.getChildAt(0)
        if (tabLayoutView is ViewGroup) {
            val stripGroup: ViewGroup = tabLayoutView
            val tabCount: Int = stripGroup.childCount
            for (i in 0 until tabCount) {
                val tabView = stripGroup.getChildAt(i)
                tabView.minimumWidth = 0
                // Remove extra padding
                tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams =
                        tabView.layoutParams as ViewGroup.MarginLayoutParams
                    if (i == 0) {
                        // Keep the start margin for the first item
                        layoutParams.marginStart = edgeMarginInPx
                    }
                    layoutParams.marginEnd = if (i < tabCount - 1) betweenTabMarginInPx else edgeMarginInPx
                }
            }
            // Margin changes made directly on the params take effect only after a new layout pass.
            tabLayout.requestLayout()
        }
    }

    /**
     * Exposes the presenter through the sheet-listener interface it implements.
     */
    val reactionBottomSheetListener: IChatReactionBottomSheetListener
        get() = reactionViewAllPresenter

    override fun onTabSelected(tab: TabLayout.Tab?) {
        changeTabTextColor()
        // A tag that is not a String becomes null, which the presenter sends as an empty reaction
        // key.
        reactionViewAllPresenter.sendTabSelectedEvent(tab?.tag as? String)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
    /**
     * Gives the selected position's count label the selected colour and every other label the
     * unselected colour; tabs without a custom view or label are skipped.
     */
    private fun changeTabTextColor() {
        val tabLayout = view?.findViewById<TabLayout>(R.id.reactionsTabs) ?: return
        val selectedTabPosition = tabLayout.selectedTabPosition
        val tabCount = tabLayout.tabCount
        repeat(tabCount) { index ->
            val tab = tabLayout.getTabAt(index)
            if (tab != null && tab.customView != null) {
                val tabText = tab.customView?.findViewById<TextView>(R.id.tvTabCountValue)
                tabText?.let {
                    if (index == selectedTabPosition) {
                        tabText.setTextColor(ContextCompat.getColor(tabText.context, R.color.reaction_tab_count_selected))
                    } else {
                        tabText.setTextColor(ContextCompat.getColor(tabText.context, R.color.reaction_tab_count_unselected))
                    }
                }

            }
        }
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView, while the view and its tab layout can still be
        // found.
        view?.findViewById<TabLayout>(R.id.reactionsTabs)?.removeOnTabSelectedListener(this)
        super.onDestroyView()
    }
}
