package o;

/**
 * Static helpers that the tree's click listeners call (a listener holds its arguments and hands
 * them here on each click).
 */
public final class getIconTintMode {
    private getIconTintMode() {
    }

    /** Runs the action that an {@code ActionClickListener} holds. */
    public static void $values(setImeActionLabel<?> action) {
        action.invoke();
    }
}
