package o;

/**
 * Adds nothing to BaseContract; implementers declare this narrower type.
 */
public interface ExtendedContract extends BaseContract {
}
