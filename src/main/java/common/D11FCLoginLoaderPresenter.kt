package common

import com.app.dream11.core.event.EventType
import io.reactivex.disposables.Disposable

/**
 * Keeps the FC login loader's view in step with the login: when the app feature posts
 * FC_LOGIN_COMPLETED the view removes its loader, which then ends this presenter's subscription.
 */
class D11FCLoginLoaderPresenter(private val view: D11FCLoginLoaderView) {
    private val subscription: Disposable = FeatureUpdateProvider().subscribeFeatureUpdates().subscribe {
        if (it.eventType == EventType.FC_LOGIN_COMPLETED) view.removeLoader()
    }

    /** The loader is gone: nothing more is followed. */
    fun removeLoader() {
        subscription.dispose()
    }
}
