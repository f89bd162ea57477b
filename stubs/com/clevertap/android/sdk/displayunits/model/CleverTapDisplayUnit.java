/*
 * Stands in for CleverTap's display unit (the served CleverTap SDK has another shape), as o.DisplayUnitCache reads it:
 * a unit is made from one element of the display-units JSON array ($values(JSONObject)); it has an
 * id ($values(), the element's "wzrk_id") and an error (valueOf(): null for a usable unit, a reason
 * when the element has no id).
 */
package com.clevertap.android.sdk.displayunits.model;

import android.text.TextUtils;

import org.json.JSONObject;

public final class CleverTapDisplayUnit {
    static final String KEY_ID = "wzrk_id";

    private final String unitId;
    private final String error;

    private CleverTapDisplayUnit(String unitId, String error) {
        this.unitId = unitId;
        this.error = error;
    }

    /** toDisplayUnit: the unit one JSON element describes (a unit with an error when it has no id). */
    public static CleverTapDisplayUnit $values(JSONObject json) {
        if (json == null) {
            return new CleverTapDisplayUnit(null, "no display unit JSON");
        }
        String id = json.optString(KEY_ID, null);
        return new CleverTapDisplayUnit(id, TextUtils.isEmpty(id) ? "display unit without " + KEY_ID : null);
    }

    /** getUnitID */
    public String $values() {
        return unitId;
    }

    /** getError */
    public String valueOf() {
        return error;
    }
}
