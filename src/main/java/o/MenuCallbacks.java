/*
 * Contract for registering a menu builder callback and supplying menu entries.
 */
package o;

import java.util.List;

public interface MenuCallbacks {
    void setCallback(MenuBuilderCallback menuBuilderCallback);

    @Deprecated
    void setMenuEntries(List<MenuEntry> list);
}
