/*
 * Holds an in-memory, id-keyed cache of CleverTap display units that is rebuilt from a JSON array
 * on each parse. Every method locks on the instance, so reads never see a half-rebuilt map;
 * parseDisplayUnits calls clear() while already holding the same reentrant lock.
 */
package o;

import android.text.TextUtils;

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DisplayUnitCache {
    final HashMap<String, CleverTapDisplayUnit> displayUnits = new HashMap<>();

    /**
     * Returns null rather than an empty list when nothing is cached; otherwise a new list of the
     * values, so later cache changes do not alter the returned list.
     */
    public ArrayList<CleverTapDisplayUnit> getAllDisplayUnits() {
        synchronized (this) {
            if (this.displayUnits.isEmpty()) {
                SdkLogger.log();
                return null;
            }
            return new ArrayList<>(this.displayUnits.values());
        }
    }

    public CleverTapDisplayUnit getDisplayUnit(String id) {
        synchronized (this) {
            if (TextUtils.isEmpty(id)) {
                SdkLogger.log();
                return null;
            }
            return this.displayUnits.get(id);
        }
    }

    public void clear() {
        synchronized (this) {
            this.displayUnits.clear();
            SdkLogger.log();
        }
    }

    /**
     * The cache is cleared first, so a null, empty or failing array leaves nothing from the
     * previous parse cached.
     */
    public ArrayList<CleverTapDisplayUnit> parseDisplayUnits(JSONArray displayUnitJSONArray) {
        synchronized (this) {
            clear();
            if (displayUnitJSONArray != null) {
                if (displayUnitJSONArray.length() > 0) {
                    ArrayList<CleverTapDisplayUnit> list = new ArrayList<>();
                    try {
                        // Units are keyed by $values(), so a later unit with the same key replaces
                        // the earlier one in the map, while the returned list still holds both.
                        for (int i = 0; i < displayUnitJSONArray.length(); i++) {
                            CleverTapDisplayUnit displayUnit = CleverTapDisplayUnit.$values((JSONObject) displayUnitJSONArray.get(i));
                            // Only units without an error are cached.
                            if (TextUtils.isEmpty(displayUnit.valueOf())) {
                                this.displayUnits.put(displayUnit.$values(), displayUnit);
                                list.add(displayUnit);
                            } else {
                                SdkLogger.log();
                            }
                        }
                    } catch (Exception e) {
                        // Units stored before the failing element stay in the map, even though
                        // null is returned.
                        e.getLocalizedMessage();
                        SdkLogger.log();
                        return null;
                    }
                    // Null also when every element had an error, e.g. two units that both report
                    // an error give null and an empty cache.
                    return list.isEmpty() ? null : list;
                }
            }
            SdkLogger.log();
            return null;
        }
    }
}
