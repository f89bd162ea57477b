package o

/**
 * Runs a feature's call (PaymentServiceImpl) on the calling thread; scope names the feature it
 * runs for.
 */
object FeatureExecutor {
    fun execute(scope: String, block: () -> kotlin.Unit) = block()
}
