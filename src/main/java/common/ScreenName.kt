package common

/**
 * The screen name a fragment is tracked under (BaseFragment reads it from the fragment's class).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ScreenName(val value: String)
