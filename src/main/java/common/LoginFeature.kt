package common

/**
 * The React bridge's feature for login (built with no arguments; ServiceLocator keeps one).
 * Firebase Analytics and CleverTap are not in the build: there is no app instance id to update
 * and no profile to push.
 */
class LoginFeature {
    fun updateFirebaseAppInstanceId() {}

    fun pushCTProfile() {}
}
