/*
 * Doubly linked list whose nodes carry their own previous and next fields by extending Link, so
 * linking and unlinking need no wrapper objects and take constant time. head and tail mark the
 * ends. linkLast, linkFirst, unlink and clear keep size, while replace swaps a node in place
 * without changing it. Callers traverse with getFirst and Link.getNext.
 */
package util;

public class IntrusiveLinkedList<N extends IntrusiveLinkedList.Link<N>> {
    private N head, tail;
    private int size;

    public void linkLast(final N node) {
        final N last = tail;

        if(last == null) {
            tail = head = node;
        } else {
            last.next = node;

            node.previous = last;

            tail = node;
        }

        size++;
    }

    public void linkFirst(final N node) {
        final N first = head;

        if(first == null) {
            tail = head = node;
        } else {
            first.previous = node;

            node.next = first;

            head = node;
        }

        size++;
    }

    /**
     * Expects node to be in this list; the node's own previous and next fields are left as they
     * were.
     */
    public void unlink(final N node) {
        final N previous = node.previous;
        final N next = node.next;

        if(previous == null) {
            head = next;
        } else {
            previous.next = next;
        }

        if(next == null) {
            tail = previous;
        } else {
            next.previous = previous;
        }

        size--;
    }

    public void replace(final N node, final N replacement) {
        final N previous = node.previous;
        final N next = node.next;

        replacement.previous = previous;
        replacement.next = next;

        if(previous == null) {
            head = replacement;
        } else {
            previous.next = replacement;
        }

        if(next == null) {
            tail = replacement;
        } else {
            next.previous = replacement;
        }
    }

    public boolean isEmpty() {
        return head == null;
    }

    /**
     * Drops only the list's ends; the nodes keep their link fields.
     */
    public void clear() {
        head = tail = null;
        size = 0;
    }

    public N getFirst() {
        return head;
    }

    public N getLast() {
        return tail;
    }

    public static abstract class Link<N extends Link<N>> {
        N previous;
        N next;

        public N getPrevious() {
            return previous;
        }

        public N getNext() {
            return next;
        }
    }
}
