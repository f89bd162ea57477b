package o

/**
 * Wraps a factory into a function.
 */
class FactoryWrapper(private val factory: () -> Any?) : () -> Any? {
  /**
   * Calls the factory on every invoke; no result is kept.
   */
  override fun invoke(): Any? = factory()
}
