package common

/** React Native's performance marks: each tag and its time goes to the user log. */
object PerformanceUtils {
    @JvmStatic
    fun sendPerformanceData(tag: String, time: String) {
        D11Logger.log("PERF::$tag::$time")
    }
}
