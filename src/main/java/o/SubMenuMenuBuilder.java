/*
 * Menu builder whose addSubMenu adds an item, attaches a new SubMenuBuilder to it and returns that
 * submenu.
 */
package o;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public class SubMenuMenuBuilder extends MenuBuilder {
    public SubMenuMenuBuilder(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        // addInternal creates and registers the item; the cast expects it to be a MenuItemImpl.
        MenuItemImpl menuItemImpl = (MenuItemImpl) addInternal(groupId, itemId, order, title);
        androidx.appcompat.view.menu.SubMenuBuilder subMenu = new androidx.appcompat.view.menu.SubMenuBuilder(getContext(), this, menuItemImpl);
        menuItemImpl.setSubMenu(subMenu);
        return subMenu;
    }
}
