/*
 * Ignores its argument and, on each call, returns what the held StorageHolder's campaign storage
 * reads.
 */
package o

import kotlin.jvm.internal.Lambda

public class CampaignStorageLambda internal constructor(
    internal val holder: StorageHolder<*>
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return holder.getCampaignStorage().read()
    }
}
