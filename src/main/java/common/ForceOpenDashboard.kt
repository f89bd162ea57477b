package common

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import io.reactivex.Observable

/**
 * The flow state that brings the user back to the dashboard (the React home, RN_HOME) over the
 * back stack, or the one a deep link's url opens.
 */
class ForceOpenDashboard {
    /** The dashboard with the task cleared, so nothing stays above it. */
    fun clearTopFromStack(): Observable<FlowState> =
        Observable.fromCallable { FlowState(FlowStates.RN_HOME).apply { clearTask() } }

    /** The screen a deep link's url opens, as the deep-link router builds it. */
    fun apply(url: String): Observable<FlowState> =
        ServiceLocator.instance.services().deepLinkingFeature().buildStateFromUrl(url)
}
