package shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import o.EventTracker2

/**
 * Binds a fragment that takes events (its [OnFragmentResumed] handlers) to the event bus's lifetime:
 * once the fragment is destroyed it is no longer tracked, whatever its own pause handling did.
 */
class FragmentBinder(fragment: Fragment) {
    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (EventTracker2.getInstance().isTracking(fragment)) {
                    EventTracker2.getInstance().stopTracking(fragment)
                }
            }
        })
    }
}
