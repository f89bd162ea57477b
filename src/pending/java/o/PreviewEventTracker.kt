/*
 * Turns an attribution fetch result into an event carrying its path, referrer and query
 * parameters, then sends it through the shared tracker.
 */
package o

internal object PreviewEventTracker : (AttributionFetcher.Result) -> Unit {

  override fun invoke(result: AttributionFetcher.Result) {
    AppStartup.getAppController().eventTracker
      .trackEvent(
        AttributionResultEvent(
          PathProperty(result.path),
          ReferrerProperty(result.referrer),
          QueryParamsProperty(result.queryParams)
        )
      )
  }
}
