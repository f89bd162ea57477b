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

    companion object {
        const val LOGIN_VARIANT = "login_variant"
    }
}
