/*
 * Function reference to PluggerApiService's no-argument constructor; each call builds a new
 * instance.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

object PluggerApiServiceFactory : FunctionReferenceImpl(0, PluggerApiService::class.java, "<init>", "<init>()V", 0), Function0<Any?> {
    override fun invoke(): PluggerApiService = PluggerApiService()
}
