/*
 * Holds one menu entry: its id, title, position, arbitrary data and a buttons config, all set once
 * in the constructor and read back through getters.
 */
package o;

public class MenuItemEntry {
    private final Object data;
    private ActionButtonsConfig buttons;
    private final int id;

    private final int position;

    private final String title;

    public MenuItemEntry(int id, String itemTitle, int position, Object data, ActionButtonsConfig buttons) {
        // The title is the only argument checked here; data and buttons are stored as passed, so
        // either may be null.
        Checks.checkNotNull(itemTitle, "itemTitle");
        this.id = id;
        this.title = itemTitle;
        this.position = position;
        this.data = data;
        this.buttons = buttons;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getPosition() {
        return this.position;
    }

    public final Object getData() {
        return this.data;
    }

    /**
     * Returns the stored config reference itself, not a copy, so callers share it with this entry.
     */
    public final ActionButtonsConfig getButtons() {
        return this.buttons;
    }
}
