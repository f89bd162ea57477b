/*
 * Holds one lazily built instance of each feature module for the process, wiring each from the
 * same service and data-holder providers. The registry is created through the companion's init and
 * reached through getInstance, so init must run first. Each getter reads a property backed by
 * Kotlin's default synchronized lazy delegate, so the constructor runs on first access and later
 * calls return that same object. Storage is also lazy and shared, so every feature that takes it
 * sees one instance.
 */
package o

import com.app.dream11.chat.SendbirdChatFeature
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.DataHolderFactory
import com.app.dream11.reactnativehome.PrefetchFeature

/**
 * Private so the only way to get instances is through init; both factories are kept for the
 * registry's lifetime and read only when a feature is first built.
 */
class FeatureRegistry private constructor(
    private val serviceFactory: ServiceFactory,
    private val holderFactory: DataHolderFactory,
) {
    /**
     * Built once on first use by invoking DefaultStorageSupplier; session dependencies and the
     * match, cache-invalidation, referral, rewards and leaderboard features all receive this same
     * reference.
     */
    private val storage: StorageSupplier<StorageEntry> by lazy(DefaultStorageSupplier)

    /**
     * Reads the lazy property at call time, so declaring the getter before its backing property
     * causes no initialization-order problem.
     */
    fun getSessionDependencies(): SessionDependencies = sessionLazy
    /**
     * Also built when getContactsFeature is first called, because the contacts feature takes this
     * object as an argument.
     */
    private val sessionLazy: SessionDependencies by lazy {
        SessionDependencies(
            dataHolderFactory = holderFactory.provider,
            serviceSupplier = serviceFactory.provider,
            storageSupplier = storage,
        )
    }

    fun getPanelItems(): PanelItemsFeature = panelItemsLazy
    private val panelItemsLazy: PanelItemsFeature by lazy {
        PanelItemsFeature(
            serviceSupplier = serviceFactory.provider,
            dataHolderProvider = holderFactory.provider,
        )
    }

    fun getPrefetchFeature(): PrefetchFeature = prefetchLazy
    private val prefetchLazy: PrefetchFeature by lazy {
        PrefetchFeature(
            serviceProvider = serviceFactory.provider,
            appDataProvider = holderFactory.provider,
        )
    }

    fun getWalletFeature(): WalletFeature = walletLazy
    private val walletLazy: WalletFeature by lazy {
        WalletFeature(
            serviceSupplier = serviceFactory.provider,
            dataHolderProvider = holderFactory.provider,
        )
    }

    fun getContactsFeature(): ContactsFeature = contactsLazy
    private val contactsLazy: ContactsFeature by lazy {
        // Going through the getter means building contacts first builds the session object if it
        // does not exist yet, and both then share it.
        ContactsFeature(
            sessionDependencies = getSessionDependencies(),
            serviceSupplier = serviceFactory.provider,
            dataHolderProvider = holderFactory.provider,
        )
    }

    fun getAppFeature(): AppFeature = appLazy
    private val appLazy: AppFeature by lazy {
        AppFeature(
            serviceSupplier = serviceFactory.provider,
            dataHolderProvider = holderFactory.provider,
        )
    }

    fun getGameFeature(): GameFeature = gameLazy
    private val gameLazy: GameFeature by lazy {
        GameFeature(
            dataHolderProvider = holderFactory.provider,
            featureModuleProvider = serviceFactory.provider,
        )
    }

    fun getCacheFeature(): CacheFeature = cacheLazy
    private val cacheLazy: CacheFeature by lazy {
        CacheFeature(
            serviceSupplier = serviceFactory.provider,
            dataHolderProvider = holderFactory.provider
        )
    }

    fun getProfileFeature(): ProfileFeature = profileLazy
    private val profileLazy: ProfileFeature by lazy {
        ProfileFeature(
            serviceSupplier = serviceFactory.provider,
            dataHolderProvider = holderFactory.provider,
        )
    }

    fun getMatchFeature(): MatchFeature = matchLazy
    private val matchLazy: MatchFeature by lazy {
        // Arguments are positional, so their order must match the MatchFeature constructor: data
        // holder, then service, then storage.
        MatchFeature(holderFactory.provider, serviceFactory.provider, storage)
    }

    fun getSplitFeature(): SplitFeature = splitLazy
    private val splitLazy: SplitFeature by lazy {
        SplitFeature(
            serviceSupplier = serviceFactory.provider,
            dataHolderProvider = holderFactory.provider,
        )
    }

    fun getInvalidateCacheFeature(): InvalidateCacheFeature = invalidateLazy
    private val invalidateLazy: InvalidateCacheFeature by lazy {
        InvalidateCacheFeature(
            serviceSupplier = serviceFactory.provider,
            dataHolderProvider = holderFactory.provider,
            storageSupplier = storage,
        )
    }

    fun getReferralFeature(): ReferralFeature = referralLazy
    private val referralLazy: ReferralFeature by lazy {
        ReferralFeature(
            dataHolderProvider = holderFactory.provider,
            serviceSupplier = serviceFactory.provider,
            storageSupplier = storage,
        )
    }

    fun getChatFeature(): IChatFeature = chatLazy
    /**
     * Declared as the interface type, so callers depend only on IChatFeature while the
     * Sendbird-backed implementation is chosen here.
     */
    private val chatLazy: IChatFeature by lazy {
        SendbirdChatFeature(holderFactory.provider, serviceFactory.provider)
    }

    fun getAuthFeature(): AuthFeature = authLazy

    private val authLazy: AuthFeature by lazy {
        // Positional arguments: data-holder provider first, service provider second.
        AuthFeature(holderFactory.provider, serviceFactory.provider)
    }

    fun getRewardsFeature(): RewardsFeature = rewardsLazy
    private val rewardsLazy: RewardsFeature by lazy {
        RewardsFeature(
            serviceSupplier = serviceFactory.provider,
            dataHolderProvider = holderFactory.provider,
            storageSupplier = storage,
        )
    }

    fun getNotificationFeature(): NotificationFeature = notificationLazy
    private val notificationLazy: NotificationFeature by lazy {
        NotificationFeature(
            serviceSupplier = serviceFactory.provider,
            dataHolderProvider = holderFactory.provider,
        )
    }

    fun getLeaderboardFeature(): LeaderboardFeature = leaderboardLazy
    private val leaderboardLazy: LeaderboardFeature by lazy {
        LeaderboardFeature(
            serviceSupplier = serviceFactory.provider,
            dataHolderProvider = holderFactory.provider,
            storageSupplier = storage,
        )
    }

    // Forces creation of the lazily built feature matching the given class.
    fun ensureInitialized(clazz: Class<out FeatureModule>) {
        // Matches by exact class equality, so subclasses do not match, and any class other than
        // these three does nothing. The built feature is discarded here but kept by its lazy
        // property.
        when {
            clazz == RewardsFeature::class.java -> getRewardsFeature()
            clazz == InvalidateCacheFeature::class.java -> getInvalidateCacheFeature()
            clazz == ReferralFeature::class.java -> getReferralFeature()
        }
    }

    companion object {
        /**
         * Unset until init runs; reading it earlier through getInstance throws
         * UninitializedPropertyAccessException.
         */
        lateinit var _instance: FeatureRegistry

        @JvmStatic
        fun getInstance(): FeatureRegistry = _instance

        @JvmStatic
        fun init(serviceFactory: ServiceFactory, holderFactory: DataHolderFactory) {
            // Each call replaces the instance, so a second init yields a fresh registry that
            // rebuilds its features from the new factories, while objects obtained from the old
            // registry stay as they were.
            _instance = FeatureRegistry(serviceFactory, holderFactory)
        }
    }
}
