package o;

import com.alralin.commons.upi.UpiApp;

/**
 * Written for o.UpiAppClickListener (list n): the list of UPI apps; a click on one of its items
 * selects that app through the item's action.
 */
public final class UpiAppList {

    public static final class Item {
        public static void handleClick(UpiAppAction action, UpiApp app) {
            action.select(app);
        }
    }
}
