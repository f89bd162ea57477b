package o;

/** A tab row's item (o.TabItemBinding): a popup item that can be shown highlighted. */
public interface TabItem extends PopupItem {
    Boolean getHighlighted();
}
