/*
 * Supplies a fixed event map naming the PluggerInitialized event through invoke. It also acts as a
 * value type: equality, hashing and text output all depend on _no_value alone.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class addTimeValues implements centerY {
    private final String _no_value;

    public addTimeValues(String _no_value) {
        Intrinsics.checkNotNullParameter(_no_value, "_no_value");
        this._no_value = _no_value;
    }

    public addTimeValues(String str, int i) {
        // If bit 1 of i is set, str is ignored and an empty string is used. For example, (null, 1)
        // gives "", which is how the no-argument constructor avoids the null check.
        this((i & 1) != 0 ? "" : str);
    }

    @Override
    public Map<String, Object> invoke() {
        // The map holds only eventName; _no_value is not put into it.
        Map<String, Object> connMap = new HashMap<>();
        connMap.put("eventName", "PluggerInitialized");
        return connMap;
    }

    public addTimeValues() {
        this((String) null, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof addTimeValues)) {
            return false;
        }
        addTimeValues addtimevalues = (addTimeValues) other;
        // Intrinsics.areEqual is a null-tolerant equals. The constructor already rejects null, so
        // this compares two strings.
        if (!Intrinsics.areEqual(this._no_value, addtimevalues._no_value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this._no_value.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("PluggerInitialized(_no_value=").append(this._no_value).append(')').toString();
    }
}
