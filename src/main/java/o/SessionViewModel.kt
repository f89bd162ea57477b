/*
 * Checks a session on an IO coroutine and turns every outcome into a LoginState posted on
 * loginState. When the server answers 204, it goes straight on to mark consent in the same
 * coroutine, so those results follow on the same LiveData. Error bodies are read through
 * parseError. Exceptions the coroutine does not handle reach a handler that sets the state on the
 * main thread.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dream.sports.provider.viewmodels.LoginResult
import com.google.gson.Gson
import javax.inject.Inject as DependencyInjected
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SessionViewModel @DependencyInjected constructor(
    private val repository: ProviderRepository
) : ViewModel() {

    /**
     * Results are posted from the IO thread with postValue, so several posts made before the main
     * thread runs deliver only the last one.
     */
    var loginState = MutableLiveData<LoginState>()
        private set
    private val gson = Gson()

    /**
     * Read from the repository's current state on each access, separately from any check in
     * progress.
     */
    val isSessionValid: Boolean
        get() = repository.current().isAuthorized

    fun checkSession(sessionId: String) {

        // value may only be set on the main thread, so the handler relaunches there before storing
        // the exception.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
            viewModelScope.launch(Dispatchers.Main) {
                loginState.value = LoginState(LoginResult.EXCEPTION_COROUTINE, e)
            }
        }

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = repository.checkSession(sessionId)

            when (result) {
                is ApiResult.Success -> {
                    // Only 204 counts as a valid session; any other success code, such as 200, is
                    // reported as a generic failure.
                    if (result.body().code() == 204) {
                         markConsent(sessionId)
                    } else {
                         loginState.postValue(
                            LoginState(
                                LoginResult.CHECK_SESSION_INVALID_SUCCESS_CODE,
                                "BUNDLE_RESULT_GENERIC_FAIL"
                            )
                        )
                    }
                }
                is ApiResult.Error -> {
                    when (result.response().code()) {
                        400 -> {
                            val error = parseError(result)
                             // For example, a 400 whose body parses with detail code 37 yields
                             // ERROR_CONSENT_REQUIRED after the consent text is prepared; an
                             // unparsable body gives a null error and ERROR_INVALID_INPUT.
                             if (error?.detail?.code == 37) {
                                ConsentText.prepare()
                                loginState.postValue(LoginState(LoginResult.ERROR_CONSENT_REQUIRED, consentRequiredMessage()))
                            } else if (error?.detail?.code == 35) {
                                 loginState.postValue(LoginState(LoginResult.ERROR_INVALID_INPUT, error))
                            } else {
                                 loginState.postValue(LoginState(LoginResult.ERROR_INVALID_INPUT, error))
                            }
                        }
                        403 -> {
                            val error = parseError(result)
                             // A 403 gets the same consent check; otherwise it becomes
                             // CHECK_SESSION_ERROR carrying the parsed error, which may be null.
                             if (error?.detail?.code == 37) {
                                ConsentText.prepare()
                                loginState.postValue(LoginState(LoginResult.ERROR_CONSENT_REQUIRED, consentRequiredMessage()))
                            } else {
                                 loginState.postValue(LoginState(LoginResult.CHECK_SESSION_ERROR, error))
                            }
                        }
                        401 -> {
                             // Every 401 is reported as the user being logged out.
                             val error = parseError(result)
                             if (error?.detail?.code == 3) {
                                 loginState.postValue(LoginState(LoginResult.ERROR_USER_LOGGED_OUT, error))
                             } else {
                                 loginState.postValue(LoginState(LoginResult.ERROR_USER_LOGGED_OUT, error))
                             }
                        }
                        else -> {
                            val error = parseError(result)
                             loginState.postValue(
                                LoginState(
                                    LoginResult.CHECK_SESSION_ERROR,
                                     error,
                                )
                            )
                        }
                    }
                }
                is ApiResult.Failure -> {
                    // A Failure carries an exception instead of a response, so that exception goes
                    // into the state.
                    loginState.postValue(
                        LoginState(
                            LoginResult.CHECK_SESSION_EXCEPTION,
                             result.exception,
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs only after checkSession gets a 204, sending true as the consent flag; its errors map
     * like checkSession's but with no consent or 403 branch.
     */
    private suspend fun markConsent(sessionId: String) {
         val result = repository.markConsent(sessionId, true)
         when (result) {
            is ApiResult.Success -> {
                 // Only a 302 redirect counts as success; its Location header, which may be null,
                 // is passed on.
                 if (result.body().code() == 302) {
                    val location = result.body().headers().get("Location")
                    loginState.postValue(
                         LoginState(LoginResult.MARK_CONSENT_SUCCESS, location)
                    )
                 } else {
                      loginState.postValue(
                        LoginState(
                            LoginResult.MARK_CONSENT_INVALID_SUCCESS_CODE,
                            "BUNDLE_RESULT_GENERIC_FAIL"
                        )
                    )
                 }
            }
            is ApiResult.Error -> {
                 // Parsed once up front because every error branch below uses it.
                 val error = parseError(result)
                 when (result.response().code()) {
                     400 -> {
                         if (error?.detail?.code == 35) {
                             loginState.postValue(LoginState(LoginResult.ERROR_INVALID_INPUT, error))
                         } else {
                             loginState.postValue(LoginState(LoginResult.ERROR_INVALID_INPUT, error))
                         }
                     }
                     401 -> {
                         loginState.postValue(LoginState(LoginResult.ERROR_USER_LOGGED_OUT, error))
                     }
                     else -> {
                          loginState.postValue(
                            LoginState(
                                LoginResult.MARK_CONSENT_ERROR,
                                error
                            )
                        )
                     }
                 }
            }
             is ApiResult.Failure -> {
                  loginState.postValue(
                    LoginState(
                        LoginResult.MARK_CONSENT_EXCEPTION,
                         result.exception,
                    )
                )
             }
         }
    }

    // Reads the error body as ErrorBody; null when it is missing or can't be parsed
    private fun parseError(error: ApiResult.Error<*>): ErrorBody? {
        return try {
            // Any exception from reading or parsing, such as malformed JSON, is swallowed here.
            gson.fromJson(error.response().body()?.charStream(), ErrorBody::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
