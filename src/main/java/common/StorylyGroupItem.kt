package common

/** One story group of the stories data. */
data class StorylyGroupItem(
    val id: String,
    val title: String,
    val flagged: Boolean = false,
    val named: Boolean = true,
    val hasLongKey: Boolean = false,
    val stories: List<StoryItem> = emptyList()
)
