package o

/** Whether the flags came from the bundle's local source. */
data class LocalSourceUsed(val value: Boolean)

/** How many flags were loaded. */
data class ToggleSettings(val count: Int)

/** Whether strict mode was on. */
data class StrictModeInfo(val strict: Boolean)

/** The bundle's flag data as received. */
data class RawFlagData(val data: String)

/** Event "FeatureFlagsLocalSource": the flags were read from the bundle's local source. */
class ExceptionErrorInfo(private val localSource: LocalSourceUsed) : ErrorInfo(null, null), AnalyticsEvent {
    override fun invoke(): Map<String, Any> =
        hashMapOf("eventName" to "FeatureFlagsLocalSource", "localSourceUsed" to localSource.value)
}

/**
 * Event "FeatureFlagsLoaded": the flag count, the raw data, the source path and strict mode; bit 4
 * of the mask leaves the path out.
 */
class FlagsLoadedEvent(
    private val settings: ToggleSettings,
    private val rawData: RawFlagData,
    private val sourcePath: String?,
    private val strictMode: StrictModeInfo,
    private val mask: Int,
) : ErrorInfo(null, null), AnalyticsEvent {
    override fun invoke(): Map<String, Any> {
        val properties = hashMapOf<String, Any>(
            "eventName" to "FeatureFlagsLoaded",
            "flagCount" to settings.count,
            "rawData" to rawData.data,
            "strictMode" to strictMode.strict,
        )
        if (mask and 4 == 0 && sourcePath != null) properties["sourcePath"] = sourcePath
        return properties
    }
}
