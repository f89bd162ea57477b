package o

import android.content.Context
import okhttp3.Interceptor

/**
 * The credentials interceptor for a host that supplies them. No host in the build supplies any, so
 * this gives null and the client adds nothing.
 */
object AuthInterceptorFactory {
    @JvmStatic
    fun invoke(authenticator: AuthenticatorConfig, context: Context): Interceptor? = null
}
