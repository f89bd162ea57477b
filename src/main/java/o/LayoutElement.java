package o;

/**
 * One element of a layout tree, as {@code LayoutFactory.combine} takes and returns it; nothing
 * reads its members here.
 */
public interface LayoutElement {
}
