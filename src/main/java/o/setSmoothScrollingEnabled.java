/*
 * Abstract generic subclass of NestedScrollView$AccessibilityDelegate that declares no members of
 * its own.
 */
package o;

abstract class setSmoothScrollingEnabled<E> extends NestedScrollView$AccessibilityDelegate<E> {
}
