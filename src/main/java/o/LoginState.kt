package o

import com.dream.sports.provider.viewmodels.LoginResult

/** One sign-in outcome and what comes with it (an error, a url or a message). */
class LoginState(private val result: LoginResult, private val data: Any?) {
    fun result(): LoginResult = result

    fun data(): Any? = data
}
