package common

/** One story of a group, as its group's cover uses it: its cover image, thumbnail and video. */
class StoryItem(
    val coverUrl: String? = null,
    val thumbnailUrl: String? = null,
    val videoUrl: String? = null
)
