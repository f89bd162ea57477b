package runtime;



/**
 * Kotlin's setOf under the name the tree calls.
 */
public final class Sets {
    private Sets() {
    }
}
