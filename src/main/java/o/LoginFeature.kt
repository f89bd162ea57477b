package o

import com.app.dream11.core.service.graphql.api.MeQuery
import com.app.dream11.model.IAppDataProvider
import io.reactivex.Observable

/**
 * The signed-in user as the verification screens read it: the profile (the me query, over the app's
 * GraphQL client), the stored team name and the login experiment's variant.
 */
class LoginFeature(provider: ServiceProvider, dataProvider: IAppDataProvider) : BaseFeature(dataProvider, provider) {

    fun getMe(): Observable<MeQuery.Data> = serviceProvider.httpClient.socialApi().fetchMeData()

    fun getUserInfo(): String = getUserTeamName() ?: ""

    /** The login experiment's variant from the remote configuration; "" when there is none. */
    fun getVariant(): String = serviceProvider.remoteConfig?.getString(LOGIN_VARIANT) ?: ""

    /** Records the signed-in user's id (user_id); a missing or non-numeric id is stored as 0. */
    fun setLoggedIn(userId: String?) {
        database.prefs.putInt("user_id", userId?.toIntOrNull() ?: 0)
    }

    /** Signs the user out: the stored user id and session tokens are dropped. */
    fun logout(message: String?) {
        logger.log("logout: ${message ?: ""}")
        database.prefs.putInt("user_id", 0)
        database.prefs.putString("access_token", "")
        database.prefs.putString("refresh_token", "")
    }

    /** Signs the user out when subscribed, then emits the signed-out user's id. */
    fun close(): Observable<String> = Observable.fromCallable {
        val userId = getUserId().toString()
        logout(null)
        userId
    }

    /** Whether the login feature is on in the remote configuration. */
    fun isFeatureEnabled(): Boolean = serviceProvider.remoteConfig?.getBoolean(LOGIN_ENABLED) ?: false

    companion object {
        const val LOGIN_VARIANT = "login_variant"
        const val LOGIN_ENABLED = "login_feature_enabled"
    }
}
