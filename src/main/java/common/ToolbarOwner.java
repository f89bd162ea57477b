package common;

/**
 * A parent fragment that keeps the toolbar to itself: its child fragments leave the title alone.
 */
public interface ToolbarOwner {
}
