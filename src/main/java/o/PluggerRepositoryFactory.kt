/*
 * Function reference to PluggerRepository's no-argument constructor; each call builds a new
 * instance.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

object PluggerRepositoryFactory : FunctionReferenceImpl(0, PluggerRepository::class.java, "<init>", "<init>()V", 0), Function0<Any?> {
    override fun invoke(): PluggerRepository = PluggerRepository()
}
