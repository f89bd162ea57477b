package core

import common.CropSettings
import common.StoryGroupItem
import common.StoryItem

/** A story group of the stories bar: its id, title, icon and cover sources, its stories and state. */
class StoryGroup(
    val id: String,
    val title: String,
    val iconUrl: String? = null,
    val customIconUrl: String? = null,
    val thematicIconUrls: Map<String, String>? = null,
    val videoUrl: String? = null,
    val stories: List<StoryItem> = emptyList(),
    val coverStoryIndex: Int? = null,
    val seen: Boolean = false,
    val pinned: Boolean = false,
    val iconStyle: IconStyle? = null,
    val style: StoryGroupItem.Style? = null
) {
    /** How the group's icon is cropped. */
    class IconStyle(val crop: CropSettings?)

    fun toStoryGroupItem(): StoryGroupItem = StoryGroupItem(title, seen, pinned, style)
}
