/*
 * Value object for a StrTooltipClicked analytics event, holding a contest id and a tooltip
 * message. invoke builds a new map with the event name and both values. equals, hashCode and
 * toString all cover the same two fields, so instances with equal fields behave alike as map keys
 * or set members.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Easing$CubicEasing implements centerY {
    private final ContestId contestId;
    private final sameFixedWidth tooltipmessage;

    public Easing$CubicEasing(ContestId _contestId, sameFixedWidth _tooltipmessage) {
        // Both arguments must be non-null; otherwise the check throws and names the parameter,
        // which lets hashCode use the fields without null checks.
        Intrinsics.checkNotNullParameter(_contestId, "_contestId");
        Intrinsics.checkNotNullParameter(_tooltipmessage, "_tooltipmessage");
        this.contestId = _contestId;
        this.tooltipmessage = _tooltipmessage;
    }

    @Override
    public Map<String, Object> invoke() {
        // The values are read again on each call, and each call returns a new mutable map of three
        // entries.
        Map map = new HashMap();
        map.put("eventName", "StrTooltipClicked");
        map.put("contestId", this.contestId.getValue());
        map.put("tooltipmessage", this.tooltipmessage.invoke());
        return map;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Easing$CubicEasing)) {
            return false;
        } else {
            Easing$CubicEasing other = (Easing$CubicEasing)object;
            if (!Intrinsics.areEqual(this.contestId, other.contestId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tooltipmessage, other.tooltipmessage);
            }
        }
    }

    @Override
    public int hashCode() {
        // 31-multiplier combination of the same two fields that equals compares, which keeps equal
        // objects' hashes equal.
        return this.contestId.hashCode() * 31 + this.tooltipmessage.hashCode();
    }

    @Override
    public String toString() {
        return "StrTooltipClicked(_contestId=" + this.contestId + ", _tooltipmessage=" + this.tooltipmessage + ')';
    }
}
