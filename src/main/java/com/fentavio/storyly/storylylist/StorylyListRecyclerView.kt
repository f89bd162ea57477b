package com.fentavio.storyly.storylylist

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.StoryGroupViewSettings
import common.StorylyDataManager
import common.StorylyGroupItem
import common.StorylyPresenter
import core.StoryGroup
import core.StoryStrings

/**
 * The stories bar: a horizontal list with a [StoryGroupItemView2] row for each story group. As the
 * data manager's listener it shows the groups that it loads (on the main thread).
 */
@SuppressLint("ViewConstructor")
class StorylyListRecyclerView(
    context: Context,
    val settings: StoryGroupViewSettings = StoryGroupViewSettings()
) : RecyclerView(context), StorylyDataManager.Listener {

    val adapterHolder = StoryGroupAdapterHolder(this)
    val state = SelectionHolder()
    val localization = StoryStrings()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var enabledProvider: (() -> Boolean?)? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = adapterHolder
    }

    fun items(): List<StoryGroup>? = adapterHolder.groups

    /** The row that shows [group], if it is laid out. */
    fun groupItemView(group: StoryGroup): StorylyGroupItemView? =
        (0 until childCount).map { getChildAt(it) }
            .filterIsInstance<StorylyGroupItemView>()
            .firstOrNull { it.storyGroup?.id == group.id }

    /** Tells whether the bar is enabled (null: no provider is set). */
    fun enabledProvider(): (() -> Boolean?)? = enabledProvider

    fun setEnabledProvider(provider: (() -> Boolean?)?) {
        enabledProvider = provider
    }

    /** The story presenter open on a group, if any. */
    var presenter: StorylyPresenter? = null
        private set

    /** Selects the group at [index] and opens it in the story presenter, from its first story. */
    fun openStoryGroup(index: Int) {
        val groups = items() ?: return
        if (index !in groups.indices) return
        state.select(groups[index])
        presenter = StorylyPresenter(context, groups, index).also { it.show() }
    }

    /** Shows [groups], a row each, in their order. */
    @SuppressLint("NotifyDataSetChanged")
    fun setStoryGroups(groups: List<StoryGroup>) {
        adapterHolder.groups = groups
        adapterHolder.notifyDataSetChanged()
    }

    override fun onDataLoaded(groups: List<StorylyGroupItem>) {
        val storyGroups = groups.map { StoryGroup(it.id, it.title, stories = it.stories) }
        mainHandler.post { setStoryGroups(storyGroups) }
    }

    /** A failed load leaves the groups shown as they are. */
    override fun onDataFailed(message: String) {
    }

    /** The bar's selected group; [filtered]: only groups with an icon count when moving on. */
    class SelectionHolder {
        var filtered: Boolean = false
        var selected: StoryGroup? = null
            private set

        fun select(group: StoryGroup) {
            selected = group
        }
    }

    /** The list's adapter: binds each group to its row. */
    class StoryGroupAdapterHolder(val listView: StorylyListRecyclerView) :
        Adapter<StoryGroupAdapterHolder.GroupViewHolder>() {

        var groups: List<StoryGroup> = emptyList()

        fun items(): List<StoryGroup?> = groups

        class GroupViewHolder(val view: StoryGroupItemView2) : ViewHolder(view)

        override fun getItemCount(): Int = groups.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
            GroupViewHolder(StoryGroupItemView2(parent.context, listView.settings))

        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            val group = groups[position]
            holder.view.resetView()
            holder.view.storyGroup = group
            holder.view.bindStoryGroup(group.toStoryGroupItem())
            holder.view.contentDescription = AccessibilityDescriptionFunction(this)(holder.view)
            holder.view.setOnClickListener { listView.openStoryGroup(holder.bindingAdapterPosition) }
        }
    }
}
