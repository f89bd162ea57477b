/*
 * Joins a container of Pairing elements typed by K with KeyHolder of K.
 */
package o

public interface KeyedContainer<K> : Container<Pairing<out Any?, out K>>, KeyHolder<K>
