package o

/** Builds DortarixCardsRepository's subscription bag on first use (the initializer of its lazy). */
internal object ClientFactory : () -> SubscriptionBag {
    override fun invoke(): SubscriptionBag = SubscriptionBag()
}
