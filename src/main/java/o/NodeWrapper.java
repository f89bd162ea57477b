package o;

/**
 * Written for o.SentinelValues (list n): wraps a list node; SentinelValues.unwrap hands back the
 * wrapped node.
 */
public final class NodeWrapper {
    public final ListNode node;

    public NodeWrapper(ListNode node) {
        this.node = node;
    }
}
