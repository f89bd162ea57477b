package o;

/** Marks a point of a scan for tracing; nothing is recorded. */
public final class containedBeforeIndex {
    private containedBeforeIndex() {
    }

    public static void $values() {
    }

    public static void flush() {
    }
}
