package o;

public class ListHead extends kotlinx.coroutines.internal.LockFreeLinkedListNode {

    @Override
    public boolean remove() {
        // The head is permanent: this always throws IllegalStateException, so the cast is never
        // reached.
        return (Boolean) (Object) throwHeadRemoved();
    }

    @Override
    public boolean isRemoved() {
        return false;
    }

    // The list is empty when the head links only to itself.
    public final boolean isEmpty() {
        return getNext() == this;
    }

    /**
     * The Void return type lets callers use it in an expression.
     */
    public static Void throwHeadRemoved() {
       throw new IllegalStateException("head cannot be removed".toString());
    }

}
