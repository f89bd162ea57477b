/*
 * Supplies the ProfileFeature from the application component's dependency graph each time it is
 * invoked.
 */
package o

import kotlin.jvm.functions.Function0 as NoArgFunction
import com.app.dream11.dream11.DreamApplication
import kotlin.jvm.internal.Lambda

object ProfileFeatureProvider: Lambda<ProfileFeature>(0), NoArgFunction<ProfileFeature> {
  override fun invoke(): ProfileFeature {
    return DreamApplication.getInstance().getAppComponent().profileFeature()
  }
}
