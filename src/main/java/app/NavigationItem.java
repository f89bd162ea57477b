package app;

/** One navigation menu row (app.NavigationItemBindingImpl): its icon, title and highlight state. */
public interface NavigationItem extends BaseNavigationItem {
    int getIconRes();

    String getTitle();

    Boolean getHighlighted();
}
