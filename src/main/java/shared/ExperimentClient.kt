package shared

/**
 * Typed reads of the loaded experiments' variables (experiment name to its variables), as React
 * Native asks for them; a missing experiment or variable gives null (an empty map for a blob).
 */
class ExperimentClient(private val experiments: Map<String, Map<String, Any?>>) {
    fun getValue(experimentName: String, variableName: String): Any? = experiments[experimentName]?.get(variableName)

    fun getString(experimentName: String, variableName: String): String? = getValue(experimentName, variableName)?.toString()

    fun getNumber(experimentName: String, variableName: String): Double? =
        when (val value = getValue(experimentName, variableName)) {
            is Number -> value.toDouble()
            is String -> value.toDoubleOrNull()
            else -> null
        }

    fun getBoolean(experimentName: String, variableName: String): Boolean? =
        when (val value = getValue(experimentName, variableName)) {
            is Boolean -> value
            is String -> value.toBooleanStrictOrNull()
            else -> null
        }

    fun getBlobMap(experimentName: String): Map<String, Any?> = experiments[experimentName] ?: emptyMap()
}
