package shared

import o.EventPayload
import o.FeatureFlag

/**
 * A server-driven layout was asked for: which component, from where, whether past the cache and
 * whether server-driven layouts are on.
 */
class GetLayoutEvent(
    private val componentName: ComponentName,
    private val source: LayoutSource,
    private val forceRefresh: ForceRefresh,
    private val featureEnabled: FeatureFlag,
) : EventPayload {
    override fun getProperties(): Map<String, Any> = hashMapOf(
        "componentName" to componentName.value,
        "source" to source.value,
        "forceRefresh" to forceRefresh.value,
        "featureEnabled" to featureEnabled.value,
    )
}
