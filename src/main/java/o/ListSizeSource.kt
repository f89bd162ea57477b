/*
 * An interface that combines initExperiments<Any?> and SourceOptions and adds only an empty nested
 * Mappers class.
 */
package o

interface ListSizeSource : initExperiments<Any?>, SourceOptions {
    class Mappers
}
