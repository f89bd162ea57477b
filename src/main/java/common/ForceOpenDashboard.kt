package common

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import io.reactivex.Observable

/**
 * The flow state that brings the user back to the dashboard (the React home, RN_HOME), either
 * over the back stack or for a deep link's url, which it carries as an extra.
 */
class ForceOpenDashboard {
    /** The dashboard with the task cleared, so nothing stays above it. */
    fun clearTopFromStack(): Observable<FlowState> =
        Observable.fromCallable { FlowState(FlowStates.RN_HOME).apply { clearTask() } }

    /** The dashboard for a deep link: the url rides along under "url". */
    fun apply(url: String): Observable<FlowState> =
        Observable.fromCallable { FlowState(FlowStates.RN_HOME).apply { putExtra("url", url) } }
}
