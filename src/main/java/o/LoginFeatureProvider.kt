/*
 * Supplies the LoginFeature from the application component's dependency graph each time it is
 * invoked.
 */
package o

import kotlin.jvm.functions.Function0 as NoArgFunction
import com.app.dream11.dream11.DreamApplication
import kotlin.jvm.internal.Lambda

object LoginFeatureProvider : Lambda<LoginFeature>(0),
  NoArgFunction<LoginFeature> {
  override fun invoke(): LoginFeature {
    return DreamApplication.getInstance().getAppComponent().loginFeature()
  }
}
