package o;

/**
 * A child of an element node.
 */
public class ElementChild {
}
