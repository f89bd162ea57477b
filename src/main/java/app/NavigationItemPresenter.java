package app;

/** Hears a click on a navigation menu row's item. */
public interface NavigationItemPresenter {
    void onPopupItemClick(BaseNavigationItem item);
}
