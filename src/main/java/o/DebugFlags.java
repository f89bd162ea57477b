package o;

/**
 * kotlinx.coroutines' debug flags under the names the coroutine copies read: {@link #assertionsEnabled} is its
 * ASSERTIONS_ENABLED, handed to the written {@code o.assertionsEnabled()} (CoroutineAssertions.kt).
 */
final class DebugFlags {
    private DebugFlags() {
    }

    static boolean assertionsEnabled() {
        return CoroutineAssertionsKt.assertionsEnabled();
    }
}
