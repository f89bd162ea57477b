package b2b;

/**
 * Stand-in for the payment gateway SDK's {@code b2b.B2BPGResponse} (not served): the response the
 * PG hands back. The tree only holds and compares it, so it carries no members.
 */
public class B2BPGResponse {
}
