package common

import o.StorylyLayerItem

/** One story of a group: its cover image, thumbnail and video (as its group's cover uses them) and its layers. */
class StoryItem(
    val coverUrl: String? = null,
    val thumbnailUrl: String? = null,
    val videoUrl: String? = null,
    val layers: List<StorylyLayerItem> = emptyList()
)
