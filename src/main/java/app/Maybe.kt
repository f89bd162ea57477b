package app

/** An optional value: Some holds one, None holds none. */
sealed class Maybe<out A> {
    data class Some<out A>(val value: A) : Maybe<A>()
    object None : Maybe<Nothing>() {
        override fun toString(): String = "None"
    }
}

/** This value as a Maybe (the values MaybeCombineThunk combines pass through it). */
fun <A> Maybe<A>.asMaybe(): Maybe<A> = this
