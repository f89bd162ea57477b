/*
 * Wraps a Unit-taking function as a no-argument HandlerResult producer.
 */
package core

import kotlin.jvm.internal.Lambda

class DefaultHandlerResultProvider internal constructor(private val f: (Unit) -> Any?) : Lambda<HandlerResult>(0), () -> HandlerResult {
  /**
   * Any result that is not a HandlerResultValue makes this cast throw.
   */
  override fun invoke(): HandlerResult = f.invoke(Unit) as HandlerResultValue
}
