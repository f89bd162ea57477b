/*
 * Builds a new SubscriptionBag on each call, serving as a lazy initializer.
 */
package o

internal object ClientFactory : () -> SubscriptionBag {

  override fun invoke(): SubscriptionBag {
    return SubscriptionBag()
  }
}
