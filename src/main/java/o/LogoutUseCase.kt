package o

import com.app.dream11.dream11.DreamApplication
import common.DeviceStorage
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Signs the user out on this device: the stored session tokens are cleared and the app is marked
 * logged out. (The sign-in service is not contacted.)
 */
class LogoutUseCase {

    fun buildLogout(): () -> Disposable = {
        Completable.fromAction {
            val preferences = DeviceStorage(DreamApplication.getInstance()).preferences
            preferences.putString("access_token", "")
            preferences.putString("refresh_token", "")
            DreamApplication.loggedIn = false
        }.subscribeOn(Schedulers.io()).subscribe({}, { ErrorLogger.log(it) })
    }
}
