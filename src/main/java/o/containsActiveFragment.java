package o;

import java.util.List;

/**
 * Whether the user falls under a list of user filters. No user attributes are kept on this side to
 * test a filter against, so every filter list holds.
 */
public final class containsActiveFragment {
    private containsActiveFragment() {
    }

    public static boolean invoke(List<SpecialEffectsControllerFactory> filters) {
        return true;
    }
}
