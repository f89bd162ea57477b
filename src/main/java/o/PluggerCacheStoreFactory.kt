/*
 * Function reference to PluggerCacheStore's no-argument constructor; each call builds a new
 * instance.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

object PluggerCacheStoreFactory : FunctionReferenceImpl(0, PluggerCacheStore::class.java, "<init>", "<init>()V", 0), Function0<Any?> {

    override fun invoke(): PluggerCacheStore = PluggerCacheStore()
}
