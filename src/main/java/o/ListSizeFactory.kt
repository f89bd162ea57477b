package o

public  object ListSizeFactory {
  /**
   * Each call wraps the given list in a new ListSize.
   */
  @JvmStatic
  public operator fun <A> invoke(list: List<A>): ListSize<A> = ListSize(list)
}
