/*
 * Stands in for the Plugger SDK's sign-in service (its repository and consent text; the service is not
 * rebuilt here), which is not served anywhere. Only the members the tree calls.
 * ProviderRepository: sign-in is refused: no session is authorized, and a session check or consent
 * answers 403 with the service's error body.
 */
package o

import okhttp3.MediaType.Companion.toMediaType
import com.dream.sports.provider.viewmodels.LoginResult
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ProviderRepository {
    class Session(val isAuthorized: Boolean)

    fun current(): Session = Session(false)

    suspend fun checkSession(sessionId: String): ApiResult<ApiResult.Answer> = refused("check-session")

    suspend fun markConsent(sessionId: String, consentProvided: Boolean): ApiResult<ApiResult.Answer> =
        refused("mark-consent")

    private fun refused(path: String): ApiResult<ApiResult.Answer> = ApiResult.Error(
        ApiResult.Answer(
            Response.Builder()
                .request(Request.Builder().url("https://auth.example/$path").build())
                .protocol(Protocol.HTTP_1_1)
                .code(403)
                .message("Forbidden")
                .body(REFUSED.toResponseBody("application/json".toMediaType()))
                .build()
        )
    )

    private companion object {
        const val REFUSED = "{\"error\":{\"code\":403,\"message\":\"SIGN_IN_REFUSED\"}}"
    }
}

/** The consent text; the service gives none here. */
object ConsentText {
    fun prepare() {}
}

fun consentRequiredMessage(): String = LoginResult.ERROR_CONSENT_REQUIRED.string
