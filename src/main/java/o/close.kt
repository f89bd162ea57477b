package o

/** Arrow's `Either` under the name the selective copies use: a left value [A] or a right value [B]. */
sealed class close<out A, out B> {
    /** The left value. */
    class Instrument<out A>(private val value: A) : close<A, Nothing>() {
        fun Instrument(): A = value
    }

    /** The right value. */
    class values<out B>(private val value: B) : close<Nothing, B>() {
        fun `CampaignStorageManager$storage$2`(): B = value
    }
}
