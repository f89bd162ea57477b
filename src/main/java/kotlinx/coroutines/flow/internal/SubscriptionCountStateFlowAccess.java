package kotlinx.coroutines.flow.internal;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Opens kotlinx.coroutines' package-private SubscriptionCountStateFlow (a shared flow's subscriber count) to
 * o.SubscriptionCounter: {@link #create} is its constructor, {@link #increment} its increment. Nothing of its own.
 */
public final class SubscriptionCountStateFlowAccess {
    private SubscriptionCountStateFlowAccess() {
    }

    public static StateFlow<Integer> create(int initialValue) {
        return new SubscriptionCountStateFlow(initialValue);
    }

    public static boolean increment(StateFlow<Integer> flow, int delta) {
        return ((SubscriptionCountStateFlow) flow).increment(delta);
    }
}
