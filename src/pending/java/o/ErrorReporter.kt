package o

import kotlin.Unit

internal object ErrorReporter : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    ErrorLogger.log(throwable)
  }
}
