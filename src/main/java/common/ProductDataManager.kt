package common

/** The stories products, by product group, and the story groups they are shown in. */
class ProductDataManager {
    val productData: DataHolder<Map<String, List<StorylyProduct>>> = DataHolder(emptyMap())

    @Volatile
    var groups: List<StorylyGroupItem>? = null
        private set

    fun setGroups(groups: List<StorylyGroupItem>?) {
        this.groups = groups
    }
}
