package runtime;

/**
 * The marker that the synthetic constructors take as their last parameter (Kotlin's
 * DefaultConstructorMarker under the name the tree calls).
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
