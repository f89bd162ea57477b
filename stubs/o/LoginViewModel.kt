/*
 * Stands in for the Plugger SDK login plugin (the sign-in service, not rebuilt here; named by its
 * callers), which is not served anywhere. Only the members the tree calls.
 * LoginViewModel: checks the pre-auth session. Sign-in is refused here: every check ends with
 * CHECK_SESSION_ERROR and a 403 error from the service.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dream.sports.provider.viewmodels.LoginResult
import com.google.gson.Gson

class LoginViewModel : ViewModel() {
    private val state = MutableLiveData<LoginState>()

    fun loginState(): LiveData<LoginState> = state

    fun start(sessionId: String) {
        val error = Gson().fromJson(REFUSED, ServerApiError::class.java)
        state.value = LoginState(LoginResult.CHECK_SESSION_ERROR, error)
    }

    fun isNetworkConnected(): Boolean = false

    private companion object {
        const val REFUSED = "{\"error\":{\"code\":403,\"message\":\"SIGN_IN_REFUSED\"}}"
    }
}
