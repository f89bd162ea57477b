package o;

/**
 * The result of a callback that gives none: Kotlin's Unit.
 */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
