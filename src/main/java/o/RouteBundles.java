/*
 * Packs a RouteSpec's route string and params bundle into a new Bundle; a null route gives an
 * empty one.
 */
package o;

import android.os.Bundle;

public final class RouteBundles {
    public static final Bundle toBundle(RouteSpec route) {
        if (route == null) {
            return new Bundle();
        }
        Bundle bundle = new Bundle();
        bundle.putString("route", route.getRoute());
        bundle.putBundle("params", route.getParams());
        return bundle;
    }
}
