package o;

/**
 * Written for o.SentinelValues (list n): a node of a linked list; SentinelValues.unwrap yields it.
 */
public class ListNode {
}
