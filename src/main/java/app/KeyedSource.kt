/*
 * Joins a ValueSource of KeyValue entries with a KeySource of comparable keys.
 */
package app

import o.ValueSource

interface KeyedSource<K : Comparable<K>> : ValueSource<KeyValue<*,K>>, KeySource<K> {

    class Holder

}
