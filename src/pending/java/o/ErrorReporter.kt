package o

internal object ErrorReporter : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    ErrorLogger.log(throwable)
  }
}
