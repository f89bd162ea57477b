package o;

/** One display item: its pref id, title, type, properties and action buttons (HighlightedItem adds a flag). */
public class DisplayItem {
    protected final int displayPrefId;
    protected final String itemTitle;
    protected final int itemType;
    protected final Object itemProperties;
    protected final ActionButtonsConfig actionButtons;

    public DisplayItem(int displayPrefId, String itemTitle, int itemType, Object itemProperties, ActionButtonsConfig actionButtons) {
        this.displayPrefId = displayPrefId;
        this.itemTitle = itemTitle;
        this.itemType = itemType;
        this.itemProperties = itemProperties;
        this.actionButtons = actionButtons;
    }
}
