package runtime;

/**
 * The "no value" result (Kotlin's Unit under the name the tree calls).
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
