/*
 * acquire wraps an element in a new Value node, passes the node to the inherited add and returns
 * it. get reads the element back.
 */
package o;

public class ValuePool<E> extends NodeList<ValuePool.Value<E>> {

    public static class Value<E> extends NodeList.Node<Value<E>> {
        private final E value;

        Value(E e) {
            this.value = e;
        }

        public E get() {
            return this.value;
        }
    }

    public Value<E> acquire(E e) {
        Value<E> value = new Value<>(e);
        add(value);
        return value;
    }
}
