package o;

/**
 * The "no value" result (Kotlin's Unit under the name the tree calls): {@link #valueOf} is the
 * one instance.
 */
public final class emit {
    public static final emit valueOf = new emit();

    private emit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
