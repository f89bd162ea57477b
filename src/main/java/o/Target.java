package o;

/**
 * Written for o.AltImageCallback: the target its two {@code apply} overloads are handed. No caller names a
 * member, so it has none.
 */
public interface Target {
}
