/*
 * Returns the info held by the PluggerInfoSource instance on each call.
 */
package o

import kotlin.jvm.internal.Lambda

object PluggerInfoFactory : Lambda<PluggerInfo>(0), Function0<PluggerInfo> {
    override fun invoke(): PluggerInfo = PluggerInfoSource.getInstance().info
}
