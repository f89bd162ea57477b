package com.app.dream11.chat.ui

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.gif.GifBottomSheet
import com.app.dream11.chat.interfaces.IChattableVM
import com.app.dream11.chat.presenters.BaseChatWindowPresenter
import com.app.dream11.chat.presenters.ChatNavigationEvent
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.myprofile.miniprofile.MiniProfileBottomSheetFlowState
import common.ReactNavigator
import java.io.File
import java.io.Serializable
import java.util.Locale
import o.FlowRouter
import com.app.dream11.chat.reaction.ChatReactionViewAllBottomSheet
import com.app.dream11.chat.reaction.ChatReactionViewAllBottomSheetFlowState
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatMessageVM
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.social.ui.PopupMenuBottomSheet
import com.app.dream11.ui.CustomEditTextView
import common.PopupMenuItem
import o.DataViewEvent
import o.FlowViewModel
import o.ItemBinder

/**
 * Written for the chat windows (not in the first commit): the base of the group and one-to-one
 * windows' fragments, an MVP fragment over the window's presenter. A subclass gives its presenter,
 * binds the page VM and names its views (message list, input, reaction overlay); the base shows
 * the page's messages in the message list, oldest first, each day's under its date header row
 * (adapter_chat_date_header, variable dateHeader: the day's section key). A row is laid out as the window's VM
 * names it (`getBindingPair`: variable id and layout), bound by the app's mapper's binding of that
 * layout; a layout whose binding takes no such variable gives a row of the message's text.
 */
abstract class BaseChatWindowFragment<T : IChattableVM> : BaseFragmentMVP<T>() {

    abstract val chatMessageRecyclerView: RecyclerView?
    abstract val chatWindowPresenter: BaseChatWindowPresenter<T>
    abstract val inputChatMessageView: CustomEditTextView?
    abstract val reactionOverlayView: View?

    abstract fun bindVM(pageVM: T)

    private val messagesAdapter = MessagesAdapter()

    override fun getPresenter(): FlowViewModel<T> = chatWindowPresenter

    override fun onPageVMUpdate(data: T) {
        bindVM(data)
        data.getBaseChatWindowVM()?.let {
            messagesAdapter.windowVM = it
            messagesAdapter.observe(it.messages.getSections())
        }
        chatMessageRecyclerView?.let { list ->
            if (list.adapter == null) {
                list.layoutManager = LinearLayoutManager(list.context)
                list.adapter = messagesAdapter
            }
        }
    }

    /**
     * The presenter's OPEN_REACTIONS_SHEET opens the "all reactions" sheet over the window (its
     * removals go back to the presenter); OPEN_GIF_SHEET opens the GIF sheet over the window (its
     * reports go to the presenter); SCROLL_TO_POSITION scrolls the message list (to its last row at most);
     * SHOW_MENU (the one-to-one presenter's menu items) opens them in a popup menu sheet as the chat
     * list shows its menu (a row's tap goes to the item's listener, the presenter), CLOSE_MENU closes it;
     * FINISH_PAGE closes the window as a back press does. */
    override fun onDataViewEvent(data: Any?) {
        super.onDataViewEvent(data)
        if (data is DataViewEvent && data.type == BaseChatWindowPresenter.SCROLL_TO_POSITION) {
            val position = data.data as? Int ?: return
            val count = chatMessageRecyclerView?.adapter?.itemCount ?: return
            if (count > 0) chatMessageRecyclerView?.scrollToPosition(position.coerceIn(0, count - 1))
        }
        if (data is DataViewEvent && data.type == BaseChatWindowPresenter.OPEN_REACTIONS_SHEET) {
            val state = data.data as? ChatReactionViewAllBottomSheetFlowState ?: return
            ChatReactionViewAllBottomSheet().apply {
                setFlowState(state)
                setListener(chatWindowPresenter)
            }.show(childFragmentManager, REACTIONS_SHEET_TAG)
        }
        if (data is DataViewEvent && data.type == BaseChatWindowPresenter.OPEN_GIF_SHEET) {
            GifBottomSheet().apply { mListener = chatWindowPresenter }.show(childFragmentManager, GIF_SHEET_TAG)
        }
        if (data is DataViewEvent && data.type == BaseChatWindowPresenter.SHOW_MENU) {
            val items = (data.data as? List<*>)?.filterIsInstance<PopupMenuItem>() ?: return
            PopupMenuBottomSheet<PopupMenuItem>().apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
                bindItems(items, ItemBinder.of { itemBinding, _, _ ->
                    itemBinding.setVariable(49, R.layout.item_popup_menu_bottom_sheet)
                })
            }.show(childFragmentManager, MENU_SHEET_TAG)
        }
        if (data is DataViewEvent && data.type == BaseChatWindowPresenter.CLOSE_MENU) {
            (childFragmentManager.findFragmentByTag(MENU_SHEET_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
        if (data is DataViewEvent && data.type == BaseChatWindowPresenter.FINISH_PAGE) {
            baseActivity.onBackPressed()
        }
        if (data is DataViewEvent && data.type == BaseChatWindowPresenter.OPEN_URL) {
            val url = data.data as? String ?: return
            (activity as? ReactHomeActivity)?.emitUrlEvent(url, "WEBVIEW".lowercase(Locale.ROOT))
        }
        if (data is DataViewEvent && data.type == BaseChatWindowPresenter.OPEN_IMAGE_PICKER) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_REQUEST)
        }
        if (data is ChatNavigationEvent && data.id == BaseChatWindowPresenter.OPEN_ROUTE) {
            openFlow(data.flowState)
        }
        if (data is ChatNavigationEvent && data.id == BaseChatWindowPresenter.OPEN_PROFILE) {
            val params = HashMap<String, Serializable>()
            ReactNavigator.profileRoute(data.flowState, params)?.let {
                (activity as? ReactHomeActivity)?.openRoute(params, it.name, FlipNavigate.PUSH)
            }
        }
    }

