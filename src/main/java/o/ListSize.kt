package o

/** Wraps a list (Arrow's `ListK` shape; `ListSizeFactory` makes them). */
class ListSize<A>(val list: List<A>) : List<A> by list
