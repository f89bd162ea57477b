package common

import java.text.NumberFormat

/**
 * Written for the group leaderboard's rows (not in the first commit): a rank as the rows show it,
 * after the "gl_xth_rank" text: the number with its digits grouped (12,345).
 */
fun Int.toRankText(): String = NumberFormat.getIntegerInstance().format(this)
