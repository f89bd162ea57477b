/*
 * Named constants drawn from one shared Netty ConstantPool. The pool gives each name a unique
 * number, and newInstance fails with IllegalArgumentException when the name is already taken.
 */
package o;

import io.netty.util.AbstractConstant;
import io.netty.util.ConstantPool;

public final class PooledConstant<T> extends AbstractConstant<PooledConstant<T>> {
    private static final ConstantPool<PooledConstant<Object>> POOL = new ConstantPool<PooledConstant<Object>>() {
        @Override
        protected PooledConstant<Object> newConstant(int number, String str) {
            return new PooledConstant<>(number, str);
        }
    };

    public static <T> PooledConstant<T> newInstance(String str) {
        // The pool holds PooledConstant<Object>, so the cast to T is unchecked.
        return (PooledConstant<T>) POOL.newInstance(str);
    }

    private PooledConstant(int number, String str) {
        super(number, str);
    }
}
