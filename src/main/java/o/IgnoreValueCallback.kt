/*
 * A callback that accepts any value, including null, and does nothing.
 */
package o

import kotlin.Unit

internal object IgnoreValueCallback : (Any?) -> Unit {
  override operator fun invoke(value: Any?) {}
}
