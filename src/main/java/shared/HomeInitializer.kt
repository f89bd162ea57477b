package shared

import android.content.res.Resources

/** Keeps the home screen's controllers once the home activity is created. */
object HomeInitializer {
    @Volatile
    var appController: AppController? = null
        private set

    @Volatile
    var homeController: HomeController? = null
        private set

    @JvmStatic
    fun init(appController: AppController, homeController: HomeController, resources: Resources) {
        this.appController = appController
        this.homeController = homeController
    }
}
