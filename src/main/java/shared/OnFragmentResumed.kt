package shared

/**
 * Marks a fragment's event handler (a public onEvent method that EventTracker2 calls) that takes
 * events only while the fragment is resumed: the fragment starts tracking in onResume and stops
 * in onPause.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class OnFragmentResumed
