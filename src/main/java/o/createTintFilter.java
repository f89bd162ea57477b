/*
 * Static accessors for PopupMenu$OnDismissListener arrays. Four entry points return the listeners
 * held by a given createDrawableIfNeeded, three of them by delegating to listenersOf. Two entry
 * points return a new empty array.
 */
package o;

public final class createTintFilter {
    static {
        // Forces initialization of createDrawableIfNeeded
        createDrawableIfNeeded instance = createDrawableIfNeeded.INSTANCE;
    }

    /**
     * Returns whatever getListeners on the argument returns; a null argument throws
     * NullPointerException.
     */
    public static PopupMenu$OnDismissListener[] listenersOf(createDrawableIfNeeded colorStateListForContext) {
        return colorStateListForContext.getListeners();
    }

    /**
     * Allocates a new zero-length array on each call.
     */
    public static PopupMenu$OnDismissListener[] emptyListeners() {
        return new PopupMenu$OnDismissListener[0];
    }

    public static PopupMenu$OnDismissListener[] CampaignStorageManager$storage$2(createDrawableIfNeeded factory) {
        return listenersOf(factory);
    }

    public static PopupMenu$OnDismissListener[] createDefault(createDrawableIfNeeded factory) {
        return listenersOf(factory);
    }

    public static PopupMenu$OnDismissListener[] createItems(createDrawableIfNeeded factory) {
        return listenersOf(factory);
    }

    public static PopupMenu$OnDismissListener[] valueOf() {
        return emptyListeners();
    }
}
