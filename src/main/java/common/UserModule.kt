package common

import o.AppFeature

/** The signed-in user, over the app feature's stored user. */
class UserModule(private val appFeature: AppFeature) {
    class UserRepository(private val appFeature: AppFeature) {
        fun isSelfUser(userId: Int): Boolean = appFeature.isSelfProfile(userId)
    }

    class UserInfo(val userId: Int, val userTeamName: String, val appVersion: Int)

    fun getUserRepository(): UserRepository = UserRepository(appFeature)

    fun getUserInfo(): UserInfo = UserInfo(appFeature.userId, appFeature.userTeamName, appFeature.appVersionCode)
}
