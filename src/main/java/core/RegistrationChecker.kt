package core

import com.app.dream11.dream11.DreamApplication

/** Whether the user has registered with the app: signed in with the app's login. */
class RegistrationChecker {
    fun isUserRegistered(): Boolean = DreamApplication.getInstance().getAppComponent().loginFeature().isUserLoggedIn()
}
