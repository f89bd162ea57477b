package o;

/**
 * JCTools' LinkedArrayQueueUtil (package-private in the served jctools-core): a linked queue's
 * chunk size is its array's length.
 */
final class ArrayQueueUtil {
    private ArrayQueueUtil() {
    }

    static int length(Object[] buffer) {
        return buffer.length;
    }
}
