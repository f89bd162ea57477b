/*
 * Builds a certificate transparency interceptor for one wildcard host, logging through the
 * callback; on any exception it reports to the callback and returns null.
 */
package o

import android.content.Context
import okhttp3.Interceptor

class CertificatePinnerFactory private constructor() {

    companion object {

        fun invoke(callback: CertificateCallback, applicationContext: Context): Interceptor? {
            return try {
                val dataSource: RxDataSource<LogListPayload> = WebKit.ClientBuilder.build(
                    callback = ContextHolder(applicationContext)
                )

                // Checks apply only to hosts matching the added pattern, using logs from
                // dataSource.
                certificateTransparencyInterceptor {
                    setLogger(
                        CertificateInterceptor(
                            callback = callback
                        )
                    )
                    setDataSource(
                        dataSource
                    )
                    addHost(
                        "*.sample.example"
                    )
                }
            } catch (exception: Exception) {
                // Null on failure means callers must cope without an interceptor.
                callback.onError(exception)
                null
            }
        }

    }
}
