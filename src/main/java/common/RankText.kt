package common

/**
 * Written for UserGlRankVm (not in the first commit): a group-leaderboard rank as shown after its
 * label; the tree's other rank texts (the chat list's GL band, the contest card) show the number.
 */
fun Int.toRankText(): String = toString()
