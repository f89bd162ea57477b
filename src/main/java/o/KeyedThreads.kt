/*
 * A generic interface over comparable keys that combines two supertypes and nests an empty class.
 */
package o

interface KeyedThreads<K : Comparable<K>> : ICustomTabsService<OnnxJavaType<out Any?, out K>>,
    createOptions<K> {
    class Keys
}
