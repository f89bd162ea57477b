/*
 * Abstract subtype of KeyValueContainer with the same key and value types, adding no members of
 * its own.
 */
package app;

public abstract class AbstractKeyValueContainer<K, V> extends KeyValueContainer<K, V> {}
