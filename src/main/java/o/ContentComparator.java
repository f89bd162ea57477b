package o;

/**
 * What {@link ItemDiffCallback} holds to tell whether two rows that are the same item still show
 * the same contents; {@link ItemContentComparator} is the one it uses.
 */
public interface ContentComparator {
}
