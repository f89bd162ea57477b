package common

/**
 * Number conversions of the home requests' settings.
 */
object ConversionUtils {
    /**
     * Remote settings hold whole numbers as doubles; the fraction is dropped, e.g. 20.0 gives 20.
     */
    @JvmStatic
    fun convertDoubleToInt(value: Double): Int = value.toInt()
}
