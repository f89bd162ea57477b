/*
 * A bottom sheet for browsing and searching Giphy content in a grid, with a bar of content-type
 * tabs pinned to the bottom of the dialog and a row of search tag tabs. User input goes to a
 * lazily created presenter: tab picks, the back key and keyboard opening. The presenter drives the
 * view back through onDataViewEvent, whose numbered types fill the search tags, set the grid
 * content, show or hide tabs, and expand or dismiss the sheet. The dialog's show callback builds
 * the bottom tab bar and starts keyboard tracking. onDestroyView removes both tab listeners, hides
 * the keyboard and stops that tracking.
 */
package com.app.dream11.chat.gif

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.app.dream11.chat.presenters.GifBottomSheetPresenter
import com.app.dream11.chat.viewmodels.GifBottomSheetVM
import com.app.dream11.chat.viewmodels.SearchTagVM
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.ui.CustomTabLayout
import com.app.dream11.BR
import com.app.dream11Pro.R
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GPHSearchGridCallback
import com.giphy.sdk.ui.views.GifView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import o.DataViewEvent
import o.FlowViewModel
import common.GifBottomSheetBinding
import com.giphy.sdk.ui.pagination.GPHContent as GridContent
import common.InputUtils
import app.KeyboardPaddingHelper as KeyboardUtil
import com.giphy.sdk.ui.GPHLoadingProvider as LoadingProvider
import common.PresenterProvider
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog

