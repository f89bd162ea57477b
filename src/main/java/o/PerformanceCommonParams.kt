package o

/**
 * Common parameters of a screen's performance events: its component name, the previous screen and
 * the screen shown.
 */
class PerformanceCommonParams(val componentName: String?, val prevScreen: String?, val screenName: String?)
