/*
 * Unwraps a setSessionActivity of logout-from-all-devices mutation data, returning its valueOf()
 * result directly, so callers must handle a null value.
 */
package o

import com.app.dream11.core.service.graphql.api.LogoutFromAllDevicesMutation

object OnBackPressedDispatcherKt35 : Function1<setSessionActivity<LogoutFromAllDevicesMutation.Data>, LogoutFromAllDevicesMutation.Data?> {
    override fun invoke(response: setSessionActivity<LogoutFromAllDevicesMutation.Data>): LogoutFromAllDevicesMutation.Data? = response.valueOf()
}
