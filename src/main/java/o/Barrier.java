/*
 * Bridges Android code to the React layer: it opens a screen for a route and finds the current
 * React context from any `Context`.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.garmeza.feature.react.ReactRoute;
import com.facebook.react.bridge.ReactContext;
import kotlin.jvm.internal.Intrinsics;

public final class Barrier {
    public static final void launch(Activity activity, ReactRoute route, Bundle params) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(params, "params");
        // The route's `name()` string and the params are bundled into a
        // `connectCircularConstraint` and handed to `getTotalWeight.navigate` along with the
        // activity.
        getTotalWeight.navigate(activity, new connectCircularConstraint(route.name(), params));
    }

    public static final ReactContext getReactContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            return null;
        }
        // Returns `null` when the application object is not a `createHorizontalChainRtl`, so
        // callers must handle a missing context. Otherwise the value from `getCurrentReactContext`
        // is returned as is.
        createHorizontalChainRtl application = applicationContext instanceof createHorizontalChainRtl ? (createHorizontalChainRtl) applicationContext : null;
        if (application == null) {
            return null;
        }
        return application.getDoubleValues().BuildConfig().getCurrentReactContext();
    }
}
