/*
 * Stands in for the Plugger SDK login plugin (the sign-in service, not rebuilt here; named by its
 * callers), which is not served anywhere. Only the members the tree calls.
 * LoginViewModel: checks the pre-auth session through the app's SessionViewModel over the sign-in
 * service's stand-in (ProviderRepository), which refuses sign-in: every check ends with
 * CHECK_SESSION_ERROR and a 403 error from the service.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel() {
    private val session = SessionViewModel(ProviderRepository())

    fun loginState(): LiveData<LoginState> = session.loginState

    fun start(sessionId: String) = session.checkSession(sessionId)

    fun isNetworkConnected(): Boolean = false
}
