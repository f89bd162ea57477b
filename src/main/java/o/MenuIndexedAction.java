/*
 * For each menu item, writes data's JSON form together with the item's value back through the
 * serializer from the helper's provider, then returns the same data object.
 */
package o;

import java.util.Iterator;
import java.util.List;

public class MenuIndexedAction implements IndexedAction {

    @Override
    public Object apply(Object data, MenuHostHelper gson, List<MenuItem> list) {
        JsonSerializer serializer = gson.getProvider().getSerializer();
        // A null or empty list performs no writes.
        if (list != null && list.size() > 0) {
            Iterator<MenuItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                MenuItem menuItem = iterator.next();
                JsonSerializer serializer1 = serializer;
                // canSerialize and toJsonString run again for each item, so a later item sees data
                // as changed by earlier writes.
                if (serializer1.canSerialize(data)) {
                    serializer1.setValue(data, serializer1.toJsonString(data),
                            menuItem.getValue());
                }

            }
        }
        return data;
    }
}
