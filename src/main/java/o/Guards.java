package o;


/** Kotlin's parameter null checks and equality under the name the chat models call; the work goes to Intrinsics. */
public final class Guards {
    private Guards() {
    }
}
