package o

/**
 * An experiment's variables as parsed from JSON: names to values, where a value may itself be a map.
 */
class VariableMap : HashMap<String, Any?>() {

    /** The nested map under this key, as a VariableMap. */
    @Suppress("UNCHECKED_CAST")
    fun getMap(key: String): VariableMap {
        val value = get(key)
        if (value is VariableMap) {
            return value
        }
        val nested = VariableMap()
        (value as Map<String, Any?>).forEach { (name, item) -> nested[name] = item }
        return nested
    }
}
