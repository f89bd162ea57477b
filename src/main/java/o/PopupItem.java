package o;

/**
 * One item of a tab or popup row (the tab item bindings' item): its title, its icon's tint and who
 * hears its click.
 */
public interface PopupItem {
    String getTitle();

    int getIconTint();

    PopupItemClickListener getListener();
}
