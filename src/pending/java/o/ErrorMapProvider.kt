/*
 * Ignores the error and supplies default attribution data in its place.
 */
package o

internal object ErrorMapProvider : (Throwable) -> Map<String, String> {
  override fun invoke(it: Throwable): Map<String, String> = AttributionDefaults.defaultData()
}
