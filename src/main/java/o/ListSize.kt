package o

/** Wraps a list (Arrow's `ListK` shape; `ListSizeFactory` makes them). */
class ListSize<A>(val list: List<A>) : List<A> by list {
    /** The elements through [SA], comma-separated in brackets (Arrow's `ListK.show`); `ReadOnlySet` prints through it. */
    fun renderWith(SA: Renderer<in A>): String = "[" + list.joinToString(", ") { SA.render(it) } + "]"
}
