package o;

import android.os.Bundle;

/** A request to open a React route: the route's name and the params handed to it. */
public final class connectCircularConstraint {
    private final String routeName;
    private final Bundle params;

    public connectCircularConstraint(String routeName, Bundle params) {
        this.routeName = routeName;
        this.params = params;
    }

    public final String getRouteName() {
        return routeName;
    }

    public final Bundle getParams() {
        return params;
    }
}
