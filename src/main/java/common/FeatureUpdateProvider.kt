package common

import com.app.dream11.model.FeatureUpdate
import io.reactivex.Observable

/** The feature updates that the app's features post for the screens (the app feature's stream). */
class FeatureUpdateProvider {
    fun subscribeFeatureUpdates(): Observable<FeatureUpdate> =
        ServiceLocator.instance.services().featureUpdates().subscribeFeatureUpdate()
}
