/*
 * Menu entry that adds an optional highlighted flag to the fields kept by MenuItemEntry; a second
 * constructor applies defaults picked by a bit mask.
 */
package o;

public final class HighlightedItem extends MenuItemEntry {
    public HighlightedItem(int displayPrefId, String itemTitle, int itemType, Object itemProperties, Boolean highlighted, ActionButtonsConfig actionButtons) {
        super(displayPrefId, itemTitle, itemType, itemProperties, actionButtons);
        Preconditions.checkNotNull(itemTitle, "itemTitle");
        this.highlighted = highlighted;
    }

    // Bits 8, 16 and 32 of the mask select the defaults for properties, highlighted and action buttons.
    public HighlightedItem(int i, String str, int i2, Object obj, Boolean bool, ActionButtonsConfig actionButtons, int i3) {
        // Bits 1, 2 and 4 are not checked, so the id, title and type are always passed through as
        // given.
        this(i, str, i2, (i3 & 8) != 0 ? null : obj, (i3 & 16) != 0 ? Boolean.FALSE : bool, (i3 & 32) != 0 ? null : actionButtons);
    }

    private final Boolean highlighted;

    public final Boolean getHighlighted() {
        return this.highlighted;
    }
}
