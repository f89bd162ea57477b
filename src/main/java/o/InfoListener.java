package o;

/**
 * Told the resolved info of an item (InfoDispatcher hands it on).
 */
public interface InfoListener {
    void onInfoResolved(ResolvedInfo info);

    /**
     * The info an item was asked for, before it is resolved.
     */
    interface Info {
    }
}
