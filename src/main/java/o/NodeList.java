package o;

/**
 * A linked list whose elements are their own nodes ({@link ValuePool}'s values): each node holds
 * the links to its neighbours, so adding allocates nothing beyond the node itself.
 */
public class NodeList<N extends NodeList.Node<N>> {

    /** An element that carries its own links; it belongs to at most one list at a time. */
    public static class Node<N> {
        N prev;
        N next;
    }

    private N head;
    private N tail;

    /** Appends the node at the end. */
    public void add(N node) {
        node.prev = tail;
        node.next = null;
        if (tail == null) {
            head = node;
        } else {
            tail.next = node;
        }
        tail = node;
    }
}
