package o

/** A source of values that can be emitted to and collected from. */
public interface ExpandedMenuView<Value> {
  public suspend fun emit(record: Value)

  public suspend fun collect(): Value

  /**
   * Callers arriving while a collection is in flight receive that same result instead of starting
   * another.
   */
  public companion object Instrument {
    /**
     * Wraps [view] so that concurrent calls to [collect] share a single in-flight collection.
     */
    public fun <Value> valueOf(view: ExpandedMenuView<Value>): ExpandedMenuView<Value> = InstrumentedView(view)
  }
}
