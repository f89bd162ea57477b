/*
 * Joins ValueSource of Any with SequenceProvider; nested Defaults has only an internal
 * constructor.
 */
package o

interface ObjectIterableSource : ValueSource<Any>, SequenceProvider {
    class Defaults internal constructor() {

    }
}
