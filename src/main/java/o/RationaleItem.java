package o;

/**
 * One rationale kept in the live list of a {@link Settings}.
 */
public class RationaleItem {
}
