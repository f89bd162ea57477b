package o

import android.app.Activity
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import java.io.Serializable

/**
 * Routes a flow state inside the running screen: the current activity handles the states it
 * knows (BaseActivity.handleFlowState); for any other, the caller falls back to an intent.
 */
object FlowRouter {
    /** True when the activity took the state; false with no activity or when it declined. */
    @JvmStatic
    fun apply(flowState: FlowState, activity: Activity?): Boolean =
        (activity as? BaseActivity)?.handleFlowState(flowState) ?: false

    /** The props a React screen gets before its own extras are put over them (none). */
    @JvmStatic
    fun createDefaultProps(): HashMap<String, Serializable> = HashMap()
}
