package common

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import o.FeatureRegistry

/**
 * The React bridge's feature for the user's profile (built with no arguments; ServiceLocator keeps one).
 * Its fetches run the profile feature's queries off the main thread; a failure is logged.
 */
class ProfileFeature {
    private fun feature() = FeatureRegistry.getInstance().getProfileFeature()

    /** Fetches the user's creator type from the back end. */
    val fetchCreatorType: () -> Unit = { fetch("fetchCreatorType", feature().fetchCreatorType()) }

    /** Fetches the user's sport affinity, with the sports preference when asked for. */
    fun profileStorage(fetchSportsPreference: Boolean): () -> Unit =
        { fetch("fetchUserAffinity", feature().getUserAffinity(fetchSportsPreference)) }

    private fun fetch(name: String, query: Observable<*>) {
        query.subscribeOn(Schedulers.io()).subscribe({}, { D11Logger.log("$name::${it.message}") })
    }
}
