package o;

/**
 * The result that {@link createViewFromTag#onResult} carries. Its callers only pass it on and
 * read none of its members, so it declares none.
 */
public interface verifyNotNull {
}
