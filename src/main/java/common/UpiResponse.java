/*
 * Wraps a list of UPI apps as a value type whose equality, hash code and text form depend only on
 * that list.
 */
package common;

import com.app.dream11.react.D11PaymentManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UpiResponse {
    private List<D11PaymentManager.UPIApp> apps;

    public final List<D11PaymentManager.UPIApp> getApps() {
        return this.apps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpiResponse)) {
            return false;
        }
        UpiResponse that = (UpiResponse) other;
        // Intrinsics.areEqual compares null-safely, so two instances whose lists are both null
        // count as equal.
        if (!Intrinsics.areEqual(this.apps, that.apps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the list, so instances with equal lists get the same hash code.
        return this.apps.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as UpiResponse(apps=[]) for an empty list, using the list's own
        // toString.
        List<D11PaymentManager.UPIApp> list = this.apps;
        StringBuilder sb = new StringBuilder("UpiResponse(apps=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
