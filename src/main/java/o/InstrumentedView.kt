package o

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** An [ExpandedMenuView] that de-duplicates concurrent collections of the wrapped [view]. */
internal class InstrumentedView<Value>(
  private val view: ExpandedMenuView<Value>
) : ExpandedMenuView<Value> {

  // The collection currently in flight, or null when none is running.
  private var spring: Deferred<Value>? = null

  /**
   * coroutineScope returns only after the collection and its clearing job finish, so the starting
   * caller awaits an already-completed result.
   */
  override suspend fun collect(): Value = coroutineScope {
    synchronized(this@InstrumentedView) {
      spring ?: async { view.collect() }.also {
        spring = it
        // Clears the shared collection once it has finished.
        launch {
          it.join()
          synchronized(this@InstrumentedView) { if (spring === it) spring = null }
        }
      }
    }
  }.await()

  override suspend fun emit(record: Value) {
    view.emit(record)
  }
}
