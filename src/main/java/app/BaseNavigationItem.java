package app;

/** A navigation menu row's item as its click sees it: the presenter that hears the click. */
public interface BaseNavigationItem {
    NavigationItemPresenter getPresenter();
}
