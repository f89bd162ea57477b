/*
 * An empty subclass of TypeHolder fixed to Map<String, Any>; getVariableMap uses its type as a
 * Gson target.
 */
package o

class ExperimentMapLoader : TypeHolder<Map<String, Any>>() {

}
