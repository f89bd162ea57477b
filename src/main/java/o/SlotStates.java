package o;

import kotlinx.coroutines.internal.Symbol;

/**
 * kotlinx.coroutines' StateFlow slot states (StateFlow.kt's private NONE and PENDING symbols) under the names
 * o.SafeContinuationImpl compares its state with: {@link #idle} is NONE (allocated, no waiter, no wake),
 * {@link #pending} PENDING (a wake arrived before the waiter parked). Each is one served Symbol, compared by
 * identity, as the library's own are.
 */
final class SlotStates {
    private static final Symbol NONE = new Symbol("NONE");
    private static final Symbol PENDING = new Symbol("PENDING");

    private SlotStates() {
    }

    static Symbol idle() {
        return NONE;
    }

    static Symbol pending() {
        return PENDING;
    }
}
