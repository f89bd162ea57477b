package common

/** The title of a story group, as the group manager keeps it. */
data class HeaderTitle(val title: String)
