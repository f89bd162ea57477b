package common

/** The story groups the stories bar shows, updated from the stories data. */
class GroupManager {
    @Volatile
    var groups: List<StorylyGroupItem> = emptyList()
        private set

    @Volatile
    var pagerShowing: Boolean = false
        private set

    fun update(groups: List<StorylyGroupItem>, pagerShowing: Boolean) {
        this.groups = groups
        this.pagerShowing = pagerShowing
    }

    fun contains(title: HeaderTitle): Boolean = groups.any { it.title == title.title }
}
