/*
 * Adds ConcurrentMap's atomic operations to Guava's forwarding map, and each one passes straight
 * to the delegate, so a subclass only has to supply delegate() and override what it changes.
 */
package app;

import com.google.common.collect.ForwardingMap;

import java.util.concurrent.ConcurrentMap;

public abstract class ForwardingConcurrentMap<K, V> extends ForwardingMap<K, V> implements ConcurrentMap<K, V> {

  /**
   * The narrowed return type lets the four methods below reach ConcurrentMap calls.
   */
  @Override
  protected abstract ConcurrentMap<K, V> delegate();

  @Override
  public V putIfAbsent(K key, V value) {
    return delegate().putIfAbsent(key, value);
  }

  @Override
  public boolean remove(Object key, Object value) {
    return delegate().remove(key, value);
  }

  @Override
  public V replace(K key, V value) {
    return delegate().replace(key, value);
  }

  @Override
  public boolean replace(K key, V oldValue, V newValue) {
    return delegate().replace(key, oldValue, newValue);
  }
}