class GifBottomSheet : BaseBottomSheetFragment<GifBottomSheetVM>(),
    DialogInterface.OnShowListener,
    DialogInterface.OnKeyListener, KeyboardUtil.KeyboardListener {
    /**
     * Set in onViewCreated by casting the base binding, so it is null before then or if the cast
     * fails; every use is null-safe.
     */
    private var viewBinding: GifBottomSheetBinding? = null
    /**
     * Read only once, when the presenter is first created, so it must be assigned before anything
     * touches gifBottomSheetPresenter; later assignments never reach the presenter.
     */
    var mListener: IGifBottomSheetListener? = null
    /**
     * Comes from a layout inflated in onShow rather than from the binding, so it stays null until
     * the dialog is shown.
     */
    private var tlBottom: CustomTabLayout? = null
    private var keyboardUtil: KeyboardUtil? = null
    /**
     * Set by onKeyboardOpen and cleared only when a grid scroll hides the keyboard, so each
     * keyboard opening triggers at most one hide from scrolling.
     */
    private var isKeyboardOpen: Boolean = false
    private val gifBottomSheetPresenter: GifBottomSheetPresenter by lazy {
        PresenterProvider.get().createGifBottomSheetPresenter().apply {
            gifBottomSheetListener = mListener
        }
    }

    override fun getFragmentLayout(): Int = R.layout.bottomsheet_chat_gif

    override fun getPresenter(): FlowViewModel<GifBottomSheetVM> = gifBottomSheetPresenter

    /**
     * Registers the fragment itself as the dialog's key and show listener, which routes the back
     * key and the tab bar setup through this class.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(this)
        dialog.setOnShowListener(this)
        return dialog
    }

    /**
     * On every page model update this rebinds the model, reapplies the sheet height and reattaches
     * the grid's loading provider and search callback.
     */
    override fun onPageVMUpdate(pageVM: GifBottomSheetVM) {
        binding?.setVariable(BR.gifBottomSheetVM, pageVM)
        setBottomSheetHeight()
        viewBinding?.giphyGrid?.giphyLoadingProvider = loadingProviderClient
        viewBinding?.giphyGrid?.searchCallback = giphySearchCallback
    }

    /**
     * Sizes the sheet's parent to the full screen height. Peek height is the screen height minus
     * the peek dimension passed through InputUtils.dpToPx; for a 2000 px screen and a 300 px
     * result, the sheet peeks at 1700 px.
     */
    private fun setBottomSheetHeight() {
        val layoutParams = ((binding?.root?.parent as? View)?.layoutParams as? CoordinatorLayout.LayoutParams)
        layoutParams?.let {
            it.height = resources.displayMetrics.heightPixels
            val behavior = it.behavior as BottomSheetBehavior<*>
            behavior.peekHeight = (resources.displayMetrics.heightPixels - InputUtils.dpToPx(
                context,
                resources.getDimension(R.dimen.space_gif_bottom_sheet_peek_height)
            )).toInt()
        }
    }

    /**
     * Uses the same parent lookup as setBottomSheetHeight and forces the behavior to the expanded
     * state; event type 6 calls it.
     */
    private fun expandBottomSheet() {
        val layoutParams = ((binding?.root?.parent as? View)?.layoutParams as? CoordinatorLayout.LayoutParams)
        layoutParams?.let {
            val behavior = it.behavior as BottomSheetBehavior<*>
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun setSheetStyle() {
        setStyle(STYLE_NORMAL, R.style.ImmersiveBottomSheetTheme)
    }

    /**
     * The tab layout is inflated with no parent, so its params are set by hand. It spans the full
     * width, wraps its height and sits at bottom gravity, overlaying the bottom of the dialog's
     * container frame. The keyboard helper is given this tab view and only starts once the dialog
     * is shown.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        val dialog = dialogInterface as? SheetDialog
        dialog?.let {
            val coordinatorLayout = it.findViewById<View>(R.id.coordinator)
            val rootView = it.findViewById<FrameLayout>(R.id.container)
            val view = it.layoutInflater.inflate(R.layout.gif_bottom_sheet_bottom_tabs, null)
            tlBottom = view.findViewById(R.id.tlBottom)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.BOTTOM
            view.layoutParams = layoutParams
            rootView?.addView(view)
            setBottomTabs()
            activity?.let {
                keyboardUtil = KeyboardUtil(it, view, this, true)
            }
        }
    }

    private fun viewDismissed() {
        viewBinding?.let {
            InputUtils.hideKeyboard(activity, it.etSearch)
        }
        keyboardUtil?.stopListening()
    }

    /**
     * The back key is consumed on both down and up, so the dialog's own cancel never runs. The
     * presenter is told only on ACTION_UP, once per press, and all other keys return false so they
     * pass on.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        val keyIsBackKey = keyCode == KeyEvent.KEYCODE_BACK
        return when {
            event != null && keyIsBackKey -> when (event.action) {
                KeyEvent.ACTION_UP -> {
                    gifBottomSheetPresenter.onBackPressed()
                    true
                }
                else -> true
            }
            else -> false
        }
    }

    /**
     * Adds four tabs in a fixed order: recents, gif, sticker, emoji. The hide and show helpers
     * depend on indexes 0 to 3. The listener is attached after the tabs exist, and selecting index
     * 1 then reports the gif tab to the presenter.
     */
    private fun setBottomTabs() {
        tlBottom?.let { tab ->
            tab.newTab().let {
                it.icon = ContextCompat.getDrawable(tab.context, R.drawable.selector_chat_gif_recent)
                it.tag = GPHContentType.recents
                tab.addTab(it)
            }

            tab.newTab().let {
                it.icon = ContextCompat.getDrawable(tab.context, R.drawable.selector_chat_gif)
                it.tag = GPHContentType.gif
                tab.addTab(it)
            }

            tab.newTab().let {
                it.icon = ContextCompat.getDrawable(tab.context, R.drawable.selector_chat_sticker)
                it.tag = GPHContentType.sticker
                tab.addTab(it)
            }

            tab.newTab().let {
                it.icon = ContextCompat.getDrawable(tab.context, R.drawable.selector_chat_emoji)
                it.tag = GPHContentType.emoji
                tab.addTab(it)
            }
            tab.addOnTabSelectedListener(bottomTabSelectedListener)

            tab.getTabAt(1)?.select()

        }
    }

    /**
     * Only selection acts, forwarding the tab's tag when it is a GPHContentType; reselecting the
     * current tab sends nothing.
     */
    private val bottomTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.tag?.let {
                if (it is GPHContentType) gifBottomSheetPresenter.onBottomTabSelect(it)
            }
        }
    }

    /**
     * Each tag becomes a tab with a custom LinearLayout view. The first tag is padded on both
     * sides and the others only on the right, so the gaps between tags stay even.
     */
    private fun setSearchTags(tags: List<SearchTagVM>) {
        val padding = InputUtils.dpToPx(context, resources.getDimension(R.dimen.space_padding)).toInt()
        tags.forEachIndexed { index, tag ->
            val tabView = LayoutInflater.from(context).inflate(R.layout.gif_bottom_sheet_search_tags, null)
            (tabView as? LinearLayout)?.let { tab ->
                tab.findViewById<TextView>(R.id.txt_name)?.let {
                    it.text = tag.tagName
                    // Only the first tag gets leading padding
                    if (index == 0) {
                        tab.setPadding(padding, 0, padding, 0)
                    } else {
                        tab.setPadding(0, 0, padding, 0)
                    }
                    viewBinding?.tlSearchTags?.newTab()?.let { searchTab ->
                        searchTab.customView = tab
                        viewBinding?.tlSearchTags?.addTab(searchTab)
                    }
                }
            }
        }
        viewBinding?.tlSearchTags?.addOnTabSelectedListener(searchTagSelectedListener)
    }

    /**
     * Reports the selected tab's position to the presenter, falling back to 0 when the tab is
     * null.
     */
    private val searchTagSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            gifBottomSheetPresenter.onSearchTagSelected(tab?.position ?: 0)
        }
    }

    /**
     * Listeners are detached and the keyboard is hidden before the base class tears the view down,
     * while the binding can still be reached.
     */
    override fun onDestroyView() {
        viewBinding?.tlSearchTags?.removeOnTabSelectedListener(searchTagSelectedListener)
        tlBottom?.removeOnTabSelectedListener(bottomTabSelectedListener)
        viewDismissed()
        super.onDestroyView()
    }

    /**
     * Ignores the cell width and returns the same loading drawable for every grid cell.
     */
    private val loadingProviderClient = object : LoadingProvider {
        override fun getLoadingDrawable(cellWidth: Int): Drawable {
            return resources.getDrawable(R.drawable.bg_gif_loading, null)
        }
    }

    /**
     * Only DataViewEvent values are handled, and unknown types are ignored. Type 1 expects a tag
     * list and type 5 grid content; data of the wrong class is skipped. Type 2 clears search
     * focus, hides the keyboard and shows the recents and emoji tabs, while type 3 hides them.
     */
    override fun onDataViewEvent(action: Any?) {
        when (action) {
            is DataViewEvent -> {
                when (action.type) {
                    1 -> {
                        (action.data as? List<SearchTagVM>)?.let {
                            setSearchTags(it)
                        }
                    }
                    4 -> {
                        dismiss()
                    }
                    2 -> {
                        viewBinding?.etSearch?.clearFocus()
                        activity?.let {
                            viewBinding?.etSearch?.let { etSearch ->
                                InputUtils.hideKeyboard(activity, etSearch)
                            }
                        }
                        showRecentAndEmojiTab()
                    }
                    3 -> {
                        hideRecentAndEmojiTab()
                    }
                    5 -> {
                        (action.data as? GridContent)?.let { gridContent ->
                            viewBinding?.giphyGrid?.spanCount = gifBottomSheetPresenter.getSpanCount()
                            viewBinding?.giphyGrid?.setContent(gridContent)
                        }
                    }
                    6 -> expandBottomSheet()
                }
            }
        }
    }

    /**
     * If the selected tab is one about to be hidden (recents at 0 or emoji at 3), the gif tab is
     * selected first so a visible tab stays selected. Tab views are reached through the tab
     * layout's first child, the strip that holds them.
     */
    private fun hideRecentAndEmojiTab() {
        tlBottom?.let {
            when (it.selectedTabPosition) {
                0, 3 -> { it.getTabAt(1)?.select() }
            }
            val tabStrip = it.getChildAt(0)
            (tabStrip as? ViewGroup)?.let { group ->
                group.getChildAt(0)?.visibility = View.GONE
                group.getChildAt(3)?.visibility = View.GONE
            }
        }
    }

    /**
     * Makes the recents and emoji tab views visible again without changing which tab is selected.
     */
    private fun showRecentAndEmojiTab() {
        tlBottom?.let {
            val tabStrip = it.getChildAt(0)
            (tabStrip as? ViewGroup)?.let { group ->
                group.getChildAt(0)?.visibility = View.VISIBLE
                group.getChildAt(3)?.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = binding as? GifBottomSheetBinding
    }

    /**
     * Only didScroll does any work; the username and long-press callbacks are left empty.
     */
    private val giphySearchCallback = object : GPHSearchGridCallback {
        override fun didTapUsername(username: String) {
            // Unused callback
        }

        override fun didLongPressCell(cell: GifView) {
            // Unused callback
        }

        override fun didScroll(firstVisiblePosition: Int, lastVisiblePosition: Int) {
            // A scroll whose last visible item is past position 0 hides the keyboard, but only
            // while it is flagged open.
            if (lastVisiblePosition != 0) {
                if (isKeyboardOpen) {
                    isKeyboardOpen = false
                    viewBinding?.etSearch?.let {
                        InputUtils.hideKeyboard(activity, it)
                    }
                }
            }
        }
    }

    /**
     * The presenter is notified on every opening. No close callback is handled here, so the flag
     * is cleared only by the scroll handler.
     */
    override fun onKeyboardOpen() {
        isKeyboardOpen = true
        gifBottomSheetPresenter.onKeyboardOpened()
    }
}
