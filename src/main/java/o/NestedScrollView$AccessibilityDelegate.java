package o;

/** The generic base that {@code setSmoothScrollingEnabled} narrows; nothing calls its members here. */
public abstract class NestedScrollView$AccessibilityDelegate<E> {
}
