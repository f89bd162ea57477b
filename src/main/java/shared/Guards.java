package shared;


/**
 * Kotlin's null checks under the name the ads SDK calls; the work is handed to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class Guards {
    private Guards() {
    }
}
