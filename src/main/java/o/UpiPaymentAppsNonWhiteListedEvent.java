/*
 * Analytics event named UpiPaymentAppsNonWhiteListed that wraps a single non-null UpiAppsSource;
 * equality, hashing and toString all rest on that one object.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class UpiPaymentAppsNonWhiteListedEvent implements AnalyticsEvent {
    private final UpiAppsSource upiAppsList;

    public UpiPaymentAppsNonWhiteListedEvent(UpiAppsSource _upiappslist) {
        Intrinsics.checkNotNullParameter(_upiappslist, "_upiappslist");
        this.upiAppsList = _upiappslist;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("eventName", "UpiPaymentAppsNonWhiteListed");
        hashMap.put("upiappslist", this.upiAppsList.getApps());
        return hashMap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpiPaymentAppsNonWhiteListedEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upiAppsList, ((UpiPaymentAppsNonWhiteListedEvent) other).upiAppsList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal events share an equal source, so delegating to its hashCode keeps hashCode
        // consistent with equals.
        return this.upiAppsList.hashCode();
    }

    @Override
    public String toString() {
        return "UpiPaymentAppsNonWhiteListed(_upiappslist=" + this.upiAppsList + ')';
    }
}
