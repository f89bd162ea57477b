package o

public  object ListSizeFactory {
  /**
   * Each call wraps the given list in a new ListSize.
   */
  @JvmStatic
  public operator fun <A> invoke(list: List<A>): ListSize<A> = ListSize(list)

  /** The same wrapping under the name the mappers call. */
  @JvmStatic
  public fun <A> fromList(list: List<A>): ListSize<A> = invoke(list)
}
