package o

import kotlin.Unit

// Builder configuration that leaves the scope unchanged.
object InterceptorBuilderInit : (RequestScope) -> Unit {
  /**
   * Empty body: buildInterceptor with this builds from an untouched RequestScope.
   */
  override fun invoke(scope: RequestScope) {
  }
}
