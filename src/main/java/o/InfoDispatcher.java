package o;

/**
 * Hands resolved info to a listener (ContextMenuItemCallback dispatches through it).
 */
public final class InfoDispatcher {
    private InfoDispatcher() {
    }

    static void access$7000(ResolvedInfo info, InfoListener listener) {
        listener.onInfoResolved(info);
    }
}
