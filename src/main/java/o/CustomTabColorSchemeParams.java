/*
 * Caches values of type B under a composite of a model object plus two ints, held in a Glide
 * LruCache. Lookup keys are pooled: get borrows a Key, queries the cache and recycles the Key at
 * once. put instead hands its Key to the cache, which recycles it only on eviction. Key equality
 * and hashing use all three parts, so a null model would throw there.
 */
package o;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.util.Queue;

public class CustomTabColorSchemeParams<A, B> {
    private final LruCache<Key<A>, B> cache;

    public CustomTabColorSchemeParams() {
        this(250L);
    }

    public CustomTabColorSchemeParams(long j) {
        // The LruCache counts each entry as size 1 unless getSize is overridden, so the default of
        // 250 caps the cache at 250 entries.
        this.cache = new LruCache<Key<A>, B>(j) {
            // evicted keys go back to the pool
            @Override
            protected void onItemEvicted(Key<A> aKey, B value) {
                aKey.recycle();
            }
        };
    }

    static final class Key<A> {
        private static final Queue<Key<?>> pool = Util.createQueue(0);
        private int height;
        private A value;
        private int width;

        /**
         * Reuses a pooled Key when one is free and otherwise allocates a new one. The pool is a
         * static queue shared by all caches, so polling and offering are synchronized on it.
         */
        static <A> Key<A> obtain(A a, int i, int i2) {
            Key<A> poll;
            Queue<Key<?>> queue = pool;
            synchronized (queue) {
                poll = (Key<A>) queue.poll();
            }
            if (poll == null) {
                poll = new Key<>();
            }
            poll.init(a, i, i2);
            return poll;
        }

        private Key() {
        }

        private void init(A a, int i, int i2) {
            this.value = a;
            this.width = i;
            this.height = i2;
        }

        public void recycle() {
            Queue<Key<?>> queue = pool;
            synchronized (queue) {
                queue.offer(this);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Key) {
                Key key = (Key) obj;
                return this.width == key.width && this.height == key.height && this.value.equals(key.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return (((this.height * 31) + this.width) * 31) + this.value.hashCode();
        }
    }

    public void put(A a, int i, int i2, B b) {
        this.cache.put(Key.obtain(a, i, i2), b);
    }

    public B get(A a, int i, int i2) {
        Key<A> key = Key.obtain(a, i, i2);
        B value = this.cache.get(key);
        key.recycle();
        return value;
    }
}
