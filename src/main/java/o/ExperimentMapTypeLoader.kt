/*
 * An empty subclass of TypeHolder fixed to Map<String, Any>; getExperimentData uses its type to
 * parse a whole experiment.
 */
package o

class ExperimentMapTypeLoader : TypeHolder<Map<String, Any>>() {

}
