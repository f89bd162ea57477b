/*
 * Interface that extends ClickableSpanAction and declares no members of its own.
 */
package o;

public interface UiVisibilityListener extends ClickableSpanAction {
}
