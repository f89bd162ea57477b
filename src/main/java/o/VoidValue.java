package o;

import kotlin.Unit;

/**
 * Written for o.AbstractSlotPool (list a): Kotlin's Unit under the name the copy resumes its waiters with.
 */
final class VoidValue {
    static final Unit INSTANCE = Unit.INSTANCE;

    private VoidValue() {
    }
}
