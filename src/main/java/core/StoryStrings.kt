package core

/** The stories bar's texts by key; a text with placeholders takes its values in order. */
class StoryStrings(private val texts: Map<Keys, String> = emptyMap()) {

    enum class Keys(val text: String) {
        st_desc_seen("seen"),
        st_desc_unseen("not seen"),
        st_desc_story_group_pinned("Pinned story group %1\$d of %2\$d: %3\$s, %4\$s"),
        st_desc_story_group_unpinned("Story group %1\$d of %2\$d: %3\$s, %4\$s")
    }

    fun resolve(key: Keys): String = texts[key] ?: key.text

    fun format(key: Keys, vararg values: Any?): String = resolve(key).format(*values)
}
