package o

/** Reads coroutine tuning values from system properties, in the manner of kotlinx.coroutines' own `systemProp`. */
internal object SystemProps {
    /**
     * The int value of [propertyName], or [defaultValue] when it is not set; a value that is not
     * an int, or lies outside [minValue]..[maxValue], is an error.
     */
    fun setSystemProperty(propertyName: String, defaultValue: Int, minValue: Int, maxValue: Int): Int {
        val value = System.getProperty(propertyName) ?: return defaultValue
        val parsed = value.toIntOrNull()
            ?: error("System property '$propertyName' has unrecognized value '$value'")
        require(parsed in minValue..maxValue) {
            "System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'"
        }
        return parsed
    }
}
