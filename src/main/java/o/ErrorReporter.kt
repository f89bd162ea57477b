package o

internal object ErrorReporter : (Throwable) -> kotlin.Unit {

  override fun invoke(throwable: Throwable) {
    ErrorLogger.log(throwable)
  }

  /** Same as invoke, under the name the ML-edge and SQLite modules call. */
  @JvmStatic
  fun report(throwable: Throwable) {
    invoke(throwable)
  }
}