    /**
     * Opens a flow state that the presenter posts (OPEN_ROUTE) through the app's navigator: a mini
     * profile as its React route (ReactNavigator.miniProfileRoute), another state as the navigator
     * starts it (FlowRouter), else as the activity performs it.
     */
    private fun openFlow(state: FlowState) {
        if (state is MiniProfileBottomSheetFlowState) {
            val params = HashMap<String, Serializable>()
            val route = ReactNavigator.miniProfileRoute(state, params)
            (activity as? ReactHomeActivity)?.openRoute(params, route.name, FlipNavigate.PUSH)
        } else if (!FlowRouter.apply(state, activity)) {
            baseActivity.performFlowOperation(state)
        }
    }

    /** The image picked after OPEN_IMAGE_PICKER is copied to the app's cache and goes to the presenter's image edit screen. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != Activity.RESULT_OK) return
        val uri = data?.data ?: return
        val file = File(requireContext().cacheDir, "chat_image_" + System.currentTimeMillis() + ".jpg")
        val copied = requireContext().contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        if (copied != null) chatWindowPresenter.openImageEditScreen(file.path)
    }

    /**
     * Each section's date header row (its key) and then its messages, sections in order (the rows
     * that ChatWindowMessagingHelper.getMessageIndex counts), refreshed as sections or their
     * messages change.
     */
    private class MessagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var sections: ObservableList<out common.ChatSection<*, ChatMessageVM>>? = null
        private val items = ArrayList<Any?>()
        /** The window's VM, which names each row's binding variable and layout. */
        var windowVM: BaseChatWindowVM? = null
        /** The binding variable of each layout a row asked for. */
        private val variableIds = HashMap<Int, Int>()
        private val callback = object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
            override fun onChanged(sender: ObservableList<Any>) = refresh()
            override fun onItemRangeChanged(sender: ObservableList<Any>, start: Int, count: Int) = refresh()
            override fun onItemRangeInserted(sender: ObservableList<Any>, start: Int, count: Int) = refresh()
            override fun onItemRangeMoved(sender: ObservableList<Any>, from: Int, to: Int, count: Int) = refresh()
            override fun onItemRangeRemoved(sender: ObservableList<Any>, start: Int, count: Int) = refresh()
        }

        @Suppress("UNCHECKED_CAST")
        fun observe(list: ObservableList<out common.ChatSection<*, ChatMessageVM>>) {
            if (sections === list) return
            sections = list
            (list as ObservableList<Any>).addOnListChangedCallback(callback)
            refresh()
        }

        @Suppress("UNCHECKED_CAST")
        private fun refresh() {
            items.clear()
            sections?.forEach { section ->
                val messages = section.getMessages() as ObservableList<Any>
                messages.removeOnListChangedCallback(callback)
                messages.addOnListChangedCallback(callback)
                items.add(section.getKey())
                items.addAll(section.getMessages())
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int {
            val item = items[position]
            val (variableId, layout) = if (item is ChatMessageVM) windowVM?.getBindingPair(item) ?: return 0
                else Pair(BR.dateHeader, R.layout.adapter_chat_date_header)
            variableIds[layout] = variableId
            return layout
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val variableId = variableIds[viewType]
            if (variableId != null) {
                // A layout this build lacks, or whose binding takes no such variable, gives a text row.
                val binding = runCatching {
                    DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
                }.getOrNull()
                if (binding != null && binding.setVariable(variableId, null)) return BindingHolder(binding, variableId)
            }
            return object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is BindingHolder) {
                holder.binding.setVariable(holder.variableId, items[position])
                holder.binding.executePendingBindings()
            } else {
                (holder.itemView as TextView).text = (items[position] as? ChatMessageVM)?.iMessage?.message
            }
        }
    }

    private class BindingHolder(val binding: ViewDataBinding, val variableId: Int) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** The reactions sheet's fragment tag. */
        const val REACTIONS_SHEET_TAG = "reactions_view_all"
        /** The GIF sheet's fragment tag. */
        const val GIF_SHEET_TAG = "gif_sheet"
        /** The window's menu sheet's fragment tag. */
        const val MENU_SHEET_TAG = "chat_window_menu"
        /** The request code of the image picker that OPEN_IMAGE_PICKER opens. */
        const val PICK_IMAGE_REQUEST = 71
    }
}
