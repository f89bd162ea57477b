/*
 * Stands in for the engagement SDK's step lists (the SDK is not served), as o/StoryPreloader.java
 * calls them: the action strings of the given invokers, and the observers still waiting (a new
 * mutable list each time).
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class StepLists {
    public static final List<StoryObserver> PENDING = new ArrayList<>();

    private StepLists() {
    }

    public static List<String> actionsOf(List<ActionInvoker> invokers) {
        List<String> actions = new ArrayList<>();
        for (ActionInvoker invoker : invokers) {
            actions.add(invoker.action);
        }
        return actions;
    }

    public static List<StoryObserver> pendingReceivers() {
        return new ArrayList<>(PENDING);
    }
}
