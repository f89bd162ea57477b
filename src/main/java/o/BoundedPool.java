/*
 * Keeps released objects in a fixed-size array used as a stack under the instance lock, so acquire
 * returns the most recently released object first. acquire returns null when the pool is empty,
 * and release returns false when it is full.
 */
package o;

import androidx.core.util.Pools;

public class BoundedPool<T> implements Pools.Pool<T> {
    private int size = 0;
    private final Object[] items;

    /**
     * The argument is the fixed capacity; a negative value makes the array allocation throw
     * NegativeArraySizeException.
     */
    public BoundedPool(int i) {
        this.items = new Object[i];
    }

    @Override // androidx.core.util.Pools.Pool
    public T acquire() {
        synchronized (this) {
            int i = this.size;
            if (i == 0) {
                return null;
            }
            int top = i - 1;
            this.size = top;
            T t = (T) this.items[top];
            Object[] array = this.items;
            // Clearing the vacated slot drops the pool's own reference to the object just handed
            // out.
            array[this.size] = null;
            return t;
        }
    }

    @Override // androidx.core.util.Pools.Pool
    public boolean release(T t) {
        synchronized (this) {
            int i = this.size;
            Object[] array = this.items;
            if (i == array.length) {
                return false;
            }
            array[i] = t;
            this.size = i + 1;
            return true;
        }
    }

    public void clear() {
        synchronized (this) {
            for (int i = 0; i < this.size; i++) {
                this.items[i] = null;
            }
            this.size = 0;
        }
    }
}
