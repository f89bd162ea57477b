package common

import android.content.Context
import io.reactivex.Single

/**
 * The attribution campaign that opened the app. The attribution SDK (AppsFlyer) is not in the
 * build, so the campaign is the stored one (AppsFlyerUriStore), and none gives an error.
 */
object AppsFlyerHelper {
    @JvmStatic
    fun fetchAppsFlyerCampaign(context: Context): Single<String> =
        Single.fromCallable { AppsFlyerUriStore.getUri() ?: throw IllegalStateException("no attribution campaign") }
}
