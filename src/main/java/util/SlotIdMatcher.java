package util;

import java.util.Set;

/** Kotlin's Iterable.contains under the name the companion registry calls. */
public final class SlotIdMatcher {
    private SlotIdMatcher() {
    }

    /** Whether the slot ids include the given one. */
    public static boolean matches(Set<?> slotIds, String slotId) {
        return slotIds.contains(slotId);
    }
}
