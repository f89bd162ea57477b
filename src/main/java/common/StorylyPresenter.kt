package common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.View
import com.bumptech.glide.Glide
import com.fentavio.storyly.storylypresenter.storylylayer.BaseStorylyLayer
import com.fentavio.storyly.storylypresenter.storylylayer.StoryLayerView
import com.fentavio.storyly.storylypresenter.storylylayer.StorylyLayerView
import com.fentavio.storyly.storylypresenter.storylylayer.TextLayerView
import core.StoryGroup
import o.LayerConfig
import o.SafeFrame
import o.StoryClickListener
import o.TextContent
import shared.StoryPresenterDialogBinding

/**
 * The stories SDK's story presenter: a full-screen dialog (`st_story_presenter_dialog`) that opens
 * [groups] at [startIndex] and shows the group's stories one at a time, from the first, in its holder.
 * A tap shows the next story, then the next group's first; after the last story the dialog closes.
 * The story's layers are laid out over it in [layerView] (text layers; the other kinds' views wait).
 */
class StorylyPresenter(
    context: Context,
    val groups: List<StoryGroup>,
    startIndex: Int
) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    val binding: StoryPresenterDialogBinding = StoryPresenterDialogBinding.inflate(LayoutInflater.from(context))

    var groupIndex: Int = startIndex
        private set
    var storyIndex: Int = 0
        private set

    /** The view of the story shown: its image and its group's title. */
    internal val storyView = StoryLayerView(context).apply {
        addView(thumbnailView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(titleTextView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /** The shown story's layers, over [storyView]. */
    val layerView = StorylyLayerView(context)

    val layerConfig = LayerConfig()

    /** Told of each layer action: the layer, the index it was moved to (null: none) and whether the user did it. */
    var layerActionListener: ((layer: View, triggeredIndex: Int?, userTriggered: Boolean) -> Unit)? = null

    /** Set once a layer's bottom sheet (a product or cart sheet) has been opened over the story. */
    var isBottomSheetOpened: Boolean = false

    /** Opens the bottom sheet of the layer that has one; set by that layer (none: nothing opens). */
    var bottomSheetOpener: () -> Unit = {}

    fun getBottomSheet(): () -> Unit = bottomSheetOpener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.holder.addView(storyView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding.holder.addView(layerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding.holder.setOnClickListener(StoryClickListener(this))
        showStory(groupIndex, 0)
    }

    fun currentGroup(): StoryGroup = groups[groupIndex]

    fun currentStory(): StoryItem? = currentGroup().stories.getOrNull(storyIndex)

    /** Shows story [story] of group [group]. */
    fun showStory(group: Int, story: Int) {
        groupIndex = group
        storyIndex = story
        storyView.titleTextView.text = currentGroup().title
        val url = currentStory()?.coverUrl ?: currentStory()?.thumbnailUrl
        Glide.with(context.applicationContext).load(url).into(storyView.thumbnailView)
        showLayers()
    }

    /** Lays the shown story's text layers out over the full screen (the dialog's safe frame) and shows them. */
    private fun showLayers() {
        layerView.clearLayers()
        val metrics = context.resources.displayMetrics
        val safeFrame = SafeFrame(0f, 0f, metrics.widthPixels.toFloat(), metrics.heightPixels.toFloat())
        for (item in currentStory()?.layers.orEmpty()) {
            if (item.content !is TextContent) continue
            val layer = TextLayerView(context, layerConfig)
            layer.setStorylyLayerItem(item)
            layer.setSafeFrame(safeFrame)
            layerView.addView(layer)
            layer.show()
        }
    }

    /** A layer's action (a select, reset, seek, close...): passed on to [layerActionListener]. */
    internal fun onLayerAction(layer: BaseStorylyLayer, triggeredIndex: Int? = null, userTriggered: Boolean = true) {
        layerActionListener?.invoke(layer, triggeredIndex, userTriggered)
    }

    /** The next story, else the next group's first, else closes. */
    fun next() {
        when {
            storyIndex + 1 < currentGroup().stories.size -> showStory(groupIndex, storyIndex + 1)
            groupIndex + 1 < groups.size -> showStory(groupIndex + 1, 0)
            else -> dismiss()
        }
    }

    companion object {
        /**
         * Shows ([visible] true) or hides (false) [layer] of [presenter]'s story; null leaves it as it is.
         * [flags]: the caller's kind of update (2 for the layer view, 6 for a product item), not read here.
         */
        @JvmStatic
        fun updateLayer(presenter: StorylyPresenter, layer: View, visible: Boolean?, flags: Int) {
            if (visible == null) return
            layer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }
}
