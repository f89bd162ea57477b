package o

/**
 * Holds the Map<String, Any> type used by getVariableMap to parse one variable.
 */
class VariableMapTypeLoader : TypeHolder<Map<String, Any>>() {

}
