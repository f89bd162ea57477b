/*
 * Creates a new FeatureController on every call; AppStartup keeps the first one.
 */
package o

internal object NightModeProvider : () -> FeatureController {
  override fun invoke(): FeatureController = FeatureController()
}
