package o

import android.os.Bundle
import com.app.dream11.model.FlowState

/** Names for a screen's performance events: its component and the screen it was opened from. */
object PerformanceTracker {
    /** The component name the events carry; a blank name gives "". */
    @JvmStatic
    fun resolveComponentName(componentName: String?): String = componentName?.trim().orEmpty()

    /**
     * The screen this one was opened from: the flow state's source flow, else the arguments'
     * "source", else the given default.
     */
    @JvmStatic
    fun buildSourceName(flowState: FlowState?, arguments: Bundle?, defaultSource: String): String =
        flowState?.sourceState?.flowState?.toString()
            ?: arguments?.getString("source")?.takeIf { it.isNotEmpty() }
            ?: defaultSource
}
