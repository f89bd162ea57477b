package o;

import com.google.common.cache.RemovalNotification;

/**
 * A listener that is called when an entry has been removed from the cache.
 */
public interface CacheRemovalListener<K, V> {
  /**
   * The notification carries the removed key, value and removal cause together.
   */
  void onRemoval(RemovalNotification<K, V> notification);
}
