/*
 * Marker interface that adds no members to performClickableSpanAction.
 */
package o;

public interface AccessibilityDelegateCompat$AccessibilityDelegateAdapter extends performClickableSpanAction {
}
