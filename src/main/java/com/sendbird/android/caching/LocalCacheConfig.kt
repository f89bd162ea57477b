package com.sendbird.android.caching

import com.sendbird.android.internal.log.Logger
import java.util.Comparator

/**
 * Data class used to enable/configure local caching.
 *
 * @property sqlCipherConfig [SqlcipherConfig]
 * @property maxSize Maximum local cache size (values below 64 are raised to 64).
 * @property clearOrder
 * Determines the order/criteria for clearing the cache when the maximum cache size is reached.
 * @property customClearOrderComparator
 * The comparator for customization of the clear order.
 * This must be provided if [clearOrder] is set to [CachedDataClearOrder.CUSTOM].
 * @property enableAutoResend
 * Whether sending messages are automatically resent.
 * Default value is `true`.
 */
data class LocalCacheConfig @JvmOverloads constructor(
    var sqlCipherConfig: SqlcipherConfig? = null,
    var maxSize: Long = 256,
    var clearOrder: CachedDataClearOrder = CachedDataClearOrder.MESSAGE_COLLECTION_ACCESSED_AT,
    var customClearOrderComparator: Comparator<CachedBaseChannelInfo>? = null,
    var enableAutoResend: Boolean = true
) {
    // customClearOrderComparator is not part of equality.
    override fun equals(other: Any?): Boolean {
        // Compares every constructor field except customClearOrderComparator.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LocalCacheConfig
        if (sqlCipherConfig != other.sqlCipherConfig) return false
        if (maxSize != other.maxSize) return false
        if (clearOrder != other.clearOrder) return false
        return enableAutoResend == other.enableAutoResend
    }

    /**
     * Leaves out enableAutoResend and the comparator; this still holds the equals/hashCode rule,
     * since configs that are equal always share these three fields.
     */
    override fun hashCode(): Int {
        var result = sqlCipherConfig?.hashCode() ?: 0
        result = 31 * result + maxSize.hashCode()
        result = 31 * result + clearOrder.hashCode()
        return result
    }
}

// For Validation
internal fun LocalCacheConfig.copyWithValidation(): LocalCacheConfig {
    // Raises sizes below 64 to 64 and keeps larger ones, e.g. 10 becomes 64 and 300 stays 300.
    val newMaxSize = maxOf(maxSize, 64)

    // CUSTOM with no comparator cannot be applied, so the default order is used instead.
    return if (clearOrder == CachedDataClearOrder.CUSTOM && customClearOrderComparator == null) {
        Logger.w("LocalCacheConfig.clearOrder is set to 'custom', but the LocalCacheConfig.customClearOrderComparator was not set. SDK will use default clearOrder.")
        copy(
            maxSize = newMaxSize,
            clearOrder = CachedDataClearOrder.MESSAGE_COLLECTION_ACCESSED_AT,
            customClearOrderComparator = null,
        )
    } else {
        copy(maxSize = newMaxSize)
    }
}
