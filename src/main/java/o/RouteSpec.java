package o;

import android.os.Bundle;

/** A screen route and its parameters, as RouteBundles writes them into a Bundle. */
public interface RouteSpec {
    String getRoute();

    Bundle getParams();
}
