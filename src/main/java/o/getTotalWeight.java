package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import shared.ReactRouter;

/**
 * Opens a React route over the current screen, in the transparent React activity: the route's
 * name under "route", its params under "params" (o.Barrier.launch hands each launch here).
 */
public final class getTotalWeight {
    private getTotalWeight() {
    }

    public static void navigate(Context context, connectCircularConstraint request) {
        Intent intent = new Intent().setClassName(context, ReactRouter.TRANSPARENT_ACTIVITY);
        intent.putExtra("route", request.getRouteName());
        intent.putExtra("params", request.getParams());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
